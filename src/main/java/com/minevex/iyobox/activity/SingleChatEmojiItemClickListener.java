/*
 * Inserts the tapped emoji into the chat input as a four-character code displayed as its image.
 */
package com.minevex.iyobox.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

class SingleChatEmojiItemClickListener implements AdapterView.OnItemClickListener {
    final SingleChatActivity activity;

    SingleChatEmojiItemClickListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bitmap bitmap = null;

        // The modulo wraps the index. For example, with 20 images, position 23 uses image 3.
        bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.emojiResIds[position%activity.emojiResIds.length]);

        ImageSpan imageSpan = new ImageSpan(activity, bitmap);
        String str = null;
        // The code is zero-padded to four characters, so position 7 gives "f007" and 42 gives
        // "f042". This lets the span from 0 to 4 cover the whole code.
        if (position < 10) {
            str = "f00" + position;
        } else if (position < 100) {
            str = "f0" + position;
        }

        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(imageSpan, 0, 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.inputEdit.append(spannableString);
    }
}
