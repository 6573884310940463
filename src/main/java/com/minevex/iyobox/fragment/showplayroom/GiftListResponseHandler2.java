/*
 * Handles the gift-list reply. On success it fills three parallel arrays on the fragment, indexed
 * like allGifts: keywords, logo URLs in giftNames, and bitmaps. It then starts one async image
 * load per gift, and each load's callback writes back into the bitmap array; the last callback to
 * finish hands the data to the activity. Each known error code maps to its own toast, and any
 * other outcome shows a fallback toast.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.model.gift.UserGiftModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.util.loadImg.AsyncImageLoader;

import org.apache.http.Header;

class GiftListResponseHandler2 extends ActivityResponseHandler<Fragment>
{
  final GuestShowRoomChatFragment fragment;

  GiftListResponseHandler2(GuestShowRoomChatFragment fragment, Fragment owner)
  {
    super(owner);
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showToast(this.fragment.getActivity(), 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    String str = new String(responseBody);
    this.fragment.userGift = JsonUtil.fromJson(str, UserGiftModel.class);
    if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 1))
    {
      this.fragment.allGifts = this.fragment.userGift.getAllgift();
      // All three arrays are allocated before any load starts, because GiftImageLoadListener
      // writes giftBitmaps by index as soon as a callback arrives.
      this.fragment.giftKeywords = new String[this.fragment.allGifts.size()];
      this.fragment.giftBitmaps = new Bitmap[this.fragment.allGifts.size()];
      this.fragment.giftNames = new String[this.fragment.allGifts.size()];
      for (int i = 0; i < this.fragment.allGifts.size(); i++)
      {
        this.fragment.giftKeywords[i] = this.fragment.allGifts.get(i).getGiftSpecName();
        // giftNames holds the logo field, which is the value passed to loadImage below.
        this.fragment.giftNames[i] = this.fragment.allGifts.get(i).getGiftSpecLogo();
        // Each gift gets its own loader, and each loader caches to a file under the activity's
        // cache directory.
        AsyncImageLoader asyncImageLoader = new AsyncImageLoader(this.fragment.getActivity());
        asyncImageLoader.setCacheToFile(true);
        asyncImageLoader.setCacheDir(this.fragment.getActivity().getCacheDir().getAbsolutePath());
        asyncImageLoader.loadImage(this.fragment.giftNames[i], true, new GiftImageLoadListener(this, i));
      }
    }
    else if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 2))
    {
      ToastUtils.showToast(this.fragment.getActivity(), 2131165355);
    }
    else if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 3))
    {
      ToastUtils.showToast(this.fragment.getActivity(), 2131165356);
    }
    else if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 512))
    {
      ToastUtils.showToast(this.fragment.getActivity(), 2131165357);
    }
    else if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 513))
    {
      ToastUtils.showToast(this.fragment.getActivity(), 2131165358);
    }
    else if ((this.fragment.userGift != null) && (this.fragment.userGift.getErrorid() == 514))
    {
      ToastUtils.showToast(this.fragment.getActivity(), 2131165359);
    }
    else
    {
      // Unlike the other handlers here, a null model also reaches this fallback branch.
      ToastUtils.showToast(this.fragment.getActivity(), 2131165360);
    }
  }
}
