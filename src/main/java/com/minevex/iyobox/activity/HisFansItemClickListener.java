/*
 * Opens the homepage of the fan tapped in the HisHomepage grid, reading the fan list from the
 * homepage data held by the handler's activity. The fourth argument to openUserHomepage is "F"
 * when the fan's Role equals "R0G" and "T" for every other role. FansID, Role and Puid are all
 * passed as strings.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.MiscUtils;

class HisFansItemClickListener implements AdapterView.OnItemClickListener {

    final HisHomepageHandler handler;

    HisFansItemClickListener(HisHomepageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // Returns early when data is not loaded yet or the position is outside the list, so the
        // get calls below stay in range.
        if (handler.homepage.homepageData == null || handler.homepage.homepageData.fanslist == null
                || position < 0 || position >= handler.homepage.homepageData.fanslist.size()) return;
        if (handler.homepage.homepageData.fanslist.get(position).Role.equals("R0G")) {
            MiscUtils.openUserHomepage(handler.homepage, String.valueOf(handler.homepage.homepageData.fanslist.get(position).FansID), String.valueOf(handler.homepage.homepageData.fanslist.get(position).Role),"F",String.valueOf(handler.homepage.homepageData.fanslist.get(position).Puid));
        } else {
            MiscUtils.openUserHomepage(handler.homepage, String.valueOf(handler.homepage.homepageData.fanslist.get(position).FansID), String.valueOf(handler.homepage.homepageData.fanslist.get(position).Role),"T",String.valueOf(handler.homepage.homepageData.fanslist.get(position).Puid));
        }

    }
}
