package com.alderia.cn.module.mall;

import android.content.Context;

/**
 * Handles the reply to a new address and closes the editor on success, as for an update.
 */
class AddAddressCallback extends AddressEditSaveCallback {

    AddAddressCallback(AddressEditActivity activity, Context context) {
        super(activity, context);
    }

    @Override
    String doneText() {
        return "添加地址成功";
    }
}
