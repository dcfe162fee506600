/*
 * Lists the web screens on the home screen. Titles come from activity_000_titles, and each row's
 * icon is requested from a DrawableLoader backed by a BitmapDrawableCache. A tap passes the class
 * name at the same index of activity_000_classes, with its title, to
 * ActivityLauncher.launchByName. Both arrays are read by position, so they must stay the same
 * length and order.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * Home screen: one entry per web screen, its title and its icon. The icons come through
 * DrawableLoader; tapping an entry opens its screen.
 */
public class Activity000 extends SherlockListActivity implements ClassNameProvider {
	private DrawableLoader loader;
	private String[] titles;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loader = new DrawableLoader(new BitmapDrawableCache(this), this);
		titles = getResources().getStringArray(R.array.activity_000_titles);
		// activity_list_item provides the text1 and icon views that getView looks up.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.activity_list_item, android.R.id.text1, titles) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				final View view = super.getView(position, convertView, parent);
				final ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
				// The tag names the entry the icon is for, so a recycled view drops a late icon.
				icon.setTag(position);
				// Cleared first so a recycled row never shows the previous entry's icon while the
				// new one loads.
				icon.setImageDrawable(null);
				loader.loadDrawable(position, new TagCheckingImageCallback(icon, position));
				return view;
			}
		});
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		ActivityLauncher.launchByName(this, getClassNamesArray(this)[position], titles[position]);
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_classes);
	}
}
