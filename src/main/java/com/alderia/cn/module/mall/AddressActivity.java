/*
 * Lists the user's saved addresses and lets the user add one, edit one, or make one the default.
 * The addresses field is shared: the adapter displays it and AddressListCallback refills it. Every
 * onResume and every pull-to-refresh reloads it using the session token. Tapping an item's status
 * area sets that address as default through a PUT; tapping the address or the edit link opens
 * AddressEditActivity with that item. The add button opens AddressEditActivity empty, with a cap
 * of three addresses.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.jude.utils.JUtils;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.widget.MyDividerDecoration;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class AddressActivity extends BaseActivity {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    /**
     * This is the same list object the adapter is built on in initData. The callback changes it in
     * place and then notifies the adapter, so the adapter never needs a new list.
     */
    List<AddressInfo.UseraddressesBean> addresses;
    AddressAdapter adapter;

    @Override
    protected void onDataReady() {

    }

    private void loadAddresses() {
        String token = UserSession.getToken();
        // The saved token goes in the Authorization header. The reply goes to AddressListCallback,
        // which also stops the refresh spinner whether the request succeeds or fails.
        OkHttpUtils.get().url("https://www.app-api.example/api/v5/addresses.json")
                .addHeader("Authorization", token)
                .build()
                .execute(new AddressListCallback(AddressActivity.this, this));
    }

    @Override
    protected void initData() {
        addresses = new ArrayList<>();
        adapter = new AddressAdapter(addresses);
        adapter.openLoadAnimation();
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("还没有地址哦~！");
        adapter.setEmptyView(emptyView);
        // position indexes addresses directly, which holds because the adapter shows this very
        // list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AddressInfo.UseraddressesBean useraddressesBean = addresses.get(position);
            Intent intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("key", useraddressesBean);
            switch (view.getId()) {
                case R.id.ll_status:
                    // The status text is compared with the default label, so tapping the address
                    // that is already default sends no request.
                    if (!"默认".equals(useraddressesBean.getStatus())) {
                        setDefaultAddress(useraddressesBean.getId());
                    }
                    break;
                case R.id.ll_address:
                    startActivity(intent);
                    break;
                case R.id.tv_edit:
                    startActivity(intent);
                    break;
            }
        });
    }

    @OnClick({R.id.ll_back_title, R.id.btn_add})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back_title:
                finish();
                break;
            case R.id.btn_add:
                // The cap checks the list as last loaded. For example, with 3 entries loaded, the
                // add button only shows a toast.
                if (addresses.size() < 3) {
                    startActivity(new Intent(context, AddressEditActivity.class));
                } else {
                    ToastUtils.show(this, "最多只能添加3个地址哦");
                }
                break;
        }
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("地址");

        rc.setLayoutManager(new LinearLayoutManager(this));
        MyDividerDecoration divider = new MyDividerDecoration(0, JUtils.dip2px(3.0F), 0, 0);
        rc.addItemDecoration(divider);
        rc.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Pull-to-refresh calls loadAddresses. The spinner that the gesture starts is stopped in
        // AddressListCallback.
        swipeRefreshLayout.setOnRefreshListener(this::loadAddresses);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "地址");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The spinner is turned on by hand because this load is started in code, not by a pull
        // gesture. Reloading on every resume also picks up changes made in AddressEditActivity.
        swipeRefreshLayout.setRefreshing(true);
        loadAddresses();
        TCAgent.onPageStart(this, "地址");
    }


    private void setDefaultAddress(int id) {
        String token = UserSession.getToken();
        // The address id is sent twice: once in the URL path and once as the "id" form field.
        String url = "https://www.app-api.example/api/v5/addresses/" + id + "/tacitly.json";
        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        formBodyBuilder.add("id", "" + id);

        OkHttpUtils.put().url(url).addHeader("Authorization", token)
                .requestBody(formBodyBuilder.build())
                .build()
                .execute(new DefaultAddressCallback(this, context));
    }
}
