/*
 * Shows user search results that are handed in as a NewSerachUserModel. newInstance stores the
 * model under a bundle key, and onCreate reads it back. initViews then shows either the result
 * list, backed by SearchUserByTextAdapter, or the no-result panel, chosen by SearchInfoCount.
 */
package com.minevex.iyobox.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.search.SearchUserByTextAdapter;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;
import com.minevex.iyobox.view.bscyFragment;

public class SearchUserByTextFragment extends bscyFragment{
	@Bind(R.id.mLvSearchList)
	ListView mLvSearchList;
	NewSerachUserModel model;
	@Bind(R.id.mSearchResult)
	RelativeLayout mSearchResult;
	@Bind(R.id.mSearchNoResult)
	RelativeLayout mSearchNoResult;
	private Context context;
	private View rootView;

	public static final bscyFragment newInstance(NewSerachUserModel searchResult) {
		bscyFragment f = new SearchUserByTextFragment();
		Bundle bundle = new Bundle();
		// The key must match the one read in onCreate.
		bundle.putSerializable("MySearchUserByTextModel", searchResult);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		
		// Read in onCreate, which runs before onCreateView, so the model is ready when initViews
		// runs. Bundle.getSerializable returns null for a missing key.
		model = (NewSerachUserModel) getArguments().getSerializable("MySearchUserByTextModel");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with the container and false takes layout params from the parent without
		// attaching the view twice.
		rootView = inflater.inflate(2130903237, container, false);
		ButterKnife.bind(this, rootView);
		initViews();
		
		return rootView;
	}

	private void initViews() {
		// With a null model, neither panel is touched, so both keep the visibility the layout
		// gives them.
		if (null != model) {
			if (0 ==model.SearchInfoCount) {
				mSearchResult.setVisibility(View.GONE);
				mSearchNoResult.setVisibility(View.VISIBLE);
			} else {
				mSearchResult.setVisibility(View.VISIBLE);
				mLvSearchList.setAdapter(new SearchUserByTextAdapter(context, model));
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
