/*
 * Feeds a list view with the gifts held by ShowReceiveGiftDialog. The row count is the size of the
 * dialog's gifts list, and each row shows the gift's logo, its formatted amount and its formatted
 * score followed by a fixed suffix. Rows are recycled through a ReceiveGiftViewHolder stored as
 * the view tag.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NumberFormatter;

class ReceiveGiftAdapter extends BaseAdapter {
  final ShowReceiveGiftDialog dialog;

  ReceiveGiftAdapter(ShowReceiveGiftDialog dialog)
  {
    this.dialog = dialog;
  }

  public int getCount()
  {
    return this.dialog.gifts.size();
  }

  /**
   * Returns null and id 0 for every row; getView reads dialog.gifts by position instead.
   */
  public Object getItem(int position) {
    return null;
  }

  public long getItemId(int position) {
    return 0L;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    ReceiveGiftViewHolder holder = null;
    // A new row is inflated and its child views looked up once; recycled rows reuse the holder
    // from their tag, so the lookups are not repeated.
    if (convertView == null) {
      holder = new ReceiveGiftViewHolder(this.dialog);
      convertView = View.inflate(this.dialog.context, R.layout.item_gift, null);
      holder.coverView = ((ImageView)convertView.findViewById(2131625212));
      holder.titleView = ((TextView)convertView.findViewById(2131625213));
      holder.scoreView = ((TextView)convertView.findViewById(R.id.tvScore));
      convertView.setTag(holder);
    } else {
      holder = (ReceiveGiftViewHolder)convertView.getTag();
    }
    // Gift data is read from the shared list on every bind, so the list must not shrink between
    // getCount and getView.
    ImageLoaderHelper.displayImage(holder.coverView, (this.dialog.gifts.get(position)).getGiftSpecLogo());
    Log.i("receive.getAmount()---", (this.dialog.gifts.get(position)).getAmount() + "");
    holder.titleView.setText(NumberFormatter.formatCount((this.dialog.gifts.get(position)).getAmount()));
    holder.scoreView.setText(NumberFormatter.formatCount((this.dialog.gifts.get(position)).getGiftSpecScore()) + "魅力值");
    return convertView;
  }
}
