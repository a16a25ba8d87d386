/*
 * Feeds a list of City objects to a list widget. Each row is inflated from city_list_item, or
 * reused when the framework hands back an old row, and gets the city's name. A flag fixed at
 * construction shows or hides the row's city_more marker on every row alike.
 */
package com.weltemex.pray.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;

import java.util.List;

/**
 * 城市列表，每行显示城市名；showMore为true时每行带下一级的标记
 */
public class CityListAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * The caller's list object itself is kept, so later changes to it change what getCount and
	 * getView report.
	 */
	private final List<City> cities;
	private final boolean showMore;

	public CityListAdapter(Context context, List<City> cities, boolean showMore) {
		this.inflater = LayoutInflater.from(context);
		this.cities = cities;
		this.showMore = showMore;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a different city once the list order
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Passing the parent with attachToRoot false gives the row the parent's layout params
			// without adding it; the list widget adds the row itself.
			convertView = inflater.inflate(R.layout.city_list_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.city_name)).setText(cities.get(position).getName());
		// Set on every call, so a reused row always ends up in this adapter's state whatever its
		// layout default.
		convertView.findViewById(R.id.city_more).setVisibility(showMore ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
