/*
 * A SAX parser drives this handler: a province start tag creates a province, adds it to the list
 * and makes it current, city tags append to it, and the province end tag clears it.
 */
package com.alderia.cn.util;

import com.alderia.cn.model.CityModel;
import com.alderia.cn.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets/province_data.xml: {@code <province name="..."><city name="..."/>...</province>},
 * provinces and cities in file order.
 */
public class ProvinceDataHandler extends DefaultHandler {

    private final List<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * Null outside a province element, so a city tag found there is dropped.
     */
    private ProvinceModel province;

    public List<ProvinceModel> getProvinceList() {
        // The live list, which is complete only after the parse has finished.
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if ("province".equals(qName)) {
            // SAX returns null for a missing name attribute, and that null is stored as the name.
            province = new ProvinceModel(attributes.getValue("name"), new ArrayList<>());
            provinceList.add(province);
        } else if ("city".equals(qName) && province != null) {
            province.getCityList().add(new CityModel(attributes.getValue("name")));
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if ("province".equals(qName)) {
            province = null;
        }
    }
}
