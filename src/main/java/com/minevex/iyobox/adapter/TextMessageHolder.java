/*
 * Holds the text view of one text-message row and the TextVoiceMessageAdapter that made it.
 */
package com.minevex.iyobox.adapter;

import android.widget.TextView;

class TextMessageHolder {

    final TextVoiceMessageAdapter adapter;

    TextMessageHolder(TextVoiceMessageAdapter adapter) {
        this.adapter = adapter;
    }


    TextView textView;
}
