/*
 * Click handler for one page of the Hustling pager: it keeps the page position and, when the
 * adapter's focus list is non-empty, passes that entry's jump type, the position, the list and the
 * context to handleFocusClick.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener{
       final HustlingViewPagerAdapter adapter;
       final int position;

       ItemClickListener(HustlingViewPagerAdapter adapter, int position) {
           this.adapter = adapter;
           this.position = position;
       }

       @Override
       public void onClick(View v) {
           if(adapter.focusList.size() > 0)
               adapter.handleFocusClick(adapter.focusList.get(position).jumptype, position, adapter.focusList, adapter.context);
       }
   }
