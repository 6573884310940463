/*
 * Builds one row of filter tags into a given LinearLayout and holds the state that the tags' click
 * listeners share. buildTagRow stores its arguments in fields and adds an optional title tag
 * first, then one tag per MovieSecond. It gives every tag a ScreeningTagClickListener that carries
 * the tag's index. Those listeners read filterType, screening, tagViews and selectedIndex from
 * here. VideoSwitchResponseHandler later refills episodeList and calls callback.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MovieSecond;
import com.minevex.iyobox.model.ScreeningContainer;

import java.util.ArrayList;
import java.util.List;

public class ScreeningTagBuilder {
	Context context;
	List<MovieSecond> items=new ArrayList<MovieSecond>();
	List<TextView> tagViews=new ArrayList<TextView>();
	LayoutInflater inflater;
	LinearLayout container;
	String title;
	/**
	 * selectedIndex marks the tag styled as selected. It starts at 0, which is the title tag when
	 * a title is given.
	 */
	int filterType,selectedIndex=0;
	ScreeningContainer screening;
	int tagCount=0;
	private int counter=0;
	List<MovieSecond>  episodeList;
	String className;
	MovieSecondsCallback callback;
	public LinearLayout buildTagRow(LayoutInflater inflater,
			List<MovieSecond> items, LinearLayout container, int filterType, String title,
			final Context context,int type,String classname,ScreeningContainer screen,MovieAdapter m,
			List<MovieSecond> eps,MovieSecondsCallback runnable) {
		episodeList=eps;
		className=classname;
		this.callback=runnable;
		this.inflater=inflater;
		screening=screen;
		this.context=context;
		 this.items=items;
		 this.container=container;
		 this.filterType=filterType;
		 this.title=title;
		 // Clearing tagViews restarts the indices at 0 for this row; views already in the
		 // container are not removed.
		 tagViews.clear();
		 // With a title, the title tag becomes index 0 and is coloured as selected, so item i
		 // lands at index i+1; without one, the first item is index 0.
		 if(!TextUtils.isEmpty(title))
		 {
			 View itemView=this.inflater.inflate(R.layout.item_movie_tag, null);
			 TextView tag=(TextView) itemView.findViewById(R.id.tag);
			 LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.WRAP_CONTENT,
					 LinearLayout.LayoutParams.WRAP_CONTENT); 
			 tag.setText(title);
			 tag.setTextColor(context.getResources().getColor(R.color.movie_tag_selected));
			 tagViews.add(tag);
			 this.container.addView(itemView,layoutParams);
		 }
		
		 for (int i = 0; i < items.size(); i++) {
			 View itemView=this.inflater.inflate(R.layout.item_movie_tag, null);
			 TextView tag=(TextView) itemView.findViewById(R.id.tag);
			 LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(
					 LinearLayout.LayoutParams.WRAP_CONTENT,
					 LinearLayout.LayoutParams.WRAP_CONTENT); 
			 tag.setText(items.get(i).lastclassname);
			 tag.setBackgroundResource(R.color.transparent_bg);
			 tagViews.add(tag);
			 this.container.addView(itemView,layoutParams);
		}
		  for (int i = 0; i < tagViews.size(); i++) {
				tagViews.get(i).setOnClickListener(new ScreeningTagClickListener(this,i,type,classname));
			}
		return this.container;
	}
}
