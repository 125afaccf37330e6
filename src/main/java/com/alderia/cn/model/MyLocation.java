/*
 * Model that a location fix is read back into: an error code, a coordinate pair and an address
 * string.
 */
package com.alderia.cn.model;

/**
 * Read back from the JSON of a location fix: errorCode 0 means the fix is good.
 */
public class MyLocation {

    private int errorCode;
    /**
     * Doubles default to 0.0, which is a real coordinate, so only errorCode tells a failed or
     * missing fix from a point at zero.
     */
    private double latitude;
    private double longitude;
    private String address;

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
