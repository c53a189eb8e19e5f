/*
 * Pairs a city_id with a name, both Strings; ProvinceBean keeps its city_id as an int instead.
 */
package com.ixvafen.wuhuhui.beans;

public class CityBean {
	public String city_id;
	public String name;
}
