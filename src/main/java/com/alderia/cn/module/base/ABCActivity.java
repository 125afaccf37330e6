/*
 * Minimal screen that shows a title bar, closes on the back control, and reports page start and
 * end to the TCAgent analytics agent.
 */
package com.alderia.cn.module.base;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.tendcloud.tenddata.TCAgent;

public class ABCActivity extends BaseActivity {

    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    @OnClick({R.id.ll_back_title})
    public void click(View view){
        switch (view.getId()){
            case R.id.ll_back_title:
                finish();
                break;
        }

    }
    /**
     * Overridden empty, so BaseActivity's default call to loadData does not happen for this
     * screen.
     */
    @Override
    protected void onDataReady() {

    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("模板");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abc;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"模板");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must use the same label as the onPageEnd call in onPause, or the agent cannot pair the
        // start with its end.
        TCAgent.onPageStart(this,"模板");
    }
}
