/*
 * Refills the hustling fragment's userList for a chosen type, then additionally calls
 * fragment.refreshList() whenever the new list is non-empty. The type is kept as the only entry of
 * focusList so getEmptyTip can choose the empty-state text. Each server entry is copied field by
 * field into a new HustlingEssenceUserList that the fragment's adapter shows.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.TypeSelectCallback;
import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;

class HustlingTipUpdateListener implements TypeSelectCallback{
    final HustlingFragment fragment;
    HustlingTipUpdateListener(HustlingFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onTypeSelected(HustingContainModel model, String type) {
        // Cleared before the fragment check, so focusList stays empty if fragmentRef yields
        // nothing.
        if (fragment.focusList.size() > 0) {
            fragment.focusList.clear();
        }
        // With no fragment available, userList and the views keep their earlier state.
        if (fragment.fragmentRef.get() != null) {
            fragment.focusList.add(type);
            if (fragment.userList.size() > 0) {
                fragment.userList.clear();
            }
            // Entries are new objects, so userList never shares entry objects with the model's
            // list.
            for (int i = 0; i < model.essenceuserlist.size(); i++) {
                HustlingEssenceUserList userData = new HustlingEssenceUserList();
                userData.userid = model.essenceuserlist.get(i).userid;
                userData.puserid = model.essenceuserlist.get(i).puserid;
                userData.nickname = model.essenceuserlist.get(i).nickname;
                userData.userimgurl = model.essenceuserlist.get(i).userimgurl;
                userData.sex = model.essenceuserlist.get(i).sex;
                userData.role = model.essenceuserlist.get(i).role;
                userData.totalgiftscore = model.essenceuserlist.get(i).totalgiftscore;
                userData.playstate = model.essenceuserlist.get(i).playstate;
                userData.videoid = model.essenceuserlist.get(i).videoid;
                userData.videoname = model.essenceuserlist.get(i).videoname;
                userData.videostatus = model.essenceuserlist.get(i).videostatus;
                userData.roomid = model.essenceuserlist.get(i).roomid;
                userData.troomid = model.essenceuserlist.get(i).troomid;
                userData.troomnum = model.essenceuserlist.get(i).troomnum;
                fragment.userList.add(userData);
            }
            // With zero users, the grid is swapped for the tip text and image only when it was
            // visible; if the grid is already hidden, the tip text is left as it was.
            if (fragment.userList.size() == 0) {
                if (fragment.mGvMessage.getVisibility() == View.VISIBLE) {
                    fragment.mGvMessage.setVisibility(View.GONE);
                    fragment.mTvTiShi.setVisibility(View.VISIBLE);
                    fragment.mImAge.setVisibility(View.VISIBLE);
                    fragment.mTvTiShi.setText(fragment.getEmptyTip(fragment.focusList.get(0)));
                }
            } else {
                // Coming back from the empty state, the grid and mRlLoad become visible and the
                // tip text and image are hidden.
                if (fragment.mGvMessage.getVisibility() != View.VISIBLE) {
                    fragment.mGvMessage.setVisibility(View.VISIBLE);
                    fragment.mTvTiShi.setVisibility(View.GONE);
                    fragment.mImAge.setVisibility(View.GONE);
                    fragment.mRlLoad.setVisibility(View.VISIBLE);
                }
                fragment.adapter.notifyDataSetChanged();
                // Runs after the adapter is notified, and only for a non-empty list, so an empty
                // result never triggers it.
                fragment.refreshList();
            }
        }
    }
}
