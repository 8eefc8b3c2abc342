/*
 * Each object maps JSON keys name and city, and each city maps name and area. The province name is
 * exposed only through getPickerViewText, which supplies the picker's label. A list stays null
 * when its key is missing.
 */
package com.ixsazo.ggzj.data;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/province.json）：省份名称、城市列表，城市下为地区列表。
 * Gson fills the fields; callers read them through getCityList(), getName() and getArea().
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    // PickerView显示的文字
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
