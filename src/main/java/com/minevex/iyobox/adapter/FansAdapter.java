/*
 * Feeds a fans ranking list in one of two modes chosen by the constructor. In mode 1 each row
 * comes from a fan entity: avatar, role badge, name, sent count, sex icon and a rank taken from
 * the row position. In any other mode each row comes from parallel lists indexed by the same
 * position, and the rank view shows the matching counts entry. Each row's views are found once and
 * kept in a FansItemHolder set as the view's tag.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.model.GetfansbyUserId;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends BaseAdapter
{
  private final int MODE_FANS = 1;
  List<String> avatarUrls = new ArrayList();
  List<Integer> counts = new ArrayList();
  Context context;
  GetfansbyUserId fansData = new GetfansbyUserId();
  List<TelecastRoomHomePageForPersonal.FanslistEntity> fans = new ArrayList();
  List<String> ids = new ArrayList();
  LayoutInflater inflater;
  /**
   * Selects the row source: 1 means fan entities and any other value means the parallel lists. The
   * list constructor leaves it at 0.
   */
  int mode = 0;
  List<String> names = new ArrayList();
  List<String> sexes = new ArrayList();
  List<String> values = new ArrayList();

  /**
   * Entity-mode constructor; passing 1 as mode makes getCount and getView read the fans list.
   */
  public FansAdapter(Context context, List<TelecastRoomHomePageForPersonal.FanslistEntity> fans, int mode)
  {
    this.inflater = LayoutInflater.from(context);
    this.mode = mode;
    this.fans = fans;
  }

  /**
   * Parallel-list constructor. ids, avatarUrls, names, values, sexes and counts must each hold an
   * entry for every position below ids.size(), since getCount counts ids and getView indexes every
   * list by the same position.
   */
  public FansAdapter(Context context, List<String> ids, List<String> avatarUrls, List<String> names, List<String> values, List<String> sexes, List<Integer> counts)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.ids = ids;
    this.avatarUrls = avatarUrls;
    this.names = names;
    this.values = values;
    this.sexes = sexes;
    this.counts = counts;
    this.fansData = this.fansData;
  }

  @Override
  public int getCount()
  {
    // Mode 1 counts fan entities; otherwise ids sets the row count, so 5 ids give 5 rows.
    return this.mode == 1 ? this.fans.size() : this.ids.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.ids.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    FansItemHolder holder;
    // A null convertView means there is no recycled row, so a new one is inflated and its views
    // are cached in a holder tag; otherwise the cached holder is reused.
    if (convertView == null)
    {
      holder = new FansItemHolder();
      convertView = this.inflater.inflate(2130903381, null);
      holder.avatar = ((ImageView)convertView.findViewById(2131625412));
      holder.roleIcon = ((ImageView)convertView.findViewById(2131624177));
      holder.nameText = ((TextView)convertView.findViewById(2131625413));
      holder.countText = ((TextView)convertView.findViewById(2131625407));
      holder.badge = ((ImageView)convertView.findViewById(2131624174));
      holder.rankText = ((TextView)convertView.findViewById(2131625410));
      holder.sexIcon = ((ImageView)convertView.findViewById(2131624179));
      holder.rankFrame = ((FrameLayout)convertView.findViewById(2131625409));
      convertView.setTag(holder);
    }
    else
    {
      holder = (FansItemHolder)convertView.getTag();
    }
    if (this.mode == 1)
    {
      // The avatar URL goes through AppConfig.passThrough before the rounded image load.
      ImageLoaderHelper.displayRounded(AppConfig.passThrough(this.fans.get(position).FansImgUrl), holder.avatar);
      // Role badge: R0S, R0V and R0P each have their own icon
      if ((!TextUtils.isEmpty(this.fans.get(position).Role)) && (this.fans.get(position).Role.equals("R0S")))
      {
        holder.roleIcon.setVisibility(View.VISIBLE);
        holder.roleIcon.setBackgroundResource(2130838285);
      }
      else if ((!TextUtils.isEmpty(this.fans.get(position).Role)) && (this.fans.get(position).Role.equals("R0V")))
      {
        holder.roleIcon.setVisibility(View.VISIBLE);
        holder.roleIcon.setBackgroundResource(2130838292);
      }
      else if ((!TextUtils.isEmpty(this.fans.get(position).Role)) && (this.fans.get(position).Role.equals("R0P")))
      {
        holder.roleIcon.setVisibility(View.VISIBLE);
        holder.roleIcon.setBackgroundResource(2130838284);
      }
      else
      {
        // GONE rather than INVISIBLE means a row without one of the three roles gives the badge no
        // space, and a recycled row does not keep an old badge.
        holder.roleIcon.setVisibility(View.GONE);
      }
      holder.nameText.setText(this.fans.get(position).FansName);
      holder.countText.setText(String.valueOf(this.fans.get(position).FansSendYodoCount));
      // Only the exact string F selects the first sex icon; any other value, including null, gets
      // the second.
      if ("F".equals(this.fans.get(position).FansSex))
        holder.sexIcon.setImageResource(2130838458);
      else
        holder.sexIcon.setImageResource(2130838459);
      // Only positions 0 to 10 write a rank, shown as 1 to 11; later rows show none.
      if (position <= 10)
        holder.rankText.setText(String.valueOf(position + 1));
      else
        holder.rankText.setText("");
    }
    else
    {
      ImageLoaderHelper.displayRounded(AppConfig.passThrough(this.avatarUrls.get(position)), holder.avatar);
      holder.nameText.setText(String.valueOf(this.names.get(position)));
      holder.countText.setText(this.values.get(position));
      if ("F".equals(this.sexes.get(position)))
        holder.sexIcon.setImageResource(2130838458);
      else
        holder.sexIcon.setImageResource(2130838459);
      // In list mode the rank view shows the counts entry instead of a position number.
      holder.rankText.setText(String.valueOf(this.counts.get(position)));
    }
    return convertView;
  }
}
