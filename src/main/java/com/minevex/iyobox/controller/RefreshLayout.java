/*
 * Adds load-more to a ListView inside a SwipeRefreshLayout. attachFooter hooks a footer and this
 * scroll listener onto the list, and touches record where each gesture starts and ends. When
 * scrolling comes to rest at the bottom after an upward drag of at least the touch slop,
 * setLoading(true) calls the load listener. The loading flag blocks repeats until a
 * pull-to-refresh calls setLoading(false) through SwipeRefreshHandler. attachFooter must run
 * before a touch is first released or setRefreshing is called, because both reach the list or
 * footer text that it sets.
 */
package com.minevex.iyobox.controller;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.minevex.iyobox.R;

public class RefreshLayout extends SwipeRefreshLayout implements
        AbsListView.OnScrollListener {

    boolean atBottom = false;

    private ListView listView;
    private OnLoadListener loadListener;
    private View footerView;
    OnPullListener pullListener;

    TextView footerText;

    private final int touchSlop;

    private boolean loading = false;
    private float downY;
    private float upY;


    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the smallest move the platform counts as a drag, and hasPulledEnough compares
        // against it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        setOnRefreshListener(new SwipeRefreshHandler(this));
    }

    private boolean shouldLoadMore() {
        return isAtListBottom() && !loading && hasPulledEnough();
    }

    private boolean isAtListBottom() {
        return listView.getCount() > 0
                && listView.getLastVisiblePosition() == listView.getAdapter()
                .getCount() - 1
                && listView.getChildAt(listView.getChildCount() - 1).getTop() <= listView
                .getHeight();
    }

    /**
     * Raw Y grows downward, so a positive gap means the finger moved up. Example: down at 800 and
     * up at 760 give 40, which is enough when the slop is 24.
     */
    private boolean hasPulledEnough() {
        return downY - upY >= touchSlop;
    }

    private void triggerLoad() {

    }

    /**
     * Acts only after a list is attached. Starting a load stops any refresh spinner, jumps to the
     * last item and needs a load listener. Finishing one zeroes both Y values, which makes the gap
     * 0 until the next touch, and hides the footer text.
     */
    final void setLoading(boolean loading) {
        if (listView != null) {
            this.loading = loading;
            if (loading) {
                if (isRefreshing()) {
                    setRefreshing(false);
                }

                listView.setSelection(listView.getAdapter().getCount() - 1);
                loadListener.onLoadMore();
            } else {
                this.downY = 0;
                this.upY = 0;
                footerText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Nulling footerView also stops onScroll from showing the footer text.
     */
    public void removeFooter() {
        if (listView != null && footerView != null) {
            listView.removeFooterView(footerView);
            footerView = null;
        }
    }

    /**
     * Runs only when the list has no footer yet, so repeat calls on the same list do nothing.
     * listView is assigned only here, and this listener replaces any scroll listener the list had.
     */
    public void attachFooter(final Activity activity, final ListView listView) {
        if (listView.getFooterViewsCount() == 0) {
            footerView = activity.getLayoutInflater().inflate(
                    R.layout.load_more, null);
            listView.addFooterView(footerView, null, false);
            footerText = (TextView) footerView.findViewById(R.id.text_view_notice);
            footerText.setVisibility(View.INVISIBLE);

            listView.setOnScrollListener(this);
            this.listView = listView;
        }
    }

    public void clearLoadListener() {
        this.loadListener = null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upY = ev.getRawY();
                if (shouldLoadMore()) {
                    triggerLoad();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // True when the last item is at least partly on screen; the footer text is shown only if
        // the list holds more than one item.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {

            if (footerView != null && listView != null && listView.getCount() > 1) {
                this.footerText.setVisibility(View.VISIBLE);
            }
            atBottom = true;
        } else {
            atBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // A load starts only when scrolling comes to rest, and the loading flag inside
            // shouldLoadMore keeps it from firing twice.
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                if (loadListener != null && shouldLoadMore()) {
                    setLoading(true);
                }
                break;
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    public void setOnPullListener(OnPullListener listener){
        this.pullListener = listener;
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        // The footer text is hidden whether refreshing starts or stops.
        this.footerText.setVisibility(View.INVISIBLE);
        super.setRefreshing(refreshing);
    }
}
