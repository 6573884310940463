package com.minevex.iyobox.event;

/**
 * Carries the third-party account's photo, as bytes, to the profile completion screen.
 */
public class ThirdPhotoEvent {
    public byte[] bytes;
}
