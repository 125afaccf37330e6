/*
 * Shows a progress dialog while a ranking request runs, then fills the fragment's three podium
 * slots with a name and a percentage share each. fragment.province chooses between the city
 * ranking and the department ranking of the same Rank object. Each share is the entry's amount
 * over the response's sum, formatted through the fragment's decimalFormat. Parse or index failures
 * are logged rather than thrown, so slots that could not be filled keep their old text.
 */
package com.alderia.cn.module.rank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.callback.ApiCallback;
import com.alderia.cn.model.Rank;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.widget.ProgressDialog;

import java.util.List;

import okhttp3.Request;

class ProvinceCompanyRankCallback extends ApiCallback {
    final ProvinceFragment fragment;

    ProvinceCompanyRankCallback(ProvinceFragment providerFragment, Context context) {
        super(context);
        this.fragment=providerFragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog is attached to fragment.activity, and onResponse closes it.
        ProgressDialog.getInstance().startProgressDialog(fragment.activity);
    }

    @Override
    public void onResponse(String response, int id) {
        super.onResponse(response, id);
        // The dialog is closed before parsing, so it goes away even when the body cannot be
        // parsed.
        ProgressDialog.getInstance().stopProgressDialog();
        Rank result = null;
        try {
            result = JSON.parseObject(response, Rank.class);
        } catch (Exception e) {
            LogUtil.debug(e.toString());
        }
        if (result != null) {
            int sum = result.getSum();
            // Both getters give lists of CompanyCityRankingBean, so one variable serves either
            // ranking.
            List<Rank.CompanyCityRankingBean> company_city_ranking;
            if (fragment.province) {
                company_city_ranking = result.getCompany_city_ranking();
            } else {
                company_city_ranking = result.getDepartment_ranking();
            }
            // A missing or empty list returns early and leaves the previous podium text on screen.
            if (company_city_ranking == null || company_city_ranking.size() == 0) {
                return;
            }
            // get(1) and get(2) throw IndexOutOfBoundsException when fewer than three entries
            // arrive. The catch below logs it, so with one entry only the first slot changes, and
            // with two only the first and second.
            try {
                Rank.CompanyCityRankingBean companyCityRankingBean = company_city_ranking.get(0);
                if (companyCityRankingBean != null) {
                    fragment.topNameFirst.setText(companyCityRankingBean.getName());
                    // A zero sum is shown directly as 0%. As a double division it would give
                    // Infinity or NaN instead of a number.
                    if (sum == 0) {
                        fragment.topNumFirst.setText("0%");
                    } else {
                        // The (double) cast forces floating-point division. For example, amount 25
                        // with sum 200 gives 0.125 × 100 = 12.5 before formatting and the "%"
                        // suffix.
                        fragment.topNumFirst.setText(fragment.decimalFormat.format(companyCityRankingBean.getAmount() / (double) sum * 100) + "%");
                    }
                }
                Rank.CompanyCityRankingBean companyCityRankingBean2 = company_city_ranking.get(1);
                if (companyCityRankingBean2 != null) {
                    fragment.topNameSecond.setText(companyCityRankingBean2.getName());
                    if (sum == 0) {
                        fragment.topNumSecond.setText("0%");
                    } else {
                        fragment.topNumSecond.setText(fragment.decimalFormat.format(companyCityRankingBean2.getAmount() / (double) sum * 100) + "%");
                    }
                }
                Rank.CompanyCityRankingBean companyCityRankingBean3 = company_city_ranking.get(2);
                if (companyCityRankingBean3 != null) {
                    fragment.topNameThird.setText(companyCityRankingBean3.getName());
                    if (sum == 0) {
                        fragment.topNumThird.setText("0%");
                    } else {
                        fragment.topNumThird.setText(fragment.decimalFormat.format(companyCityRankingBean3.getAmount() / (double) sum * 100) + "%");
                    }
                }
            } catch (Exception e) {
                LogUtil.debug(e.toString());
            }
        }
    }
}
