/*
 * Opens the gift panel for a viewer. When the logged-in user is not the host and the gift list is
 * loaded, it hides the other overlays and fills giftListMainLayout with one inflated row per gift,
 * each wired to a GiftSendClickListener. The host gets a toast refusing a gift to themselves, and
 * a missing list gets a string resource toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

class GiftListClickListener implements View.OnClickListener {

    final StarHistoryVideoPlayer player;

    GiftListClickListener(StarHistoryVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Ids are compared by their string form, and the host branch runs whenever the ids match,
        // so the host is refused even when gifts are loaded.
        if(!String.valueOf(this.player.hostId).equals(String.valueOf(this.player.loginInfo.userinfo.userid)) && this.player.gifts != null) {
            this.player.giftListInfoLayout.setVisibility(View.VISIBLE);
            this.player.fullScreenMessageLayout.setVisibility(View.GONE);
            this.player.chatPanel.setVisibility(View.GONE);
            this.player.overlayView.setVisibility(View.GONE);
            this.player.controlLayout.setVisibility(View.GONE);
            this.player.rtmpContainer.setVisibility(View.GONE);
            // Old rows are removed first, so repeated clicks rebuild the list instead of appending
            // to it.
            this.player.giftListMainLayout.removeAllViews();

            for(int i = 0; i < this.player.gifts.size(); ++i) {
                View itemView = View.inflate(this.player, 2130903291, null);
                ImageView logoView = (ImageView)itemView.findViewById(2131625085);
                TextView nameView = (TextView)itemView.findViewById(2131625086);
                TextView scoreView = (TextView)itemView.findViewById(2131625087);
                TextView amountView = (TextView)itemView.findViewById(2131625081);
                ImageLoaderHelper.displayImage(logoView, this.player.gifts.get(i).getGiftSpecLogo());
                nameView.setText(this.player.gifts.get(i).getGiftSpecName());
                scoreView.setText("魅力值：" + NumberFormatter.formatCount(this.player.gifts.get(i).getGiftSpecScore()) + "点");
                amountView.setText("" + NumberFormatter.formatCount(this.player.gifts.get(i).getAmount()));
                // The row's amount TextView travels with the listener so a send click can refresh
                // that count in place.
                itemView.setOnClickListener(new GiftSendClickListener(this, i, amountView));
                this.player.giftListMainLayout.addView(itemView);
                // Dividers go only between rows: three gifts give row, divider, row, divider, row.
                if(i < this.player.gifts.size() - 1) {
                    ImageView divider = new ImageView(this.player);
                    divider.setBackgroundResource(2130838568);
                    this.player.giftListMainLayout.addView(divider);
                }
            }
        } else if(String.valueOf(this.player.hostId).equals(String.valueOf(this.player.loginInfo.userinfo.userid))) {
            ToastUtils.showToastText(this.player, "主播不能给自己送礼物哟--");
        } else {
            ToastUtils.showToast(this.player, 2131165288);
        }

    }
}
