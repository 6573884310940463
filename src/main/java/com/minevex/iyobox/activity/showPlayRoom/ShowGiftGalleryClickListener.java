/*
 * Opens the gift panel. With a gift list loaded, it shows rlGiftBg, hides the other overlay
 * controls and rebuilds mGiftGallery from room.giftList. Each gift gets one inflated cell with its
 * own GiftItemClickListener. With no list, it shows a failure toast instead. Each cell's count
 * view is handed to its listener, which keeps that view updated after every send.
 */
package com.minevex.iyobox.activity.showPlayRoom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;
import com.minevex.iyobox.util.ToastUtils;

class ShowGiftGalleryClickListener implements View.OnClickListener {
    final GuestShowPlayRoom room;

    ShowGiftGalleryClickListener(GuestShowPlayRoom room) {
        this.room = room;
    }

    @Override
    public void onClick(View clicked) {
        if (room.giftList != null) {
            room.rlGiftBg.setVisibility(View.VISIBLE);
            room.mBtnFullShare.setVisibility(View.GONE);
            room.mBtnDanmu.setVisibility(View.GONE);
            room.mRlVoiceMenu.setVisibility(View.GONE);
            room.mFullTileBar.setVisibility(View.GONE);
            room.mRlRightMenu.setVisibility(View.GONE);
            room.mBtnShowChatRecord.setVisibility(View.GONE);
            // Old cells are removed first, so opening the panel again does not add duplicates.
            room.mGiftGallery.removeAllViews();

            for (int i = 0; i < room.giftList.size(); i++) {
                View view = View.inflate(room, R.layout.giftgallery_item, null);
                ImageView im_gift = (ImageView) view.findViewById(R.id.im_gift);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                TextView tv_duibi = (TextView) view.findViewById(R.id.tv_duibi);
                TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                ImageLoaderHelper.displayImage(im_gift,room.giftList.get(i).getGiftSpecLogo() );
                // The price text is the exchange value followed by 豆, and the score is passed
                // through NumberFormatter.
                tv_value.setText(String.valueOf(room.giftList.get(i).getGiftExchangeValue()) + "豆");
                tv_duibi.setText("魅力值：" + NumberFormatter.formatCount(room.giftList.get(i).getGiftSpecScore()) + "点");
                // Only a positive amount is shown. A zero or negative amount leaves the count
                // blank, the same test GiftItemClickListener uses.
                if (room.giftList.get(i).getAmount() != 0 && room.giftList.get(i).getAmount() >= 0) {
                    tv_num.setText(String.valueOf(NumberFormatter.formatCount(room.giftList.get(i).getAmount())));
                } else {
                    tv_num.setText("");
                }
                view.setOnClickListener(new GiftItemClickListener(this, i, tv_num));
                room.mGiftGallery.addView(view);
                // A separator image goes between cells but not after the last one, so 3 gifts give
                // 5 children. An empty list shows the panel with nothing in it.
                if (i < room.giftList.size() - 1) {
                    ImageView imageView = new ImageView(room);
                    imageView.setBackgroundResource(R.drawable.zj_tub);
                    room.mGiftGallery.addView(imageView);
                }
            }

        } else {

            ToastUtils.showToast(room, (R.string.get_giftgallery_list_fail));

        }
    }
}
