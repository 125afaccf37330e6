// Stand-in for the map SDK's location client. There is no positioning device here: the
// device's position is a value a test (or the host) sets with setStandInLocation, and
// startLocation reports it once to the listener on the main thread. The map stand-in's
// my-location layer reports the same position.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static double latitude = 39.908823;
    private static double longitude = 116.397470;
    private static String address = "北京市东城区东长安街";
    private static int errorCode = 0;

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** For tests and the host: the position reported from now on (error code 0). */
    public static void setStandInLocation(double lat, double lng, String addr) {
        latitude = lat;
        longitude = lng;
        address = addr;
        errorCode = 0;
    }

    /** For tests: report a failed fix with this error code (non-zero) from now on. */
    public static void setStandInError(int code) {
        errorCode = code;
    }

    /** The current stand-in fix. */
    public static AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("stand-in");
        fix.setErrorCode(errorCode);
        if (errorCode == 0) {
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAddress(address);
        } else {
            fix.setErrorInfo("定位失败");
        }
        return fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }
}
