/*
 * Shows a grid of gifts handed in through newInstance. onCreate inflates the layout, binds the
 * grid, reads the list back from the arguments and sets an adapter; onCreateView then returns that
 * same view. TextBox events from the Otto bus redraw the grid. The fragment registers with the bus
 * in onCreate and unregisters in onDestroy.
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
import com.minevex.iyobox.adapter.gift.BroastGiftAdapter;
import com.minevex.iyobox.event.TextBox;
import com.minevex.iyobox.model.gift.CurBroastGiftModel;
import com.minevex.iyobox.util.EventBus;

import java.util.ArrayList;

public class GetGiftFragment extends Fragment {
    ArrayList<CurBroastGiftModel.Resgift> gifts;
    Context context;
    @Bind(R.id.gift_grid)
    GridView mGiftGrid;

    private View rootView;
    private BroastGiftAdapter adapter;

    /**
     * Kept public and empty so the framework can recreate the fragment; state travels in the
     * arguments instead.
     */
    public GetGiftFragment() {
    }

    public static GetGiftFragment newInstance(ArrayList<CurBroastGiftModel.Resgift> gifts) {
        GetGiftFragment fragment = new GetGiftFragment();
        Bundle args = new Bundle();
        // Stored under "list" and read back in onCreate; every element must be Serializable for
        // the arguments to be saved.
        args.putSerializable("list", gifts);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAdapter() {
        adapter = new BroastGiftAdapter(getActivity(), gifts);
        mGiftGrid.setAdapter(adapter);
    }

    @com.squareup.otto.Subscribe
    public void onOttoEvent(TextBox payloadEvent) {
        refreshGiftAdapter(payloadEvent.text);
    }

    /**
     * The text is not read. The loop refreshes once per gift, so with no gifts the grid is not
     * redrawn.
     */
    private void refreshGiftAdapter(String text) {
        for (int i = 0; i < gifts.size(); i++) {
            if (adapter == null) {
                adapter = new BroastGiftAdapter(getActivity(), gifts);
                mGiftGrid.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity().getApplicationContext();
        rootView = View.inflate(context, R.layout.frag_gift, null);
        EventBus.getInstance().register(this);

        // Binding must come before setupAdapter, which uses mGiftGrid.
        ButterKnife.bind(this, rootView);

        gifts = (ArrayList<CurBroastGiftModel.Resgift>) getArguments().getSerializable("list");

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
