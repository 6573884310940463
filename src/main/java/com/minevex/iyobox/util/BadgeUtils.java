/*
 * Picks badge drawables for list item ImageViews. setBadge maps a tag to a hot or new icon.
 * setVipBadge chooses among three VIP drawables, or hides the view, from two flag strings and a
 * room type. The class also holds shared static Gson, HTTP and Video instances for other callers.
 */
package com.minevex.iyobox.util;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Video;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;

public class BadgeUtils {
    public static AsyncHttpClient httpClient = new AsyncHttpClient();
    public static Gson gson = new Gson();
    public static Video video = new Video();
    public static com.lidroid.xutils.HttpUtils bitmapUtils = new com.lidroid.xutils.HttpUtils();

    /**
     * 消息处理类
     */
    private static Handler messageHandler = new MessageHandler();

    /**
     * 角标
     */
    public static void setBadge(String badgeString, ImageView imageView, final String tag) {

        // tag must be non-null. Any value other than "1" or "2" keeps the current background but
        // still shows the view.
        if (tag.equals("1")) {
            imageView.setBackgroundResource(R.drawable.icon_hot);
        } else if (tag.equals("2")) {
            imageView.setBackgroundResource(R.drawable.icon_new);
        }
        imageView.setVisibility(View.VISIBLE);
    }

    public static void setVipBadge(String showVipSignalR, String liveVipSingalR, ImageView imageView, String roomType) {

        // Null flags count as "0", so only an empty show flag skips the block and leaves the view
        // as it is. Non-numeric flags throw NumberFormatException.
        showVipSignalR = showVipSignalR == null ? "0" : showVipSignalR;
        liveVipSingalR = liveVipSingalR == null ? "0" : liveVipSingalR;

        if (!TextUtils.isEmpty(showVipSignalR)) {

            // The show flag is checked before the live flag. For example, show "1" with room
            // "10000" gives vip_badge, and show "0" with live "1" gives live_vip_type.
            if (1 == (Integer.parseInt(showVipSignalR)) && "10000".equals(roomType)) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.vip_badge);
            } else if (1 == (Integer.parseInt(showVipSignalR))) {

                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.shiti_vip_type);
            } else if (1 == (Integer.parseInt(liveVipSingalR))) {

                imageView.setVisibility(View.VISIBLE);
                imageView.setBackgroundResource(R.drawable.live_vip_type);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
