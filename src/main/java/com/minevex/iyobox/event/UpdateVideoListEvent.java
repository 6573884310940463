package com.minevex.iyobox.event;

/**
 * Asks the studio host to reload its playlist.
 */
public class UpdateVideoListEvent {
}
