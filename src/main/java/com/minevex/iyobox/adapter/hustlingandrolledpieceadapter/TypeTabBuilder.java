/*
 * Builds a horizontal row of type tabs in a given LinearLayout, one TextView per HustlingTypeList
 * entry, and tracks which tab is selected. init must run first, because refresh reuses the
 * inflater, container and context that init stores. Taps go to TypeTabClickListener after init or
 * to TypeTabTapListener after refresh. Both restyle the old and new tabs, update selectedIndex and
 * call requestTypeList, whose TypeListResponseHandler passes the result to the callback.
 * selectedIndex, tabViews, typeList and context are package-visible so those listeners and the
 * handler can read or change them.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingTypeList;

import java.util.ArrayList;
import java.util.List;

public class TypeTabBuilder {
    LayoutInflater inflater;
    LinearLayout container;
    List<TextView> tabViews = new ArrayList();
    Context context;
    /**
     * Index into tabViews and typeList of the highlighted tab; the listeners write it and refresh
     * reads it.
     */
    int selectedIndex = 0;
    private int defaultIndex = 0;
    List<HustlingTypeList> typeList = new ArrayList();
    LoginGetInfoModel userInfo;

    public TypeTabBuilder() {
    }

    public LinearLayout init(LayoutInflater inflater, List<HustlingTypeList> HustingtypeList, Context context, LinearLayout container, LoginGetInfoModel userInfo, TypeSelectCallback callback) {
        this.inflater = inflater;
        this.container = container;
        this.tabViews.clear();
        this.userInfo = userInfo;
        this.context = context;
        this.typeList = HustingtypeList;
        // Tab 0 gets the highlight text color and every other tab the unselected background; init
        // sends no request.
        for(int i = 0; i < HustingtypeList.size(); ++i) {
            View view = this.inflater.inflate(2130903438, null);
            TextView itextView = (TextView)view.findViewById(R.id.selectedtypename);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itextView.setText(HustingtypeList.get(i).typename);
            if (i == 0) {
                itextView.setTextColor(this.context.getResources().getColor(2131558752));
            } else {
                itextView.setBackgroundResource(2131558769);
            }

            this.tabViews.add(itextView);
            this.container.addView(view, params);
        }

        // Listeners are attached once all tabs exist, each capturing its own index and the
        // callback.
        for(int i = 0; i < this.tabViews.size(); ++i) {
            this.tabViews.get(i).setOnClickListener(new TypeTabClickListener(this,i,callback));
        }

        return this.container;
    }

    public LinearLayout refresh(List<HustlingTypeList> HustingtypeList, TypeSelectCallback callback) {
        // The old tabs are removed and rebuilt from the new list, keeping the current
        // selectedIndex rather than going back to 0.
        this.container.removeAllViews();
        this.tabViews.clear();
        this.typeList = HustingtypeList;
        for(int i = 0; i < HustingtypeList.size(); ++i) {
            View view = this.inflater.inflate(2130903438, null);
            TextView itextView = (TextView)view.findViewById(R.id.selectedtypename);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itextView.setText(HustingtypeList.get(i).typename);
            // selectedIndex must be less than the new list size, since afterwards the selected tab
            // is restyled and requested by that index.
            if (i == this.selectedIndex) {
                itextView.setTextColor(this.context.getResources().getColor(2131558752));
            } else {
                itextView.setBackgroundResource(2131558769);
            }

            this.tabViews.add(itextView);
            this.container.addView(view, params);
        }

        for(int i = 0; i < this.tabViews.size(); ++i) {
            this.tabViews.get(i).setOnClickListener(new TypeTabTapListener(this,i,callback));
        }

        // These calls apply the same unselected style and then the selected style that the
        // listeners use; the last background and text color set win, so the selected tab ends up
        // highlighted.
        this.tabViews.get(this.selectedIndex).setBackgroundResource(2131558769);
        this.tabViews.get(this.selectedIndex).setTextColor(this.context.getResources().getColor(2131558435));
        this.tabViews.get(this.selectedIndex).setBackgroundResource(2130838548);
        this.tabViews.get(this.selectedIndex).setTextColor(this.context.getResources().getColor(2131558752));
        // A request is sent for the selected type so the content matches the rebuilt tabs.
        this.requestTypeList(callback,this.selectedIndex);
        return this.container;
    }

    /**
     * Requests data for the type at index on behalf of the current user, passing the fixed
     * arguments 1 and 20. It needs userInfo and typeList set by init. The handler keeps the index
     * so that the result is titled with this type.
     */
    public void requestTypeList(TypeSelectCallback callback, int index) {
        FilmWatchApi.getChatUpEssenceUsers(this.userInfo.userinfo.userid,
                this.typeList.get(index).typetitle, 1, 20,new TypeListResponseHandler(this,context,callback,index));
    }
}
