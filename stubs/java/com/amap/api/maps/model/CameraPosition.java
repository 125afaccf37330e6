// Stand-in for the map SDK's camera position (no map is drawn, so nothing reads it).
package com.amap.api.maps.model;

public class CameraPosition {
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    }
}
