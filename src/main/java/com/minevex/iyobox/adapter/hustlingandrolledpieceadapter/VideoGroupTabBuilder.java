/*
 * Builds a row of video-group tabs in a LinearLayout, one TextView per VideoGroupTypeList entry.
 * Tab 0 gets the highlight text color and the others the unselected background. Tab 0 has no click
 * listener; every other tab opens a screen through VideoGroupClickListener when built by
 * buildTabs, or VideoGroupTapListener when built by refreshTabs. buildTabs must run before
 * refreshTabs, which reuses the stored inflater, container and context. Unlike TypeTabBuilder, a
 * tap here never moves the highlight.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupTabBuilder {
    LayoutInflater inflater;
    LinearLayout container;
    List<TextView> tabViews = new ArrayList();
    Context context;
    private int selectedIndex = 0;
    public VideoGroupTabBuilder() {
    }

    public LinearLayout buildTabs(LayoutInflater inflater,
                                  List<VideoGroupTypeList> list,
                                  Context context, LinearLayout container, VideoGroupListener listener) {
        this.inflater = inflater;
        this.container = container;
        this.tabViews.clear();
        this.context = context;
        // An empty list adds no tabs.
        if(list.size()>0){
            for(int i=0; i<list.size(); ++i) {
                View view = this.inflater.inflate(2130903438, null);
                TextView itextView = (TextView)view.findViewById(R.id.selectedtypename);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itextView.setText(list.get(i).videogrouptypename);
                if (i == 0)
                    itextView.setTextColor(this.context.getResources().getColor(2131558752));
                else itextView.setBackgroundResource(2131558769);
                this.tabViews.add(itextView);
                this.container.addView(view, params);
                // Tab 0 is left without a listener, so tapping it does nothing.
                if(i!=0) itextView.setOnClickListener(new VideoGroupClickListener(this,list,i));
            }
        }
        return this.container;
    }

    public LinearLayout refreshTabs(List<VideoGroupTypeList> list) {
        // The old tab views are removed before rebuilding so that the row reflects only the new
        // list; with an empty list the container ends up empty.
        this.container.removeAllViews();
        this.tabViews.clear();
        if(list.size()>0) {
            for (int i = 0; i < list.size(); ++i) {
                View view = this.inflater.inflate(2130903438, null);
                TextView itextView = (TextView) view.findViewById(R.id.selectedtypename);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itextView.setText(list.get(i).videogrouptypename);
                if (i == 0)
                    itextView.setTextColor(this.context.getResources().getColor(2131558752));
                else itextView.setBackgroundResource(2131558769);
                this.tabViews.add(itextView);
                this.container.addView(view, params);
                // As in buildTabs, every tab except the first gets a listener bound to its
                // position in the new list.
                if (i != 0) itextView.setOnClickListener(new VideoGroupTapListener(this, list, i));
            }
        }
        return this.container;
    }
}
