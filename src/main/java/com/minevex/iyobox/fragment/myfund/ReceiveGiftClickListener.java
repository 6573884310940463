/*
 * Opens a dialog listing the received gifts from the charm ranking fragment's loaded model when
 * its button is tapped.
 */
package com.minevex.iyobox.fragment.myfund;

import android.view.View;

import com.minevex.iyobox.view.ScreeningDialog.ShowReceiveGiftDialog;

class ReceiveGiftClickListener
        implements View.OnClickListener
{


    final CharmRankFragment fragment;





    ReceiveGiftClickListener(CharmRankFragment charmrankfragment)
    {

        fragment = charmrankfragment;

    }


    @Override
    public void onClick(View view)
    {

        // Until the first reply stores a model, a tap does nothing.
        if (fragment.model != null)
        {

            (new ShowReceiveGiftDialog(fragment.context, fragment.model.getUserlist().getReceivegift())).show();

        }

    }
}
