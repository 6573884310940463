/*
 * Click listener whose onClick does nothing; the adapter attaches it to the cover image of each
 * P0I row.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.view.View;

class EmptyClickListener implements View.OnClickListener{
    final TheStudioVideoAdapter adapter;
    EmptyClickListener(TheStudioVideoAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
