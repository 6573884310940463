package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.loadImg.ImageCallback;

/**
 * Stores one loaded gift bitmap at its index. When the last index reports, it hands all gift data
 * to the activity.
 */
class GiftImageLoadListener
  implements ImageCallback
{
  final GiftListResponseHandler2 owner;
  final int index;

  GiftImageLoadListener(GiftListResponseHandler2 paramGiftListResponseHandler2, int paramInt)
  {
    this.owner = paramGiftListResponseHandler2;
    this.index = paramInt;
  }

  @Override
  public void onImageLoaded(Bitmap paramBitmap, String paramString)
  {
    // A failed load leaves that slot of giftBitmaps unset but still counts toward the hand-over.
    if (paramBitmap != null)
      this.owner.fragment.giftBitmaps[this.index] = paramBitmap;
    else
      ToastUtils.showToastText(this.owner.fragment.getActivity(), "图片加载失败");
    // The callback for the last gift hands the whole list over
    if (this.index == -1 + this.owner.fragment.allGifts.size())
    {
      this.owner.fragment.uiHandler.sendEmptyMessage(109);
      this.owner.fragment.activityCallback.onGiftsLoaded(this.owner.fragment.allGifts, this.owner.fragment.giftKeywords, this.owner.fragment.giftBitmaps);
    }
  }
}
