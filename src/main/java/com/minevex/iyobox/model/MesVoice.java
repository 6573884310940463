/*
 * Adds one voice URL, with a plain getter and setter, to YoYoErrorInfoModel.
 */
package com.minevex.iyobox.model;

public class MesVoice extends YoYoErrorInfoModel {

    private String voiceUrl;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

}
