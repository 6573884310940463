package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;

/**
 * Receives the parsed result for a selected type tab together with that type's title.
 */
public interface TypeSelectCallback {
    void onTypeSelected(HustingContainModel data, String title);
}
