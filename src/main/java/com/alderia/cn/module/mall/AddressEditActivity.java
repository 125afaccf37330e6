/*
 * Screen for creating a new shipping address, or for editing one passed in through the intent
 * extra "key". initView treats a null extra as create mode and a present one as edit mode, and
 * fills the form from it. The province and city picker writes the shared province and city fields.
 * The save button checks the form, then sends either a PUT to that address's own URL or a POST to
 * the address collection, and callback classes handle the reply. Page start and page end are
 * reported to analytics in onResume and onPause under the same page name.
 */
package com.alderia.cn.module.mall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.ToastUtils;
import com.alderia.cn.util.UserSession;
import com.alderia.cn.model.AddressInfo;
import com.alderia.cn.module.base.BaseActivity;
import com.alderia.cn.widget.BottomWheelCityView;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.FormBody;

public class AddressEditActivity extends BaseActivity {

    /**
     * True only when an existing address was supplied; it decides whether saving updates or
     * creates.
     */
    private boolean isEdit;
    private AddressInfo.UseraddressesBean address;
    /**
     * The chosen region comes either from the existing address in edit mode or from the picker. It
     * must be non-empty before saving, and both request builders read these fields directly.
     */
    private String province;
    private String city;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_title_bar_right)
    TextView tv_title_bar_right;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.edt_address)
    EditText edt_address;

    @OnClick({R.id.ll_back_title, R.id.tv_province, R.id.tv_title_bar_right})
    public void click(View v) {
        // The boxed Integer is unboxed when compared with the int ids, so the comparisons are by
        // value.
        Integer viewId = v.getId();
        if (viewId == R.id.ll_back_title) {
            finish();
        } else if (viewId == R.id.tv_province) {//省份
            // The callback's province and city parameters shadow the fields, so the qualified this
            // is needed to store them. The label joins the two with two tabs, e.g. "P\t\tC".
            BottomWheelCityView bottomWheelCityView = new BottomWheelCityView(this, R.style.BottomViewTheme_Defalut, R.layout.view_wheel_city, (province, city) -> {
                AddressEditActivity.this.province = province;
                AddressEditActivity.this.city = city;
                tv_province.setText(province + '\t' + '\t' + city);
            });
            bottomWheelCityView.setAnimation(R.style.BottomToTopAnim);
            bottomWheelCityView.showBottomView(false);
        } else if (viewId == R.id.tv_title_bar_right) {//保存
            // Appending "" turns each Editable into a String. The checks run in order, and the
            // first failure shows a toast and stops: all three fields non-empty, name at most 10
            // characters, detailed address at least 6 characters, phone valid, then a region
            // chosen. For example, an 11-character name is rejected even when everything else is
            // valid.
            String nameValue = edt_name.getText() + "";
            String phoneValue = edt_phone.getText() + "";
            String addressValue = edt_address.getText() + "";
            if (!TextUtils.isEmpty(nameValue) && !TextUtils.isEmpty(phoneValue) && !TextUtils.isEmpty(addressValue)) {
                if (nameValue.length() > 10) {
                    ToastUtils.show(context, "你是取了个多非主流的名字");
                    return;
                }
                if (addressValue.length() < 6) {
                    ToastUtils.show(context, "详细地址不能少于6个字");
                    return;
                }
                if (!IdCardValidator.getInstance().isPhoneValid(phoneValue)) {
                    ToastUtils.show(context, "请输入正确的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                    ToastUtils.show(context, "要先选择省市哦");
                    return;
                }
                // address is non-null here because isEdit is set true only when it was loaded; its
                // id goes into the update URL.
                if (isEdit) {
                    submitUpdate(address.getId() + "", nameValue, phoneValue, addressValue);
                } else {
                    submitCreate(nameValue, phoneValue, addressValue);
                }

            } else {
                ToastUtils.show(context, "请输入完整的信息");
            }
        }
    }

    /**
     * Ends the analytics timing for this page. The page name must match the one passed to
     * onPageStart in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "地址编辑");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "地址编辑");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // May be null, which initView reads as create mode.
        address = (AddressInfo.UseraddressesBean) intent.getSerializableExtra("key");
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar_right.setVisibility(View.VISIBLE);
        tv_title_bar_right.setText("保存");
        if (address != null) {//编辑
            isEdit = true;
            tv_title_bar.setText("修改地址");
            String name = address.getName();
            String addressValue = address.getAddress();
            String phone = address.getPhone();
            province = address.getProvince();
            city = address.getCity();
            // The region label and detailed address are filled only when both region parts exist.
            // Otherwise the address box is cleared and the region stays null, so saving first asks
            // for a region.
            if (province != null && city != null) {
                tv_province.setText(province + '\t' + '\t' + city);
                edt_address.setText(addressValue);
            } else {
                edt_address.setText("");
            }
            edt_name.setText(name);
            edt_phone.setText(phone);
        } else {//新建
            isEdit = false;
            tv_title_bar.setText("添加地址");
        }
    }

    //编辑地址
    private void submitUpdate(String id, String name, String phone, String addressValue) {
        // Sends the edited values as a form body in a PUT, with the session token as the
        // Authorization header. AddressEditSaveCallback shows progress, then shows a toast and
        // closes the screen on success.
        String Accesstoken = UserSession.getToken();
        String url = "https://www.shop-api.example/api/v5/addresses/" + id + ".json";
        FormBody.Builder params = new FormBody.Builder();
        params.add("name", name);
        params.add("phone", phone);
        params.add("province", province);
        params.add("city", city);
        params.add("address", addressValue);
        OkHttpUtils
                .put()
                .url(url)
                .addHeader("Authorization", Accesstoken)
                .requestBody(params.build())
                .build()
                .execute(new AddressEditSaveCallback(this, this));
    }

    //新增地址
    private void submitCreate(String name, String phone, String addressValue) {
        // Sends the same five fields as POST form parameters to the collection URL;
        // AddAddressCallback handles the reply.
        String Accesstoken = UserSession.getToken();
        String url = "https://www.shop-api.example/api/v5/addresses.json";
        OkHttpUtils
                .post()
                .url(url)
                .addHeader("Authorization", Accesstoken)
                .addParams("name", name)
                .addParams("phone", phone)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("address", addressValue)
                .build()
                .execute(new AddAddressCallback(this, this));
    }

    /**
     * There is nothing to load here; the form is filled from the intent in initView.
     */
    @Override
    protected void onDataReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }
}
