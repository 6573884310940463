/*
 * Click handler for one page of PieceViewPagerAdapter: it keeps the page position and, when
 * focusItems is non-empty, passes that entry's jump type, the position, the list and the context
 * to handleItemClick.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.view.View;

class PieceItemClickListener implements View.OnClickListener{
       final PieceViewPagerAdapter adapter;
       final int position;

       PieceItemClickListener(PieceViewPagerAdapter adapter, int position) {
           this.adapter = adapter;
           this.position = position;
       }

       @Override
       public void onClick(View v) {
           if(adapter.focusItems.size() > 0)
               adapter.handleItemClick(adapter.focusItems.get(position).jumptype, position, adapter.focusItems, adapter.context);
       }
   }
