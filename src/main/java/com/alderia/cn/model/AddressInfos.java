package com.alderia.cn.model;

import java.util.List;

/**
 * Reply holding the address list under the same key "useraddresses" as AddressInfo.
 */
public class AddressInfos {

    private List<AddressInfo.UseraddressesBean> useraddresses;

    public List<AddressInfo.UseraddressesBean> getUseraddresses() {
        return useraddresses;
    }

    public void setUseraddresses(List<AddressInfo.UseraddressesBean> useraddresses) {
        this.useraddresses = useraddresses;
    }
}
