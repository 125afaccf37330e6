/*
 * Displays one history record, passed from the list screen under the extra "key". initData reads
 * that record and the image URL from UserSession. initView then fills the title, performer name,
 * the three photos and a status label. click handles the back row and the three thumbnails; each
 * thumbnail opens a full-screen preview of all three photos, starting at its own index, with
 * deletion turned off. Nothing is fetched, so onDataReady is empty.
 */
package com.alderia.cn.module.polling;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alderia.cn.model.PollingHistory;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.UserSession;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class HistoryPollingTaskDetailsActivity extends BaseActivity
{
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.simpleDraweeView_photo_1)
    SimpleDraweeView simpleDraweeView_photo_1;
    @BindView(R.id.simpleDraweeView_photo_2)
    SimpleDraweeView simpleDraweeView_photo_2;
    @BindView(R.id.simpleDraweeView_photo_3)
    SimpleDraweeView simpleDraweeView_photo_3;
    @BindView(R.id.tv_name)
    TextView  tv_name;
    @BindView(R.id.tv_title)
    TextView  tv_title;
    /**
     * Null when the intent has no "key" extra; initView checks for that before filling the fields.
     */
    private PollingHistory.InspectionRecordsBean record;
    /**
     * Header image URL taken from the session, not from the record.
     */
    private String imageUrl;

    @Override
    protected void initData()
    {
        imageUrl = UserSession.getImageUrl();
        record = (PollingHistory.InspectionRecordsBean) getIntent().getSerializableExtra("key");

    }

    @OnClick({R.id.simpleDraweeView_photo_1, R.id.simpleDraweeView_photo_2, R.id.simpleDraweeView_photo_3,R.id.ll_back_title})
    public void click(View view)
    {
        // The list is built on every click, back included, in the order first, second, third, so
        // preview indexes 0, 1 and 2 match photos 1, 2 and 3.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(record.getFirst_pic());
        urls.add(record.getSecond_pic());
        urls.add(record.getThird_pic());
        switch (view.getId())
        {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.simpleDraweeView_photo_1:
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setCurrentItem(0)
                        .setShowDeleteButton(false)
                        .start(this);
                break;
            case R.id.simpleDraweeView_photo_2:
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setCurrentItem(1)
                        .setShowDeleteButton(false)
                        .start(this);
                break;
            case R.id.simpleDraweeView_photo_3:
                PhotoPreview.builder()
                        .setPhotos(urls)
                        .setCurrentItem(2)
                        .setShowDeleteButton(false)
                        .start(this);
                break;
        }
    }
    @Override
    protected void initView()
    {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("拍照完成任务");
        // The header image comes from the session URL, so it is set even when record is null.
        simpleDraweeView.setImageURI(imageUrl);
        if (record != null)
        {
            tv_name.setText(record.getPerformer_name());
            tv_title.setText(record.getName());
            simpleDraweeView_photo_1.setImageURI(record.getFirst_pic());
            simpleDraweeView_photo_2.setImageURI(record.getSecond_pic());
            simpleDraweeView_photo_3.setImageURI(record.getThird_pic());
            String status = record.getStatus();
            // Only "audit", "refusal" and "passing" change the label; any other status leaves
            // tv_status as it was.
            switch (status)
            {
                case "audit":
                    tv_status.setText("待审核");
                    break;
                case "refusal":
                    tv_status.setText("审核拒绝");
                    break;
                case "passing":
                    tv_status.setText("审核通过");
                    break;
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        TCAgent.onPageEnd(this, "拍照完成任务");
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        TCAgent.onPageStart(this, "拍照完成任务");

    }



    /**
     * Left empty because everything shown comes from the intent and the session.
     */
    @Override
    protected void onDataReady()
    {

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_history_polling_task_details;
    }
}
