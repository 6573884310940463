/*
 * Lists screening types from a NewScreeningSearchMovieModel, and each row shows a type name and a
 * logo thumbnail. The constructor copies each type's name, title and logo into three lists in
 * model order, so index i in each list refers to entry i of the model. getView reads those lists
 * and compares each title with the selected title to colour the matching row.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.NewScreeningSearchMovieModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreeningTypeAdapter extends BaseAdapter {
	List<String> names = new ArrayList<>();
	List<String> titles = new ArrayList<>();
	List<String> logos = new ArrayList<>();
	List<Integer> ids = new ArrayList<>();
	private LayoutInflater inflater;
	NewScreeningSearchMovieModel model;
	private Context context;
	private String selectedTitle;

	public ScreeningTypeAdapter(Context context,
			NewScreeningSearchMovieModel model, String selectedTitle) {
		this.model = model;
		this.context = context;
		this.selectedTitle = selectedTitle;
		inflater = LayoutInflater.from(this.context);
		// The lists are created fresh for each adapter, so this fill runs once, at construction.
		if (names.size() == 0) {
			for (int i = 0; i < model.getVideogrouptypelist().size(); i++) {
				String name = model.getVideogrouptypelist().get(i)
						.getVideogrouptypename();
				String title = model.getVideogrouptypelist().get(i)
						.getVideogrouptypetitle();
				String logo = model.getVideogrouptypelist().get(i)
						.getVideogrouptypelogo();
				// selectedTitle must be non-null, because equals is called on it here and in
				// getView.
				if (selectedTitle.equals(title)) {
					names.add(name);
					titles.add(title);
					logos.add(logo);
				} else {
					names.add(name);
					titles.add(title);
					logos.add(logo);
				}
			}
		}
	}

	public List<String> getNames() {
		return names;
	}

	public List<String> getTitles() {
		return titles;
	}

	@Override
	public int getCount() {
		// The row count follows the model list, which matches the copied lists only while the
		// model is left unchanged after construction.
		return model.getVideogrouptypelist().size() != 0 ? model
				.getVideogrouptypelist().size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0. Callers reach the names and titles through
		// getNames and getTitles.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScreeningTypeViewHolder holder = null;
		if (convertView == null) {
			holder = new ScreeningTypeViewHolder(this);
			convertView = inflater.inflate(R.layout.item_screening_type, null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.screening_title);
			holder.logoView = (ImageView) convertView.findViewById(R.id.logo);
			convertView.setTag(holder);
		} else {

			holder = (ScreeningTypeViewHolder) convertView.getTag();
		}
		if (logos != null) {
			// The row whose title equals selectedTitle gets the black3 text colour. Names are
			// shown for every row, and titles are used only for this comparison.
			if (selectedTitle.equals(titles.get(position))) {
				holder.titleView.setText(names.get(position));
				holder.titleView.setTextColor(context.getResources().getColor(
						R.color.black3));
				ImageLoaderHelper.displayThumbnail(logos.get(position),
						holder.logoView);
			} else {
				holder.titleView.setText(names.get(position));
				ImageLoaderHelper.displayThumbnail(logos.get(position),
						holder.logoView);
			}

		}
		return convertView;
	}
}
