// Stand-in for the map SDK's map controls settings (no controls are drawn).
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
