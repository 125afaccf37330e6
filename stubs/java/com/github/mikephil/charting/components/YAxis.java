// Stand-in for the chart library's y axis (left or right, see AxisDependency).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
