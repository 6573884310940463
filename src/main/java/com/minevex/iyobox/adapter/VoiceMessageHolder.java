/*
 * Holds the duration text view of one voice row built by TextVoiceMessageAdapter.
 */
package com.minevex.iyobox.adapter;

import android.widget.TextView;

class VoiceMessageHolder {
    final TextVoiceMessageAdapter adapter;

    VoiceMessageHolder(TextVoiceMessageAdapter adapter) {
        this.adapter = adapter;
    }

    TextView textView;
}
