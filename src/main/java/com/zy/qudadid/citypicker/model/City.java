/*
 * Holds one city from the server's city list. getName and setName read and write area_name, and
 * area_id has no accessor. pinyin is set by the two-argument constructor or filled in later by
 * CityPickerPresenter.
 */
package com.zy.qudadid.citypicker.model;

/**
 * model
 */
public class City {

    public String area_name;
    public String pinyin;
    public String area_id;

    public City() {
    }

    public City(String name,String pinyin) {
        this.area_name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return area_name;
    }

    public void setName(String name) {
        this.area_name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
