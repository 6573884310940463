/*
 * Handles the HTTP reply for HustlingFragment's essence user list. The JSON body is parsed, and on
 * errorid 1 each received user is copied into essenceUserList and the adapter is refreshed. The
 * append flag decides whether a reload replaces the list or a further page extends it. Any other
 * errorid shows a toast, using the server's errorinfo when it is present. Every path stops the
 * swipe refresh indicator except the early return taken when the fragment has been released.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class EssenceUserResponseHandler extends ActivityResponseHandler<Fragment> {
    final HustlingFragment fragment;
    /**
     * True when a further page is being added; false on a reload, which empties the list before
     * the new entries go in.
     */
    final boolean append;

    /**
     * checkedFragment is passed to the base class; moreTime is kept as append.
     */
    EssenceUserResponseHandler(HustlingFragment fragment,Fragment checkedFragment, boolean moreTime) {
        super(checkedFragment);
        this.fragment=fragment;
        append=moreTime;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset before JSON parsing.
        String text = new String(responseBody);
        HustingContainModel model = JsonUtil.fromJson(text, HustingContainModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // Clearing happens before the fragment check below, so a reload reply that
                    // arrives after release still empties the list.
                    if (fragment.essenceUserList.size() > 0 && append==false) {
                        fragment.essenceUserList.clear();
                    }
                    // If the weakly held fragment is gone, the method returns without touching the
                    // adapter or the refresh indicator.
                    if(fragment.fragmentRef.get()==null){
                        return;
                    }
                    // Each field is copied into a new entity instead of adding the parsed object;
                    // three users appended after ten existing ones gives thirteen entries.
                    for (int i = 0; i < model.essenceuserlist.size(); i++) {
                        HustlingEssenceUserList plusEntity = new HustlingEssenceUserList();
                        plusEntity.userid = model.essenceuserlist.get(i).userid;
                        plusEntity.puserid = model.essenceuserlist.get(i).puserid;
                        plusEntity.nickname = model.essenceuserlist.get(i).nickname;
                        plusEntity.userimgurl = model.essenceuserlist.get(i).userimgurl;
                        plusEntity.sex = model.essenceuserlist.get(i).sex;
                        plusEntity.role = model.essenceuserlist.get(i).role;
                        plusEntity.totalgiftscore = model.essenceuserlist.get(i).totalgiftscore;
                        plusEntity.playstate = model.essenceuserlist.get(i).playstate;
                        plusEntity.videoid = model.essenceuserlist.get(i).videoid;
                        plusEntity.videoname = model.essenceuserlist.get(i).videoname;
                        plusEntity.videostatus = model.essenceuserlist.get(i).videostatus;
                        plusEntity.roomid = model.essenceuserlist.get(i).roomid;
                        plusEntity.troomid = model.essenceuserlist.get(i).troomid;
                        plusEntity.troomnum = model.essenceuserlist.get(i).troomnum;
                        fragment.essenceUserList.add(plusEntity);
                    }
                    // The adapter reads essenceUserList, so it is notified only after every entry
                    // has been added.
                    fragment.adapter.notifyDataSetChanged();
                    break;
                default:
                    if (TextUtils.isEmpty(model.errorinfo)) {
                        ToastUtils.showToast(fragment.getActivity(), R.string.no_internet_connection);
                    } else {
                        ToastUtils.showToastText(fragment.getActivity(), model.errorinfo);
                    }
                    break;
            }

            // Reached after either branch of the switch, so a failed errorid also stops the
            // spinner.
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
        } else {
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A failed request only stops the spinner and shows no toast.
        fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
}
