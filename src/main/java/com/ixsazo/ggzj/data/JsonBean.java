package com.ixsazo.ggzj.data;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/province.json）：省份名称、城市列表，城市下为地区列表。
 * A Java bean because callers use both getCityList() and cityList, getName() and name.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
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

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
