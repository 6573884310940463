/*
 * Carries a LightVideo that is created eagerly, so the field starts non-null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.LightVideo;

public class LightVideoHolder {
    public LightVideo video = new LightVideo();
}
