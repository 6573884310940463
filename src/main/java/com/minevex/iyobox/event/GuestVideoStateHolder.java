/*
 * Carries a NotifyGuestVideoStute that is created eagerly, so the field starts non-null.
 */
package com.minevex.iyobox.event;

import com.minevex.iyobox.model.studioutils.NotifyGuestVideoStute;

public class GuestVideoStateHolder {
    public NotifyGuestVideoStute state = new NotifyGuestVideoStute();
}
