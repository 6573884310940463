/*
 * Grid click handler for the recharge options. It stores the tapped option's rechargeInfoID as
 * selectedAmount, which the recharge buttons send with the order, then marks that position
 * selected in the adapter and redraws it.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.AdapterView;

class RechargeItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeFragment fragment;

    RechargeItemClickListener(RechargeFragment rechargefragment) {
        fragment = rechargefragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        fragment.selectedAmount = fragment.rechargeList.rechargeList.get(i).rechargeInfoID;
        fragment.adapter.setSelectedPosition(i);
        fragment.adapter.notifyDataSetChanged();
    }
}
