package com.alderia.cn.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the courier-tracking query: DataSign = Base64(lower-case MD5 hex of RequestData + AppKey).
 * The AppKey stays a placeholder, like the EBusinessID the caller sends.
 */
public class KdniaoSigner {

    private static final String APP_KEY = "YOUR_APP_KEY";

    public String sign(String requestData) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        String md5 = Md5Util.md5Hex(requestData + APP_KEY).toLowerCase();
        return Base64Codec.encode(md5.getBytes("UTF-8"));
    }

    public String urlEncode(String value, String charset) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, charset);
    }
}
