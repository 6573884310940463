/*
 * Opens the homepage of the fan in the tapped row, reading the same index from three lists the
 * activity keeps side by side.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.MiscUtils;

class FansItemClickListener implements AdapterView.OnItemClickListener {
    final FansRecordActivity activity;

    FansItemClickListener(FansRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
        LogUtil.debug("FansRecordActivity", "onItemClick-mFansUserID:" + activity.nicknames + ",i:" + i);
        // Position i must be a valid index in nicknames, avatarUrls and levels; the level is
        // passed as text through String.valueOf.
        MiscUtils.openUserHomepage(activity, activity.nicknames.get(i), activity.avatarUrls.get(i), "", String.valueOf(activity.levels.get(i)));
    }
}
