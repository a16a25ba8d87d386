/*
 * Plain holder for one city row; every field is a string, including the coordinates.
 */
package com.weltemex.pray.bean;

/**
 * 城市信息，对应GEOCODING表的一行
 */
public class City {

	private String gbcode;
	private String gbname;
	private String grade;
	/**
	 * Longitude and latitude stay as the text read from the table; CityInfoActivity parses them
	 * with Double.parseDouble, so each must hold a number.
	 */
	private String longitude;
	private String latitude;
	private String parent;

	public String getGbcode() {
		return gbcode;
	}

	public void setGbCode(String gbcode) {
		this.gbcode = gbcode;
	}

	public String getName() {
		return gbname;
	}

	public void setGbName(String gbname) {
		this.gbname = gbname;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}
}
