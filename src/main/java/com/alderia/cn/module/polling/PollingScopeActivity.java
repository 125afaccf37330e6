/*
 * Shows a map around a target point taken from the launching Intent, draws a 200 m allowed area
 * with a marker there, and reports live whether the device is inside that area. initData reads the
 * target DPoint and address, and initView builds the map overlays and camera from them. The inner
 * location listener recomputes the distance on each location update and writes status, distance
 * and current address into the bound TextViews. Each activity lifecycle callback is also forwarded
 * to the MapView. The navigation button passes the target coordinates and address to
 * IdCardValidator's startNavigation.
 */
package com.alderia.cn.module.polling;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yby.wanfen.R;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.alderia.cn.util.IdCardValidator;
import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.MyLocation;
import com.alderia.cn.module.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;

public class PollingScopeActivity extends BaseActivity {
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    /**
     * Target point from the Intent extra "key"; initView, navi and the distance check all
     * dereference it without a null check, so the extra must be present.
     */
    private DPoint destination;
    /**
     * Target address from the Intent; shown as the marker snippet and passed to navigation.
     */
    private String address;


    @Override
    protected void initData() {
        Intent i = getIntent();
        destination = i.getParcelableExtra("key");
        address = i.getStringExtra("address");
    }

    @OnClick(R.id.ll_back_title)
    public void close() {
        finish();
    }

    @Override
    protected void initView() {
        tv_title_bar.setVisibility(View.VISIBLE);
        tv_title_bar.setText("允许拍照范围");
        AMap map = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.transparency));
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.transparency));
        myLocationStyle.myLocationType(0);
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.setOnMyLocationChangeListener(new MyLocationListener());
        map.setMyLocationEnabled(true);

        LatLng currentLocation = new LatLng(destination.getLatitude(), destination.getLongitude());
        // The circle's radius of 200 must match the 200 m threshold in MyLocationListener, or the
        // drawn area and the status text disagree.
        CircleOptions fenceOptions = new CircleOptions()
                .center(currentLocation)
                .radius(200)
                .fillColor(ContextCompat.getColor(this, R.color.half_map_circle))
                .strokeColor(ContextCompat.getColor(this, R.color.map_circle));
        map.addCircle(fenceOptions);

        map.addMarker(new MarkerOptions()
                .position(currentLocation)
                .title("目标地点：")
                .snippet(address));
        // Toggles the marker's info window on each tap; returning true marks the click as handled,
        // so the map's default marker-click behaviour does not also run.
        map.setOnMarkerClickListener(marker -> {
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                marker.showInfoWindow();
            }
            return true;
        });
        // Centers on the target at zoom 17 with no tilt and no bearing, moved at once without
        // animation.
        final CameraPosition cameraPosition = new CameraPosition(currentLocation, 17, 0, 0);
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        map.moveCamera(cameraUpdate);
    }


    @OnClick(R.id.btn_navi)
    public void navi() {
        // Navigates to the fixed target, not to the device's current position.
        IdCardValidator.getInstance().startNavigation(this, destination.getLatitude(), destination.getLongitude(), address);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_polling_scope;
    }

    @Override
    protected void onDataReady() {
    }

    /**
     * The MapView needs each activity lifecycle call forwarded to it; this and the following
     * overrides mirror onCreate, onDestroy, onPause, onResume and onSaveInstanceState.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page start and end are reported under the same name, so each resume is paired with a
        // pause.
        TCAgent.onPageEnd(this, "允许拍照范围");
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "允许拍照范围");
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Runs on every location change the map reports and updates the three status TextViews; a null
     * location, a parse failure or a non-zero error code leaves them showing their previous text.
     */
    private class MyLocationListener implements AMap.OnMyLocationChangeListener {
        @Override
        public void onMyLocationChange(Location location) {
            if (location != null) {
                // Round-trip through JSON to read the map SDK's extra location fields
                String mLocationJson = JSON.toJSONString(location);
                // Stays null if parsing fails, which makes the check below skip the update instead
                // of crashing.
                MyLocation myLocation = null;
                try {
                    myLocation = JSON.parseObject(mLocationJson, MyLocation.class);
                } catch (Exception e) {
                    LogUtil.debug(e.toString());
                }
                if (myLocation != null && myLocation.getErrorCode() == 0) {
                    double lat = myLocation.getLatitude();
                    double lng = myLocation.getLongitude();
                    // Distance in meters; the allowed area is a 200 m radius around the target
                    float distance = CoordinateConverter.calculateLineDistance(new DPoint(lat, lng), destination);
                    // Strictly greater than 200 means outside, so exactly 200.0 m counts as
                    // inside; for example, 250.5 gives the out-of-range text and 150.0 gives the
                    // in-range text.
                    if (distance > 200) {
                        tv_status.setText("当前不在允许范围内");
                    } else {
                        tv_status.setText("已进入允许范围");
                    }
                    // The raw float is concatenated, so the text shows every decimal digit the
                    // float carries, such as 123.456.
                    tv_distance.setText("距离目标地点：" + distance + "米");
                    // This local holds the device's current address and shadows the target address
                    // field; the field itself is not changed.
                    String address = myLocation.getAddress();
                    tv_address.setText(address);
                }
            }
        }
    }
}
