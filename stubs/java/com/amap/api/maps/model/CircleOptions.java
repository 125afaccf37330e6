// Stand-in for the map SDK's circle description: the radius is kept (colours and centre are not drawn).
package com.amap.api.maps.model;

public class CircleOptions {
    private double radius;

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int fillColor) {
        return this;
    }

    public CircleOptions strokeColor(int strokeColor) {
        return this;
    }

    public double getRadius() {
        return radius;
    }
}
