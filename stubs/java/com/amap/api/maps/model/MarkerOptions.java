// Stand-in for the map SDK's marker description: the snippet is kept (position and title are not drawn).
package com.amap.api.maps.model;

public class MarkerOptions {
    private String snippet;

    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public String getSnippet() {
        return snippet;
    }
}
