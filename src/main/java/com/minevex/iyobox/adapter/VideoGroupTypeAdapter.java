/*
 * Builds a list of video group types from server data, keeping only types whose name matches one
 * of ten built-in names, each paired by index with an icon resource. The constructor fills three
 * parallel lists, titles, groupTitles and iconIds, in server order, and getView reads them by
 * position. A type whose title equals the selectedTitle argument is remembered, so its label can
 * be drawn in the highlight color.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupTypeAdapter extends BaseAdapter
{
  private Context context;
  NewTheSecondaryVideoInterface data;
  List<String> groupTitles = new ArrayList();
  /**
   * groupNames and iconRes are parallel: the name at index j uses the icon at index j. Both arrays
   * must keep the same length and order, because the loop bounds groupNames by iconRes.length.
   */
  String[] groupNames = {"精粹", "电影", "综艺", "新闻", "电视剧", "体育", "网剧", "游戏", "动漫", "教育"};
  int[] iconRes = { 2130837975, 2130837996, 2130838055, 2130838005, 2130838052, 2130838036, 2130838003, 2130837966, 2130837939, 2130837960 };
  List<Integer> iconIds = new ArrayList();
  private LayoutInflater inflater;
  private String selectedTitle;
  List<String> titles = new ArrayList();

  /**
   * selectedTitle must not be null, because every matched type compares against it with equals; a
   * null type name would also throw when compared.
   */
  public VideoGroupTypeAdapter(Context context, NewTheSecondaryVideoInterface data, String selectedTitle)
  {
    this.data = data;
    this.context = context;
    this.inflater = LayoutInflater.from(this.context);
    // Keep only the group types that have a known icon
    for (int i = 0; i < data.videogrouptypelist.size(); i++)
    {
      String typeName = data.videogrouptypelist.get(i).videogrouptypename;
      String typeTitle = data.videogrouptypelist.get(i).videogrouptypetitle;
      // Each type is checked against all ten names. For example, a type named 电影 matches index 1
      // and is stored with iconRes[1].
      for (int j = 0; j < this.iconRes.length; j++)
        if (!typeName.equals(this.groupNames[j]))
          continue;
        else if (selectedTitle.equals(typeTitle))
        {
          // This branch adds the same entries as the other one and also stores selectedTitle, so
          // the field stays null when no kept type carries that title.
          this.selectedTitle = selectedTitle;
          this.titles.add(typeName);
          this.groupTitles.add(typeTitle);
          this.iconIds.add(Integer.valueOf(this.iconRes[j]));
        }
        else
        {
          this.titles.add(typeName);
          this.groupTitles.add(typeTitle);
          this.iconIds.add(Integer.valueOf(this.iconRes[j]));
        }
    }
  }

  @Override
  public int getCount()
  {
    return this.titles.size();
  }

  public List<String> getGroupTitles()
  {
    return this.groupTitles;
  }

  @Override
  public Object getItem(int position)
  {
    return null;
  }

  @Override
  public long getItemId(int position)
  {
    return 0L;
  }

  public List<String> getTitles()
  {
    return this.titles;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    GroupTypeHolder holder;
    if (convertView == null)
    {
      holder = new GroupTypeHolder();
      convertView = this.inflater.inflate(2130903098, null);
      holder.label = ((TextView)convertView.findViewById(2131624106));
      holder.icon = ((ImageView)convertView.findViewById(2131624291));
      convertView.setTag(holder);
    }
    else
    {
      holder = (GroupTypeHolder)convertView.getTag();
    }
    // The selected type gets the highlight color
    if ((this.selectedTitle != null) && (this.selectedTitle.equals(this.groupTitles.get(position))))
    {
      // The match is made on groupTitles, the server title, not on the displayed name.
      holder.label.setText(this.titles.get(position));
      holder.label.setTextColor(this.context.getResources().getColor(2131558751));
      holder.icon.setImageResource(this.iconIds.get(position).intValue());
    }
    else
    {
      holder.label.setText(this.titles.get(position));
      holder.icon.setImageResource(this.iconIds.get(position).intValue());
    }
    return convertView;
  }
}
