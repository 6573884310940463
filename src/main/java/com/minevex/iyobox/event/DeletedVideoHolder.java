/*
 * Carries a StudioVideoDetele that is created eagerly, so the field starts non-null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideoDetele;

public class DeletedVideoHolder {
    public StudioVideoDetele deletedVideo = new StudioVideoDetele();
}
