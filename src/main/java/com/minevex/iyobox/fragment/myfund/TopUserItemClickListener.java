/*
 * List click handler for the top-user list. The tapped position indexes topuserlist in the model
 * held by CharmRankHandler's fragment. That entry's user id, role and puser id are passed as
 * strings to MiscUtils.openUserHomepage, with an empty third argument. Positions must line up with
 * topuserlist indexes.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.MiscUtils;

class TopUserItemClickListener implements AdapterView.OnItemClickListener {
    final CharmRankHandler host;

    TopUserItemClickListener(CharmRankHandler charmrankhandler) {
        host = charmrankhandler;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        MiscUtils.openUserHomepage(host.fragment.context, (new StringBuilder()).append(((NewMyFundModel.Topuserlist)host.fragment.model.getTopuserlist().get(i)).getUserID()).toString(), (new StringBuilder()).append(((NewMyFundModel.Topuserlist)host.fragment.model.getTopuserlist().get(i)).getRole()).toString(), "", (new StringBuilder()).append(((NewMyFundModel.Topuserlist)host.fragment.model.getTopuserlist().get(i)).getPuserID()).toString());
    }
}
