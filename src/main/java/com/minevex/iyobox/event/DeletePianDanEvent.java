package com.minevex.iyobox.event;

import com.minevex.iyobox.model.StudioVideoDetele;

/**
 * The studio's play list after a video was taken out of it. The two host screens read it under
 * two names, so both name the same list.
 */
public class DeletePianDanEvent {

    public StudioVideoDetele info;
    public StudioVideoDetele roomModel;
}
