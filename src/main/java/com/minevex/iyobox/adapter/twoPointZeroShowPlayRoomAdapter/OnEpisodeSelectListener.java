/*
 * Declares a listener type with no methods, passed into EpisodeNumberAdapter.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

public interface OnEpisodeSelectListener {
}
