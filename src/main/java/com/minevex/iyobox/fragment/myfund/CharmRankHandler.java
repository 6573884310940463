/*
 * Turns the loaded ranking data into UI on the fragment when message 124 arrives, and ignores
 * every other message code.
 */
package com.minevex.iyobox.fragment.myfund;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.fund.TopUserAdapter;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

class CharmRankHandler extends Handler {

    final CharmRankFragment fragment;

    CharmRankHandler(CharmRankFragment charmrankfragment)
    {
        super();
        fragment = charmrankfragment;
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            default:
                break;

            // Needs fragment.userList set and its owner-info list non-empty, since only entry 0 is
            // read; the response handler assigns userList before posting this code.
            case 124:
                fragment.iv_own_img.setOnClickListener(
                		new OwnerInfoClickListener(this)
                );

                ImageLoaderHelper.displayRounded(((NewMyFundModel.Owninfo)fragment.userList.getOwninfo().get(0)).getImgurl(), fragment.iv_own_img);
                // Builds the label as NO., rank, a colon and the gift score: rank 3 with score 150
                // gives NO.3: 150.
                fragment.tvOwnFundRank.setText((new StringBuilder("NO.")).append(((NewMyFundModel.Owninfo)fragment.userList.getOwninfo().get(0)).getRank()).append(": ").append(((NewMyFundModel.Owninfo)fragment.userList.getOwninfo().get(0)).getTotalGiftScore()).toString());
                // A new adapter replaces any earlier one each time this message is handled, so a
                // repeated response redraws the list from the new top-user list.
                fragment.adapter = new TopUserAdapter(fragment.context, fragment.userList.getTopuserlist());
                fragment.fansCharmRank.setAdapter(fragment.adapter);
                fragment.fansCharmRank.setOnItemClickListener(
                		new TopUserItemClickListener(this)
                );
                break;
        }
    }
}
