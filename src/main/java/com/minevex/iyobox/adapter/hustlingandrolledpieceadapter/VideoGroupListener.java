package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

/**
 * Marker interface with no methods, taken as a parameter by VideoGroupTabBuilder.buildTabs.
 */
public interface VideoGroupListener {
}
