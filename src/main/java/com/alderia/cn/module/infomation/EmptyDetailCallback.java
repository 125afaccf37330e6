/*
 * An ApiCallback for the detail activity that overrides nothing, so every step uses ApiCallback's
 * own behavior.
 */
package com.alderia.cn.module.infomation;

import android.content.Context;

import com.alderia.cn.callback.ApiCallback;

class EmptyDetailCallback extends ApiCallback {

    final InfomationDetailsActivity outer;

    EmptyDetailCallback(InfomationDetailsActivity outer, Context context) {
        super(context);
        this.outer = outer;
    }
}
