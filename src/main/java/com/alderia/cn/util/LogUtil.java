/*
 * Sends debug messages to the Logger library at debug level.
 */
package com.alderia.cn.util;

import com.orhanobut.logger.Logger;

public class LogUtil {

    public static void debug(String msg){
        Logger.d(msg);
    }
}
