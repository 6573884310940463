/*
 * Handles clicks on the fragment's title area through the shared hasMore flag and popupWindow.
 * Because each click flips hasMore, clicks alternate between showing the popup and re-arming it.
 * If popupWindow is null, every click only sets hasMore to true.
 */
package com.minevex.iyobox.fragment.search;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

class PopupToggleListener implements View.OnClickListener{

    final SearchAddFavoriteMovieFragment fragment;

    PopupToggleListener(SearchAddFavoriteMovieFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The background drawable is built on every click, including clicks that only re-arm the
        // flag.
        ColorDrawable dw = new ColorDrawable(fragment.getResources().getColor(2131558786));
        // shows the dropdown when armed, otherwise only re-arms it for the next click
        if(fragment.popupWindow!=null&&fragment.hasMore){
            fragment.imageView.setBackgroundResource(2130838463);
            // The popup gets a background before setOutsideTouchable, which PopupWindow needs on
            // older platform levels for a touch outside to dismiss it.
            fragment.popupWindow.setBackgroundDrawable(dw);
            fragment.popupWindow.setOutsideTouchable(true);
            fragment.popupWindow.update();
            fragment.popupWindow.showAsDropDown(fragment.titleView);
            fragment.hasMore = false;
        }else{
            fragment.hasMore = true;
        }
    }
}
