/*
 * VideoGroupListener implementation bound to a PieceContainFragment; it adds only the stored
 * fragment reference.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoGroupListener;

class PieceAdapterListener implements VideoGroupListener {
    final PieceContainFragment fragment;

    PieceAdapterListener(PieceContainFragment fragment) {
        this.fragment=fragment;
    }

}
