/*
 * Builds a strip of numbered episode buttons inside a given LinearLayout, two numbers per inflated
 * row, and gives each button a TabSelectListener that carries its zero-based position. The
 * constructor does all the work. It works out the row count from the list length. The button whose
 * one-based number equals currentIndex gets the highlighted color and background, and every other
 * button gets the normal ones. Buttons are recorded in pageViews in display order, so each
 * listener's index is the episode number minus one.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;

import java.util.ArrayList;
import java.util.List;

public class EpisodePageSelector
{
  private OnIndexSelectedListener listener;
  /**
   * Zero-based position of the highlighted button, set to currentIndex - 1 while rows are built;
   * with an empty list no row runs and it stays 0.
   */
  int selectedIndex = 0;
  int offset = 0;
  /**
   * True when the list length is odd; in that case the second button of the last row is hidden.
   */
  public boolean hasOddCount = false;
  public int selectedEpisode = 0;
  List<TextView> pageViews = new ArrayList();
  
  public EpisodePageSelector(int currentIndex, Context context, LinearLayout parentView, List<SeriesModel.VideolistinfoBean> list, boolean isFee, OnIndexSelectedListener listener)
  {
    this.listener = listener;
    this.selectedEpisode = currentIndex;
    this.pageViews.clear();
    this.hasOddCount = (list.size() % 2 == 1);
    // Row count is the list length halved and rounded up: 5 episodes give 3 rows, 4 give 2, and an
    // empty list gives 0 rows and adds nothing.
    int count = list.size() % 2 == 0 ? list.size() / 2 : list.size() / 2 + 1;
    // each inflated row shows two episode numbers
    for (int i = 0; i < count; i++)
    {
      View view = LayoutInflater.from(context).inflate(2130903367, null);
      final TextView tv1 = (TextView)view.findViewById(2131625379);
      TextView tv2 = (TextView)view.findViewById(2131625258);
      // Row i holds numbers 2i+1 and 2i+2, so for i = 1 they are 3 and 4; whichever equals
      // currentIndex gets the selected style.
      if (currentIndex == (i + 1) * 2 - 1)
      {
        tv1.setText(String.valueOf((i + 1) * 2 - 1));
        tv1.setTextColor(context.getResources().getColor(2131558762));
        tv1.setBackgroundResource(2130838754);
        this.pageViews.add(tv1);
      }
      else
      {
        tv1.setText(String.valueOf((i + 1) * 2 - 1));
        tv1.setTextColor(context.getResources().getColor(2131558759));
        tv1.setBackgroundResource(2130838755);
        this.pageViews.add(tv1);
      }
      if (currentIndex == (i + 1) * 2)
      {
        tv2.setText(String.valueOf((i + 1) * 2));
        tv2.setTextColor(context.getResources().getColor(2131558762));
        tv2.setBackgroundResource(2130838754);
        this.pageViews.add(tv2);
      }
      else
      {
        tv2.setText(String.valueOf((i + 1) * 2));
        tv2.setTextColor(context.getResources().getColor(2131558759));
        tv2.setBackgroundResource(2130838755);
        this.pageViews.add(tv2);
      }
      // With 5 episodes, row i = 2 passes 5 <= 5, so button 6 is hidden; it is still in pageViews
      // and still gets a listener.
      if ((this.hasOddCount) && (list.size() <= (i + 1) * 2 - 1)) {
        tv2.setVisibility(View.GONE);
      }
      this.selectedIndex = (currentIndex - 1);
      parentView.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
    // Listeners are attached only after every row exists, so position i in pageViews lines up with
    // episode number i + 1.
    for (int i = 0; i < this.pageViews.size(); i++) {
      this.pageViews.get(i).setOnClickListener(new TabSelectListener(this,listener,context, i));
    }
  }
}
