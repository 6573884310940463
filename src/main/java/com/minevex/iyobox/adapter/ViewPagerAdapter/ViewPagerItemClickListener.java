/*
 * When a page is clicked with the network available and the adapter holding group ids, it opens a
 * SourcePicker for the logged-in user and the group id at this page's position, and
 * PlaylistSelectListener receives the chosen source. Without a network it shows the no-internet
 * message, and an empty ids list makes the click do nothing.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.view.View;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.LogUtil;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;

class ViewPagerItemClickListener implements View.OnClickListener{
           final ViewPagerAdapter adapter;
           /**
            * This position is fixed when instantiateItem builds the listener and is read later by
            * PlaylistSelectListener.
            */
           final int position;

           ViewPagerItemClickListener(ViewPagerAdapter adapter, int position) {
               this.adapter = adapter;
               this.position = position;
           }

           @Override
           public void onClick(View v) {
               if(NetworkUtil.isNetworkAvailable()){
                   if(adapter.ids.size() > 0){
                       LogUtil.debug("ViewPagerAdapter", "fragment");
                       // The id string must be a decimal integer, such as "12" giving 12, or
                       // Integer.parseInt throws NumberFormatException.
                       new SourcePicker(adapter.context, adapter.loginInfo.userinfo.userid, Integer.parseInt(adapter.ids.get(position)), new PlaylistSelectListener(this));
                   }
               }else{
                   DialogUtils.showResMessage(adapter.context, R.string.noInternet);
               }

           }
       }
