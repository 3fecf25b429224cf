/*
 * Supplies grid cells for the host activity's social entries. The count comes from socialLabels,
 * and each cell's icon is the socialIcons resource at the same position. Cell views are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.selvevik.chat.allinone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.a.a.b.f_2;

final class GridAdapter extends BaseAdapter {
	private LoadFreeAppsTask host;
	
	GridAdapter(LoadFreeAppsTask host) {
		this.host = host;
	}

	@Override
	public final int getCount() {
		return host.activity.socialLabels.length;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}


	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;

		// A cell is inflated only when no recycled view is given; otherwise the holder stored in
		// the tag is reused, so setTag and getTag must stay paired.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) host.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			convertView = inflater.inflate(R.layout.social_cell, null);

			holder = new ViewHolder(this, convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		int id = host.activity.socialIcons.getResourceId(position, -1);
		f_2.a().a("drawable://" + id,
				holder.image);

		holder.label.setText(host.activity.socialLabels[position]);

		return convertView;
	}

}
