/*
 * Captures the full generic type ResponseBean<TokenBean> for fastjson. A plain class literal would
 * lose the TokenBean parameter at runtime, and the result would not be parsed as a TokenBean.
 */
package com.alderia.cn.module.launch;

import com.alibaba.fastjson.TypeReference;
import com.alderia.cn.model.ResponseBean;
import com.alderia.cn.model.TokenBean;

class LoginTokenTypeReference extends TypeReference<ResponseBean<TokenBean>> {
    final LoginTokenCallback callback;

    LoginTokenTypeReference(LoginTokenCallback callback) {
        super();
        this.callback = callback;
    }
}
