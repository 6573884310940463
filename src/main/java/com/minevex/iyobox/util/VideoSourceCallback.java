/*
 * Receives either the loaded room video info or a bare failure signal from the fetch.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.model.studioutils.GetStudioVideoSourceModel;

public interface VideoSourceCallback {
    void onVideoSourceLoaded(final GetStudioVideoSourceModel.TroomVideoInfoEntity video);

    void onFailure();
}
