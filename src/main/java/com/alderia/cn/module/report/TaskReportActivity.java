/*
 * Shows the details of one analysis report item passed in by the starting intent under the key
 * "key". initData reads that item and builds the number format, and initView then fills every text
 * view from it, so initData must run before initView. Counts get a 次 suffix, costs a 元 suffix, and
 * the screen registers its visible time with TCAgent as 任务报表.
 */
package com.alderia.cn.module.report;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JTimeTransform;
import com.alderia.cn.model.AnalysisReport;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

import java.text.DecimalFormat;

public class TaskReportActivity extends BaseActivity {


    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_dxyq)
    TextView tv_dxyq;
    @BindView(R.id.tv_rwwcsl)
    TextView tv_rwwcsl;
    @BindView(R.id.tv_sjfscb)
    TextView tv_sjfscb;
    @BindView(R.id.tv_ggbgl)
    TextView tv_ggbgl;
    @BindView(R.id.tv_scydl)
    TextView tv_scydl;
    @BindView(R.id.tv_scydcb)
    TextView tv_scydcb;

    /**
     * Set only in initData from the intent extra; null if the extra is absent.
     */
    private AnalysisReport.AnalysisBean report;
    /**
     * Pattern #0.00 always prints two decimals and at least one integer digit, e.g. 0.5 becomes
     * 0.50.
     */
    private DecimalFormat format;

    @OnClick(R.id.ll_back_title)
    public void back(View v) {
        if (v.getId() == R.id.ll_back_title) {
            finish();
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText(report.getAd_name());
        String ad_condition = report.getAd_condition();
        String currency = report.getCurrency();
        String end_at = report.getEnd_at();
        // end_at is read as yyyy-MM-dd HH:mm:ss and rewritten as year, month, day and hour:minute
        // with Chinese unit characters, dropping the seconds.
        String time = new JTimeTransform().parse("yyyy-MM-dd HH:mm:ss", end_at).toString("yyyy年MM月dd日  HH:mm");
        tv_time.setText(time);
        tv_type.setText(report.getAd_type());
        // A null or empty condition is shown as 无.
        tv_dxyq.setText(ad_condition == null || "".equals(ad_condition) ? "无" : ad_condition);
        tv_rwwcsl.setText(report.getDone_count() + "次");
        tv_ggbgl.setText(report.getExposure() + "次");
        tv_scydl.setText(report.getRead_count() + "次");
        // For currency 金币 the cost strings are divided by 100 before formatting, e.g. cost "1234"
        // shows as 12.34元; other currencies are formatted as sent, e.g. "12.3" shows as 12.30元.
        if ("金币".equals(currency)) {
            tv_sjfscb.setText((format.format(Float.parseFloat(report.getCost()) / 100)) + "元");
            tv_scydcb.setText((format.format(Float.parseFloat(report.getRead_cost()) / 100)) + "元");
        } else {
            tv_sjfscb.setText((format.format(Float.parseFloat(report.getCost()))) + "元");
            tv_scydcb.setText((format.format(Float.parseFloat(report.getRead_cost()))) + "元");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "任务报表");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "任务报表");
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initData() {
        report = (AnalysisReport.AnalysisBean) getIntent().getSerializableExtra("key");
        format = new DecimalFormat("#0.00");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_report;
    }
}
