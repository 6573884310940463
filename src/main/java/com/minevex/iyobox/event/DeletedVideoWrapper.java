/*
 * Wraps a StudioVideoDetele that is created at construction, so the field is not initially null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideoDetele;

public class DeletedVideoWrapper {
    public StudioVideoDetele deletedVideo = new StudioVideoDetele();
}
