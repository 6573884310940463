/*
 * Shows a grid of gifts with their amounts and passes item clicks to GiftItemClickListener. The
 * list arrives through the newInstance arguments. onCreate inflates and binds the view and sets
 * the adapter, and onCreateView returns it. TextPair events from the Otto bus, received between
 * onCreate and onDestroy, lower a matching gift's amount and redraw the grid.
 */
package com.minevex.iyobox.fragment;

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
import com.minevex.iyobox.adapter.gift.UserGiftAdapter;
import com.minevex.iyobox.event.TextPair;
import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.EventBus;

import java.util.ArrayList;

public class GiftFragment extends Fragment {
    ArrayList<UserGiftModel.Allgift> gifts;
    Context context;
    @Bind(R.id.gift_grid)
    GridView mGiftGrid;

    private View rootView;
    private UserGiftAdapter adapter;

    public GiftFragment() {

    }

    public static GiftFragment newInstance(ArrayList<UserGiftModel.Allgift> gifts) {

        GiftFragment fragment = new GiftFragment();
        Bundle args = new Bundle();
        // Stored under "list" and read back in onCreate; every element must be Serializable for
        // the arguments to be saved.
        args.putSerializable("list", gifts);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter() {
        adapter = new UserGiftAdapter(getActivity(), gifts);
        mGiftGrid.setAdapter(adapter);
        mGiftGrid.setOnItemClickListener(new GiftItemClickListener(this));
    }

    @com.squareup.otto.Subscribe
    public void onOttoEvent(TextPair payloadEvent) {
        updateGiftCount(payloadEvent.first, payloadEvent.second);
    }

    /**
     * Each gift whose spec key equals first loses one from its amount, floored at 0: 3 becomes 2,
     * 0 stays 0, and a negative amount becomes 0. second is not read. Every match redraws the
     * grid, and no match means no redraw.
     */
    private void updateGiftCount(String first, String second) {
        for (int i = 0; i < gifts.size(); i++) {
            if (gifts.get(i).getGiftSpecKey().equals(first)) {
                if(gifts.get(i).getAmount() > 0) {
                    gifts.get(i).setAmount(gifts.get(i).getAmount() - 1);
                }else{
                    gifts.get(i).setAmount(0);
                }
                if (adapter == null) {
                    adapter = new UserGiftAdapter(getActivity(), gifts);
                    mGiftGrid.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();
        rootView = View.inflate(context, R.layout.frag_gift, null);
        EventBus.getInstance().register(this);

        gifts = (ArrayList<UserGiftModel.Allgift>) getArguments().getSerializable("list");

        // Reading the list and binding both come before setupAdapter, which needs gifts and
        // mGiftGrid.
        ButterKnife.bind(this, rootView);
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        ButterKnife.unbind(this);
    }
}
