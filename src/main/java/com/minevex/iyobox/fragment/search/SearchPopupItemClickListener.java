/*
 * Applies a category picked from the popup: it stores the category id as the fragment's keyword,
 * closes the popup, shows the category name as the title, rebuilds the popup with the new
 * selection and reloads the movies.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class SearchPopupItemClickListener implements AdapterView.OnItemClickListener {
	final SearchMovieFragment fragment;

	SearchPopupItemClickListener(SearchMovieFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int selectIndex,
			long id) {
		List<String> typeList = fragment.sAdapter.getNames();
		List<String> typeIdList = fragment.sAdapter.getTitles();
		// Names and ids come from two parallel adapter lists read at the same index, so both lists
		// must have the same order and length.
		fragment.keyword = typeIdList.get(selectIndex);
		fragment.popupWindow.dismiss();
		fragment.titleView.setText(typeList.get(selectIndex));
		fragment.showPopup(fragment.searchModel, typeIdList.get(selectIndex));
		fragment.loadMovies(false, "".equals(typeIdList.get(selectIndex)));
	}
}
