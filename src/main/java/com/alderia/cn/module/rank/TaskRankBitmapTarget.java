/*
 * A Glide target that, once a bitmap has loaded, sets the activity's drawee view to the bitmap's
 * width-to-height ratio and then shows the bitmap.
 */
package com.alderia.cn.module.rank;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class TaskRankBitmapTarget extends SimpleTarget<Bitmap>{
    final TaskRankDetailsActivity activity;

    TaskRankBitmapTarget(TaskRankDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        int w = resource.getWidth();
        int h = resource.getHeight();
        // The float casts keep the fraction, so 1080×720 gives 1.5 and then 1.4998 after the
        // subtraction. A zero height would give Infinity.
        activity.simpleDraweeView.setAspectRatio((float) w / (float) h-0.0002f);
        activity.simpleDraweeView.setImageBitmap(resource);
    }
}
