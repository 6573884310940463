/*
 * Shows a grid of gifts taken from the serializable list that newInstance stores in the arguments.
 * The view is inflated and bound once in onCreate, and onCreateView returns that same view. The
 * fragment stays registered on the app EventBus from onCreate to onDestroy. Each TextBox event
 * refreshes the grid.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.gift.BroastGiftAdapter;
import com.minevex.iyobox.event.TextBox;
import com.minevex.iyobox.model.showplayroom.BroastGetGiftModel;
import com.minevex.iyobox.util.EventBus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class GetPlayRoomGiftFragment extends Fragment {

	Context appContext;
	private View rootView;
	ArrayList<BroastGetGiftModel.Resgift> gifts;

	@Bind(R.id.playroomGiftGrid)GridView mGiftGrid;
	private BroastGiftAdapter giftAdapter;

	public static GetPlayRoomGiftFragment newInstance(
			ArrayList<BroastGetGiftModel.Resgift> gift_array) {
		GetPlayRoomGiftFragment f = new GetPlayRoomGiftFragment();
		Bundle bundle = new Bundle();
		// onCreate reads the list back under the same "list" key.
		bundle.putSerializable("list", gift_array);
		f.setArguments(bundle);

		return f;
	}

	private void setupAdapter() {
		giftAdapter = new BroastGiftAdapter(getActivity(), gifts,"T");
		mGiftGrid.setAdapter(giftAdapter);
	}

	/**
	 * The type argument is not used. If no adapter exists, one is built over gifts; otherwise the
	 * existing one redraws from the same list.
	 */
	private void refreshAdapter(String type) {
		if (giftAdapter == null) {
			// 初始化adapter
			giftAdapter = new BroastGiftAdapter(getActivity(), gifts,"T");
			mGiftGrid.setAdapter(giftAdapter);
		} else {
			giftAdapter.notifyDataSetChanged();

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getActivity().getApplicationContext();
		// Inflating with the application context applies the application's theme rather than the
		// activity's.
		rootView = View.inflate(appContext, R.layout.fragment_play_room_gift,
				null);
		EventBus.getInstance().register(this);
		//注入View
		ButterKnife.bind(this,rootView);

		gifts = (ArrayList<BroastGetGiftModel.Resgift>) getArguments()
				.getSerializable("list");
		setupAdapter();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return rootView;
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getInstance().unregister(this);
		ButterKnife.unbind(this);
	}

	/**
	 * Otto calls this for every TextBox posted while the fragment is registered. The event's text
	 * reaches refreshAdapter, which ignores it.
	 */
	@Subscribe
	public void onOttoEvent(TextBox box) {
		refreshAdapter(box.text);
	}
}
