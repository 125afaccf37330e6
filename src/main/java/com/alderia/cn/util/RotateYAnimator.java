/*
 * Spins the target one full turn about its vertical axis, through 90, 180 and 270 degrees, as a
 * single animator added through the base class's agent.
 */
package com.alderia.cn.util;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class RotateYAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target,"rotationY", 0, 90, 180, 270, 360));
    }
}
