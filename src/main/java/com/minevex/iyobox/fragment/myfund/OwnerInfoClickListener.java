/*
 * Click handler that opens a home page for the first owninfo entry of the model held by
 * CharmRankHandler's fragment. It passes that entry's user id, role and puser id as strings, with
 * an empty third argument. The owninfo list must hold at least one entry when the view is clicked.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.MiscUtils;

class OwnerInfoClickListener implements View.OnClickListener {
    final CharmRankHandler host;

    OwnerInfoClickListener(CharmRankHandler charmrankhandler) {
        host = charmrankhandler;
    }

    @Override
    public void onClick(View view) {
        MiscUtils.openUserHomepage(host.fragment.context, (new StringBuilder()).append(((NewMyFundModel.Owninfo)host.fragment.model.getOwninfo().get(0)).getUserID()).toString(), (new StringBuilder()).append(((NewMyFundModel.Owninfo)host.fragment.model.getOwninfo().get(0)).getRole()).toString(), "", (new StringBuilder()).append(((NewMyFundModel.Owninfo)host.fragment.model.getOwninfo().get(0)).getPuserID()).toString());
    }
}
