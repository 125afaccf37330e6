/*
 * Returns the given mall when it fits the user's region and categories, otherwise null. The area
 * field is a comma-separated list that matches when any entry equals the user's province or city.
 * A category id of 0 on the mall means no limit. For example, c_f_id 3 with a user id of 3, and
 * c_s_id 0, passes both checks.
 */
package com.alderia.cn.util;

import android.text.TextUtils;

import com.alderia.cn.model.Malls;

public class MallFilter {
    public static Malls.MallsBean filterMall(Malls.MallsBean mallsBean){
        String province = UserSession.getProvinceName();
        String city = UserSession.getCityName();
        String area = mallsBean.getArea();
        // An empty or null area restricts nothing.
        boolean isAreaPass = TextUtils.isEmpty(area);
        if(!isAreaPass){
            String[] areas = area.split(",");
            // an empty list of areas restricts nothing
            isAreaPass = areas.length == 0;
            for (String item : areas) {
                if(item.equals(province) || item.equals(city)){
                    isAreaPass = true;
                    break;
                }
            }
        }
        int firstClassId = UserSession.getFirstClassId();
        int mall_firstClassId = mallsBean.getC_f_id();
        boolean isFirstClassPass = mall_firstClassId==0 || mall_firstClassId == firstClassId;
        int secondClassId = UserSession.getSecondClassId();
        int mall_secondClassId = mallsBean.getC_s_id();
        boolean isSecondClassPass = mall_secondClassId==0 || mall_secondClassId == secondClassId;
        if(isAreaPass&&isSecondClassPass&&isFirstClassPass){
            return mallsBean;
        }else{
            return null;
        }

    }
}
