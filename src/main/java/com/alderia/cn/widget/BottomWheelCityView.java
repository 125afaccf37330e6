/*
 * A bottom sheet with two linked wheels for picking a province and then one of its cities. The
 * constructor binds the views, registers the listeners, and then loads the asset province_data.xml
 * through a SAX handler into an array of province names and a map from each province name to its
 * city names. Turning the province wheel rebuilds the city wheel and moves it to the first city;
 * turning either wheel refreshes the current names. Confirm passes both names to the
 * OnConfirmListener and closes the sheet; cancel only closes it.
 */
package com.alderia.cn.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import cn.yby.wanfen.R;

import com.alderia.cn.model.CityModel;
import com.alderia.cn.model.ProvinceModel;
import com.alderia.cn.util.ProvinceDataHandler;
import com.alderia.cn.widget.wheel.OnWheelChangedListener;
import com.alderia.cn.widget.wheel.WheelView;
import com.alderia.cn.widget.wheel.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BottomWheelCityView extends BottomView
    implements View.OnTouchListener, OnWheelChangedListener, View.OnClickListener {

  /**
   * Text size given to every ArrayWheelAdapter built for either wheel.
   */
  private static final int WEEL_TEXT_SIZE = 16;
  /**
   * 所有省
   */
  private String[] mProvinceDatas;
  /**
   * key - 省 value - 市
   */
  private Map<String, String[]> mCitisDatasMap = new HashMap<>();
  private WheelView mViewProvince;
  private WheelView mViewCity;
  private Button btn_confirm, btn_cancel;
  /**
   * 当前省的名称
   */
  private String mCurrentProviceName;
  /**
   * 当前市的名称
   */
  private String mCurrentCityName;
  private Activity mActivity;
  private OnConfirmListener onConfirmListener;

  public BottomWheelCityView(Context context, int layoutRes, int theme,
                             OnConfirmListener onConfirmListener) {
    super(context, layoutRes, theme);
    View view = getView();
    // The context must be an Activity, because its assets and the adapters depend on it; any other
    // Context makes this cast throw.
    this.mActivity = (Activity) context;
    this.onConfirmListener = onConfirmListener;
    // The order matters: views are found before the listeners are attached to them, and the data
    // is loaded last because it fills the wheels.
    init(view);
    setUpViews(view);
    setUpListener();
    setUpData();
  }

  private void init(View view) {
    view.setOnTouchListener(this);
  }

  /**
   * 解析省市的XML数据
   */
  private void initProvinceDatas() {
    AssetManager asset = mActivity.getAssets();
    try {
      InputStream input = asset.open("province_data.xml");
      // 创建一个解析xml的工厂对象
      SAXParserFactory spf = SAXParserFactory.newInstance();
      // 解析xml
      SAXParser parser = spf.newSAXParser();
      ProvinceDataHandler handler = new ProvinceDataHandler();
      parser.parse(input, handler);
      input.close();
      // 获取解析出来的数据
      List<ProvinceModel> provinceList = handler.getProvinceList();
      // 初始化默认选中的省、市
      if (provinceList != null && !provinceList.isEmpty()) {
        // These defaults are the first province and its first city. In setUpData, updateCities and
        // updateAreas then reset both names from the wheels' positions.
        mCurrentProviceName = provinceList.get(0).getName();
        List<CityModel> cityList = provinceList.get(0).getCityList();
        if (cityList != null && !cityList.isEmpty()) {
          mCurrentCityName = cityList.get(0).getName();
        }
      }
      mProvinceDatas = new String[provinceList.size()];
      for (int i = 0; i < provinceList.size(); i++) {
        // 遍历所有省的数据
        mProvinceDatas[i] = provinceList.get(i).getName();
        List<CityModel> cityList = provinceList.get(i).getCityList();
        String[] cityNames = new String[cityList.size()];
        for (int j = 0; j < cityList.size(); j++) {
          // 遍历省下面的所有市的数据
          cityNames[j] = cityList.get(j).getName();

        }
        // 省-市的数据，保存到mCitisDatasMap
        mCitisDatasMap.put(provinceList.get(i).getName(), cityNames);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  private void setUpData() {
    initProvinceDatas();
    // 添加省份
    mViewProvince.setViewAdapter(new ArrayWheelAdapter<>(mActivity, mProvinceDatas, WEEL_TEXT_SIZE));
    // Each wheel shows five rows at a time.
    mViewProvince.setVisibleItems(5);
    mViewCity.setVisibleItems(5);
    // 添加市
    updateCities();
    // 更新当前市
    updateAreas();
  }

  private void setUpListener() {
    mViewProvince.addChangingListener(this);
    mViewCity.addChangingListener(this);
    btn_confirm.setOnClickListener(this);
    btn_cancel.setOnClickListener(this);
  }

  private void setUpViews(View view) {
    mViewProvince = view.findViewById(R.id.id_province);
    mViewCity = view.findViewById(R.id.id_city);
    btn_confirm = view.findViewById(R.id.btn_confirm);
    btn_cancel = view.findViewById(R.id.btn_cancel);
  }

  /**
   * 根据市WheelView当前选中项，更新当前市的名称
   */
  private void updateAreas() {
    // Uses the city wheel's position as an index into the current province's city array, so
    // mCurrentProviceName must already be set, as updateCities does first.
    int pCurrent = mViewCity.getCurrentItem();
    mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[pCurrent];
  }

  /**
   * 根据当前的省，更新市WheelView的信息
   */
  private void updateCities() {
    int pCurrent = mViewProvince.getCurrentItem();
    mCurrentProviceName = mProvinceDatas[pCurrent];
    String[] cities = mCitisDatasMap.get(mCurrentProviceName);
    // A province with no map entry gets a single blank row, so the city wheel still has an
    // adapter.
    if (cities == null) {
      String[] strings = {""};
      cities = strings;
    }
    mViewCity.setViewAdapter(new ArrayWheelAdapter<>(mActivity, cities, WEEL_TEXT_SIZE));
    // The previous index may not exist in the new list. For example, city 10 stays selected while
    // switching to a province with 3 cities, so the wheel goes back to the first city.
    mViewCity.setCurrentItem(0);
    updateAreas();
  }

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    // Both wheels share this listener, so the source wheel is identified by reference: the
    // province wheel cascades into the cities, while the city wheel only refreshes the city name.
    if (wheel == mViewProvince) {
      updateCities();
    } else if (wheel == mViewCity) {
      updateAreas();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        dismissBottomView();
        break;
      case R.id.btn_confirm:
        if (onConfirmListener != null) {
          // The listener may be null; the sheet still closes, and the chosen names are simply not
          // reported.
          onConfirmListener.getData(mCurrentProviceName, mCurrentCityName);
        }
        dismissBottomView();
        break;
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning false leaves the touch unconsumed, so events on the root view go on to its normal
    // handling.
    return false;
  }

  public interface OnConfirmListener {
    void getData(String provinceName, String cityName);
  }
}
