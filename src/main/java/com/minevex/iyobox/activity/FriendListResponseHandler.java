/*
 * Loads a page of the message list for the UserMessage screen. The parsed reply is stored in
 * mFriendInfo before the liveness check. When the screen is still alive and ErrorID is 1, the
 * concern list is appended, after a clear when refresh is false; the page counter then advances
 * and the adapter is notified. The swipe spinner is stopped on failure, and on success while the
 * screen is alive.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.view.View;

import com.minevex.iyobox.model.FriendInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class FriendListResponseHandler extends ActivityResponseHandler<Activity>
{
    final UserMessage activity;
    /**
     * When false, the existing messages are cleared before the new page is appended; when true,
     * the page is added after them.
     */
    final boolean refresh;

    FriendListResponseHandler(UserMessage userMessage, Activity context, boolean flag)
    {
        super(context);
        activity = userMessage;
        refresh = flag;
    }

    @Override
    public void onResponseSuccess(int statusCode, Header headers[], byte responseBody[])
    {
        // Assigned before the liveness check, so ConfirmClearListener sees this latest reply even
        // when the view update is skipped.
        activity.mFriendInfo = JsonUtil.fromJson(new String(responseBody), FriendInfoModel.class);
        if (activity.mActivityRef.get() != null)
        {
            if (activity.mFriendInfo != null && activity.mFriendInfo.getErrorID() == 1)
            {
                if (!refresh)
                {
                    activity.mMessageList.clear();
                }
                activity.mMessageList.addAll(activity.mFriendInfo.getConcernList());
                // An empty page hides the header button and shows the title view; a non-empty page
                // leaves both unchanged.
                if (activity.mFriendInfo.getConcernList().size() <= 0)
                {
                    activity.mHeaderButton.setVisibility(View.GONE);
                    activity.mTitleView.setVisibility(View.VISIBLE);
                }
                // The counter advances only on ErrorID 1, so after an error or unparsable reply
                // the same page is requested next time.
                activity.mPage = 1 + activity.mPage;
                activity.mFriendAdapter.notifyDataSetChanged();
            }
            activity.mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResponseFailure(int i, Header headers[], byte responseBody[], Throwable throwable)
    {
        activity.mSwipeLayout.setRefreshing(false);
    }
}
