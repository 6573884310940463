/*
 * Wraps a StudioVideo that is created at construction, so the field is not initially null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideo;

public class VideoWrapper {
    public StudioVideo video = new StudioVideo();
}
