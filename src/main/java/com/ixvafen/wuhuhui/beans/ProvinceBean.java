/*
 * Pairs a name with an int city_id, unlike CityBean, where city_id is a String.
 */
package com.ixvafen.wuhuhui.beans;

public class ProvinceBean {
    public int city_id;
    public String name;
}
