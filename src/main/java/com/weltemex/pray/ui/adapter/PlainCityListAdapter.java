/*
 * A CityListAdapter with showMore fixed to false, so each row shows only the city name and hides
 * the marker.
 */
package com.weltemex.pray.ui.adapter;

import android.content.Context;

import com.weltemex.pray.bean.City;

import java.util.List;

/**
 * 城市列表，与CityListAdapter相同，但不带下一级的标记
 */
public class PlainCityListAdapter extends CityListAdapter {

	public PlainCityListAdapter(Context context, List<City> cities) {
		super(context, cities, false);
	}
}
