package com.alderia.cn.model;

/**
 * A city of a ProvinceModel, read from assets/province_data.xml (not JSON).
 */
public class CityModel {

    private String name;

    public CityModel() {
    }

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
