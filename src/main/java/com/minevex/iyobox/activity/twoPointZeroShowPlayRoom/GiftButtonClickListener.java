/*
 * Opens the guest room's gift panel. When a gift list is loaded, it shows rlGiftBg, hides the
 * share, danmaku, voice, title, right-menu and chat-record controls, and rebuilds mGiftGallery
 * with one inflated item per gift plus separators. Each item gets a GiftItemClickListener bound to
 * its index and count view, which later sends that gift. With no list loaded, it only shows a
 * toast.
 */
package com.minevex.iyobox.activity.twoPointZeroShowPlayRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

class GiftButtonClickListener implements View.OnClickListener {

    final TwoPointZeroGuestShowPlayRoom room;

    GiftButtonClickListener(TwoPointZeroGuestShowPlayRoom activity) {
        this.room = activity;
    }

    @Override
    public void onClick(View v) {
        if (room.giftList != null) {
            room.rlGiftBg.setVisibility(View.VISIBLE);
            room.mBtnFullShare.setVisibility(View.GONE);
            room.mBtnDanmu.setVisibility(View.GONE);
            room.mRlVoiceMenu.setVisibility(View.GONE);
            room.mFullTileBar.setVisibility(View.GONE);
            room.mRlRightMenu.setVisibility(View.GONE);
            room.mBtnShowChatRecord.setVisibility(View.GONE);
            // Clearing first keeps repeated taps from stacking duplicate items in the gallery.
            room.mGiftGallery.removeAllViews();
            for (int i = 0; i < room.giftList.size(); i++) {
                View view = View.inflate(room, R.layout.twopoint0_gift_google_item, null);
                ImageView mIvGiftFace = (ImageView) view.findViewById(R.id.iv_gift_face);
                TextView mGiftPrice = (TextView) view.findViewById(R.id.tv_gift_price);
                TextView mGiftScore = (TextView) view.findViewById(R.id.tv_gift_score);
                TextView mGiftCount = (TextView) view.findViewById(R.id.tv_gift_count);
                ImageLoaderHelper.displayImage(mIvGiftFace, room.giftList.get(i).getGiftSpecLogo());
                // The price shows the exchange value with a bean suffix; the score goes through
                // NumberFormatter.formatCount.
                mGiftPrice.setText(room.giftList.get(i).getGiftExchangeValue() + "豆");
                mGiftScore.setText("魅力值：" + NumberFormatter.formatCount(room.giftList.get(i).getGiftSpecScore()) + "点");
                // Zero or negative stock shows an empty count; positive stock shows the formatted
                // amount.
                if (room.giftList.get(i).getAmount() == 0 || room.giftList.get(i).getAmount() < 0) {
                    mGiftCount.setText(("").trim());
                } else {
                    mGiftCount.setText(String.valueOf(NumberFormatter.formatCount(room.giftList.get(i).getAmount())));
                }
                // The count view is handed over so the item listener can update the shown stock
                // after a send.
                GiftItemClickListener mGiftClickListener = new GiftItemClickListener(this, i, mGiftCount);
                view.setOnClickListener(mGiftClickListener);
                room.mGiftGallery.addView(view);
                // Separators go only between items: 3 gifts yield 3 items and 2 dividers, 5 views
                // in total.
                if (i < room.giftList.size() - 1) {
                    ImageView mDividerView = new ImageView(room);
                    mDividerView.setBackgroundResource(R.drawable.twopoint0_show_button_separator_line);
                    room.mGiftGallery.addView(mDividerView);
                }
            }

        } else {
            ToastUtils.showToast(room, R.string.giftnotnull_content);
        }
    }
}
