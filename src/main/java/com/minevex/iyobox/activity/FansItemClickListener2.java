/*
 * Opens the homepage of the fan at the clicked row, reading FansID, Role and Puid from the model's
 * fanslist and passing an empty string as the third argument.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.util.MiscUtils;

 class FansItemClickListener2 implements AdapterView.OnItemClickListener {

    final StarHomepagerActivity activity;

    final NewHomePagerForStarModel model;

    FansItemClickListener2(StarHomepagerActivity activity, NewHomePagerForStarModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes fanslist directly, so the rows must be in list order; a
        // position past the list's end throws.
        MiscUtils.openUserHomepage(activity, String.valueOf(model.fanslist.get(position).FansID),String.valueOf(model.fanslist.get(position).Role),"",String.valueOf(model.fanslist.get(position).Puid));
    }
}
