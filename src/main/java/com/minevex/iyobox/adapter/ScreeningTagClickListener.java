/*
 * Reacts to a tap on a filter tag built by ScreeningTagBuilder. It writes the tapped tag's filter
 * into the shared ScreeningContainer and moves the selected styling from the previous tag to this
 * one. Only when the selection changed does it request the filtered video list from the server,
 * with VideoSwitchResponseHandler handling the reply.
 */
package com.minevex.iyobox.adapter;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;

class ScreeningTagClickListener implements View.OnClickListener {
final ScreeningTagBuilder builder;
final int index;
final int type;
final String className;

ScreeningTagClickListener(ScreeningTagBuilder parent, int i, int t, String c) {
    builder=parent;
    index=i;
    type=t;
    className=c;
}

@Override
public void onClick(final View view) {
    // Index 0 clears this row's field (type 1 region, type 2 regiontwo, type 3 regionthree). Any
    // other index stores the tag's trimmed text, e.g. tapping a type-2 tag sets regiontwo to "2"
    // and type to that text.
    if (this.builder.filterType == 1) {
        if (this.index == 0) {
            this.builder.screening.setRegion("");
        } else {
            this.builder.screening.setRegion("1");
            this.builder.screening.setRegion(this.builder.tagViews.get(this.index).getText().toString().trim());
        }
    } else if (this.builder.filterType == 2) {
        if (this.index == 0) {
            this.builder.screening.setRegiontwo("");
        } else {
            this.builder.screening.setRegiontwo("2");
            this.builder.screening.setType(this.builder.tagViews.get(this.index).getText().toString().trim());
        }
    } else if (this.builder.filterType == 3) {
        if (this.index == 0) {
            this.builder.screening.setRegionthree("");
        } else {
            this.builder.screening.setRegionthree("3");
            this.builder.screening.setTime(this.builder.tagViews.get(this.index).getText().toString().trim());
        }
    }

    // Tapping the already selected tag still updates the filter, but it neither restyles the tags
    // nor sends a request.
    if (this.builder.selectedIndex != this.index) {
        this.builder.tagViews.get(this.builder.selectedIndex).setBackgroundResource(R.color.transparent_bg);
        this.builder.tagViews.get(this.builder.selectedIndex).setTextColor(this.builder.context.getResources().getColor(R.color.movie_tag_normal));
        this.builder.tagViews.get(this.index).setBackgroundResource(R.drawable.tag_current_bg);
        this.builder.tagViews.get(this.index).setTextColor(this.builder.context.getResources().getColor(R.color.movie_tag_selected));
        this.builder.selectedIndex = this.index;

        // Passes this listener's type and class name, the container's getclassname result, and the
        // fixed values 10 and "1".
        new ServerApi().getVideoGroupInfoScreen(this.type, this.className, this.builder.screening.getclassname(), 10, "1", new VideoSwitchResponseHandler(this,this.builder.context));
    }

}
}
