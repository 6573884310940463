/*
 * Item click listener for the chat list. When the tapped message has a non-empty voice URL, it
 * recreates an empty file at PlayerActivity.receivedAudioPath and downloads the clip there with
 * xUtils HttpUtils; VoiceDownloadCallback then plays it. Rows without a voice URL do nothing.
 */
package com.minevex.iyobox.activity;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.playRoom.PlayerActivity;
import com.lidroid.xutils.HttpUtils;

import java.io.File;
import java.io.IOException;

class VoiceItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final MessageAdapterHandler handler;

    VoiceItemClickListener(MessageAdapterHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes activity.messages directly; the adapter set by MessageAdapterHandler is
        // built from that same list.
        if (handler.activity.messages.get(position).getVoiceurl() != null && !handler.activity.messages.get(position).getVoiceurl().equals("")) {
            String voiceurl = handler.activity.messages.get(position).getVoiceurl();
            System.out.println("准备从这下载：" + voiceurl);
            // Creates the YoYoAudio folder under external storage if it is absent; mkdir makes
            // only this one level.
            File dAFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio");
            if (!dAFile.exists())
                dAFile.mkdir();
            File tempAudioFile = new File(PlayerActivity.receivedAudioPath);
            // Any earlier download is deleted so each tap starts from an empty file. If creating
            // the file fails, the error is only logged and the download still starts.
            if (tempAudioFile.exists())
                tempAudioFile.delete();
            try {
                tempAudioFile.createNewFile();
            } catch (IOException e) {

                e.printStackTrace();
            }
            HttpUtils hu = new HttpUtils();
            hu.download(voiceurl, tempAudioFile.getAbsolutePath(), new VoiceDownloadCallback(this));
        }
    }
}
