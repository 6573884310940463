/*
 * Maps a swipe on the message list to a load: a pull from the top calls refresh(false), and any
 * other direction calls refresh(true).
 */
package com.minevex.iyobox.activity;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

class UserMessageRefreshListener
    implements com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener
{
    final UserMessage activity;

    UserMessageRefreshListener(UserMessage userMessage)
    {
        activity = userMessage;
    }

    //判断刷新类型，是顶部刷新或底部刷新
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection)
    {
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP)
        {
            activity.refresh(false);
        } else
        {
            activity.refresh(true);
        }
    }
}
