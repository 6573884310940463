/*
 * Image callback created for each gift by GiftListResponseHandler2. A static counter per handler
 * detects when the callbacks for a whole gift list have all arrived, whether or not each image
 * loaded.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.WeakHashMap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

/**
 * Stores one loaded gift bitmap at its index. When every index has reported, it hands all gift data
 * to the activity.
 */
class GiftImageLoadListener
  implements ImageCallback
{
  /**
   * The map holds its handler keys weakly, so the count for a handler that is no longer referenced
   * can be collected; all access is synchronized on the map.
   */
  private static final Map<GiftListResponseHandler2, Integer> reportedCounts = new WeakHashMap<GiftListResponseHandler2, Integer>();

  final GiftListResponseHandler2 owner;
  final int index;

  /**
   * Adds one to the owner's count and returns true once it reaches total, removing the entry; with
   * 3 gifts the three calls return false, false, true.
   */
  private static boolean allReported(GiftListResponseHandler2 owner, int total)
  {
    synchronized (reportedCounts)
    {
      Integer count = reportedCounts.get(owner);
      int reported = (count == null ? 0 : count.intValue()) + 1;
      if (reported >= total)
      {
        reportedCounts.remove(owner);
        return true;
      }
      reportedCounts.put(owner, Integer.valueOf(reported));
      return false;
    }
  }

  GiftImageLoadListener(GiftListResponseHandler2 owner, int index)
  {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void onImageLoaded(Bitmap bitmap, String url)
  {
    // A failed load leaves that array slot null but still counts toward completion.
    if (bitmap != null)
      this.owner.fragment.giftBitmaps[this.index] = bitmap;
    else
      ToastUtils.showToastText(this.owner.fragment.getActivity(), "图片加载失败");
    // The last callback to report hands the whole list over
    if (allReported(this.owner, this.owner.fragment.allGifts.size()))
    {
      this.owner.fragment.uiHandler.sendEmptyMessage(109);
      this.owner.fragment.activityCallback.onGiftsLoaded(this.owner.fragment.allGifts, this.owner.fragment.giftKeywords, this.owner.fragment.giftBitmaps);
    }
  }
}
