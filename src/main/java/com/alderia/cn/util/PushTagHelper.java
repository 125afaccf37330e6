/*
 * Registers the user's push alias and tags with JPush. Tags come from the non-zero ids with name
 * prefixes, the non-empty extra tags, and the app version. The alias is the user id as text, and
 * the result code is only logged.
 */
package com.alderia.cn.util;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.jude.utils.JUtils;

import java.util.HashSet;
import java.util.Set;

public class PushTagHelper {
    public static void setPushTags(Context context, int user_id, int c_f_id, int c_s_id, int dept_id, int job_id,String tag1, String tag2, String tag3, String tag4){
        Set<String> set = new HashSet<String>();
        // An id of 0 adds no tag; c_f_id 5 gives "c_f_id_5". The HashSet merges duplicate tags.
        if(c_f_id != 0){
            set.add("c_f_id_" + c_f_id);
        }
        if(c_s_id != 0){
            set.add("c_s_id_" + c_s_id);
        }
        if(dept_id != 0){
            set.add("dept_id_" + dept_id);
        }
        if(job_id != 0){
            set.add("job_id_" + job_id);
        }

        if(tag1 != null && !"".equals(tag1)){
            set.add(tag1);
        }
        if(tag2 != null && !"".equals(tag2)){
            set.add(tag2);
        }
        if(tag3 != null && !"".equals(tag3)){
            set.add(tag3);
        }
        if(tag4 != null && !"".equals(tag4)){
            set.add(tag4);
        }

        // The version tag uses underscores instead of dots, so version 1.2.3 gives
        // "android_1_2_3".
        set.add("android_" + JUtils.getAppVersionName().replace(".","_"));

        if(set.size() > 0){
            JPushInterface.setAliasAndTags(context, user_id + "", set, (code, alias, tags) -> {
                // Code 0 means success; any other code is logged as a failure.
                if(code == 0){
                    LogUtil.debug("别名和标签设置成功");
                }else{
                    LogUtil.debug("别名和标签设置失败："+code);
                }
            });
        }
    }
}
