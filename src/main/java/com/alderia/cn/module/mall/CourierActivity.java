/*
 * Shows the shipping progress of an order: the carrier icon, the tracking number and a list of
 * tracking events. initData reads the icon URL, tracking number and carrier name from the intent
 * and builds an adapter over an empty trace list, which initView attaches to the recycler.
 * onDataReady builds a signed tracking query from the "courier_code" extra and the tracking
 * number, posts it, and leaves the reply to CourierQueryCallback. The title-bar button opens a
 * support chat filled with the user's profile, and a long press on the number copies it.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.yby.wanfen.R;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.utils.JUtils;
import com.alderia.cn.util.KdniaoSigner;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.KDInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.module.setting.ConversationActivity;
import com.alderia.cn.widget.MyDividerDecoration;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourierActivity extends BaseActivity {



    /**
     * The adapter is created over this list in initData. The list starts empty, so the empty view
     * shows until entries are added.
     */
    CourierAdapter adapter;
    List<KDInfo.TracesBean> traces;
    /**
     * Tracking number from the "number" extra; it is used in the query and copied on long press.
     */
    String logisticNumber;
    String courier;
    private String mallIcon;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;

    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.tv_courier)
    TextView tv_courier;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rc)
    RecyclerView rc;

    @OnClick(R.id.ll_back_title)
    public void back() {
        finish();
    }

    //客服
    @OnClick(R.id.tv_title_bar_right)
    public void click() {
        // Maps the stored gender to chat text: 0 gives "女", 1 gives "男", and any other value, e.g.
        // 2, gives "未设置".
        int sex = UserSession.getGender();
        String sexStr;
        switch (sex) {
            case 0:
                sexStr = "女";
                break;
            case 1:
                sexStr = "男";
                break;
            default:
                sexStr = "未设置";
                break;
        }
        // Profile values sent with the chat: name, gender text, avatar and phone. The user id,
        // turned into a string, is set as the customized id.
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("name", UserSession.getName());
        clientInfo.put("gender", sexStr);
        clientInfo.put("avatar", UserSession.getAvatar());
        clientInfo.put("tel", UserSession.getPhone());
        Intent intent = new MQIntentBuilder(context, ConversationActivity.class)
                .setCustomizedId(UserSession.getUserId() + "")
                .setClientInfo(clientInfo)
                .build();
        startActivity(intent);
    }

    @OnLongClick(R.id.tv_number)
    public boolean longClick() {
        JUtils.copyToClipboard(logisticNumber);
        ToastUtils.show(this, "快递单号已复制到粘贴板");
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "物流信息");
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "物流信息");
    }

    @Override
    protected void onDataReady() {
        try {
            KdniaoSigner signer = new KdniaoSigner();
            Intent intent = getIntent();
            String shipper_code = intent.getStringExtra("courier_code");
            // The request JSON is built by concatenation, with single-quoted keys and an empty
            // order code. A null carrier code or tracking number would appear as the text "null".
            String request_data = "{'OrderCode':'','ShipperCode':'" + shipper_code + "','LogisticCode':'" + logisticNumber + "'}";//物流单号
            // The signature is computed over the raw request text. Then both the text and the
            // signature are URL-encoded as UTF-8 and sent as form parameters, along with the fixed
            // RequestType "1002" and DataType "2".
            String data_sign = signer.sign(request_data);
            OkHttpUtils
                    .post()
                    .url("http://api.kdniao.com/Ebusiness/EbusinessOrderHandle.aspx")
                    .addHeader("Accept-Encoding", "compress")
                    .addParams("RequestData", signer.urlEncode(request_data, "UTF-8"))
                    .addParams("EBusinessID", "YOUR_EBUSINESS_ID")
                    .addParams("RequestType", "1002")
                    .addParams("DataSign", signer.urlEncode(data_sign, "UTF-8"))
                    .addParams("DataType", "2")
                    .build()
                    .execute(new CourierQueryCallback(this, this));
        } catch (Exception e) {
            // Any failure while signing or building the request is only logged, and the list keeps
            // its empty view.
            LogUtil.debug(e.toString());
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mallIcon = intent.getStringExtra("mall_icon");
        logisticNumber = intent.getStringExtra("number");
        courier = intent.getStringExtra("courier");
        traces = new ArrayList<>();
        adapter = new CourierAdapter(traces);
        adapter.openLoadAnimation();
        // This view is shown whenever the trace list has no items.
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty, null));
    }


    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("物流信息");
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("咨询");
        iv.setImageURI(mallIcon);
        rc.setLayoutManager(new LinearLayoutManager(this));
        // JUtils.dip2px(5) converts 5dp to pixels for the screen's density before building the
        // divider.
        MyDividerDecoration decoration = new MyDividerDecoration(0, JUtils.dip2px(5), 0, 0);
        rc.addItemDecoration(decoration);
        rc.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier;
    }

}
