// Stand-in for the map SDK's map coordinate (no map is drawn, so nothing reads it).
package com.amap.api.maps.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
