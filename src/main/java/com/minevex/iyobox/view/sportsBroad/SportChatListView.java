/*
 * Vertical LinearLayout that places every row of a BaseAdapter directly as a child, with no view
 * recycling. setAdapter stores the adapter and runs rebuildChildren at once. That method clears
 * the layout and wraps each row in its own vertical container followed by a 1 px divider. Each row
 * view gets a ChatItemClickListener built from this view, its container and the row index.
 */
package com.minevex.iyobox.view.sportsBroad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minevex.iyobox.R;

public class SportChatListView extends LinearLayout {
  BaseAdapter adapter;
  OnChatItemSelectedListener itemClickListener;

  public SportChatListView(Context context) {
    super(context);
    setupOrientation(null);
  }

  public SportChatListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupOrientation(attrs);
  }

  @SuppressWarnings("deprecation")
  public void rebuildChildren() {
    getChildCount();
    LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      LinearLayout selectorLayout = new LinearLayout(getContext());
      selectorLayout.setLayoutParams(params);
      selectorLayout.setOrientation(VERTICAL);

      // Passing null for convertView and parent gives the adapter no view to reuse. Later changes
      // to the data show only after rebuildChildren runs again.
      View itemView = adapter.getView(i, null, null);
      itemView.setOnClickListener(new ChatItemClickListener(this, selectorLayout, i));

      ImageView line = new ImageView(getContext());
      line.setBackgroundColor(getResources().getColor(R.color.sports_dark));
      line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));

      selectorLayout.addView(itemView);
      selectorLayout.addView(line);
      addView(selectorLayout, i);
    }
  }

  public void setupOrientation(AttributeSet attrs) {
    setOrientation(VERTICAL);
  }

  public BaseAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(BaseAdapter adapter) {
    this.adapter = adapter;
    rebuildChildren();
  }

  public void setOnItemClickListener(OnChatItemSelectedListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }
}
