// Stand-in for the map SDK's map controller. There is no map renderer here: it keeps the circles
// and markers the code adds (the tests read them), and its my-location layer
// reports the device position of the location stand-in (AMapLocationClient.setStandInLocation)
// to the listener on the main thread when enabled while the map view is resumed.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private OnMyLocationChangeListener myLocationListener;
    private boolean myLocationEnabled;
    private boolean resumed;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        reportMyLocation();
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** No map is drawn, so no marker is ever tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public List<Circle> getCircles() {
        return circles;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        reportMyLocation();
    }

    private void reportMyLocation() {
        if (myLocationEnabled && resumed) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (myLocationEnabled && resumed && myLocationListener != null) {
                    myLocationListener.onMyLocationChange(AMapLocationClient.currentFix());
                }
            });
        }
    }
}
