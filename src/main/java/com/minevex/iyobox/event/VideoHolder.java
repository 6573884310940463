/*
 * Carries a StudioVideo that is created eagerly, so the field starts non-null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideo;

public class VideoHolder {
    public StudioVideo video = new StudioVideo();
}
