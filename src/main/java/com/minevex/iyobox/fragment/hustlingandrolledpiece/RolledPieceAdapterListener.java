/*
 * Keeps a reference to the fragment and implements VideoGroupListener without declaring any
 * methods of its own.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoGroupListener;

class RolledPieceAdapterListener implements VideoGroupListener {
    final RolledPieceFragment fragment;

    RolledPieceAdapterListener(RolledPieceFragment fragment) {
        this.fragment = fragment;
    }
}
