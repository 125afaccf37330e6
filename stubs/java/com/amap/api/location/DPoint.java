// Stand-in for the map SDK's location point: a latitude and longitude, parcelable as an extra.
package com.amap.api.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the SDK's DPoint, this stub has no setters and no no-argument constructor.
 */
public class DPoint implements Parcelable {
    private double latitude;
    private double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final Creator<DPoint> CREATOR = new Creator<DPoint>() {
        @Override
        public DPoint createFromParcel(Parcel in) {
            return new DPoint(in.readDouble(), in.readDouble());
        }

        @Override
        public DPoint[] newArray(int size) {
            return new DPoint[size];
        }
    };
}
