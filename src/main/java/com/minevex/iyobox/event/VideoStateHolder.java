/*
 * Carries a StudioVideoState that is created eagerly, so the field starts non-null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideoState;

public class VideoStateHolder {
    public StudioVideoState state = new StudioVideoState();
}
