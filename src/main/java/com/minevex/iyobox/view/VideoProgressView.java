/*
 * Overlay showing a seek-direction icon and a current/total time readout. The attribute-set
 * constructor inflates the layout into this view and binds the child views. setScrollType and
 * setVideoTime then update those views.
 */
package com.minevex.iyobox.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class VideoProgressView extends RelativeLayout {

    public enum SCROOLTYPE {
        LEFT, RIGHT, NONE
    }

    @Bind(R.id.iv_video_scrollto)
    ImageView mLvLogo;

    @Bind(R.id.tv_cur_time)
    TextView mCurideoTime;

    @Bind(R.id.tv_dur_time)
    TextView mDurVideoTime;

    Context context;

    /**
     * This constructor neither inflates the layout nor sets context, so setScrollType and
     * setVideoTime need the two-argument form.
     */
    public VideoProgressView(Context context) {
        super(context);
    }

    public VideoProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_video_scroll_progress, this, true);
        ButterKnife.bind(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setScrollType(SCROOLTYPE scrollType) {
        mLvLogo.setBackground(null);
        // RIGHT picks the right-facing background; LEFT and NONE both get the left-facing one.
        mLvLogo.setBackground(scrollType == SCROOLTYPE.RIGHT ? context.getResources().getDrawable(R.drawable
                .lv_bg_video_right) : context.getResources().getDrawable(R.drawable.lv_bg_video_left));
        this.requestLayout();
    }

    public void setVideoTime(String time) {
        // Expects exactly one slash: "01:20/05:00" gives "01:20/" and "05:00". Any other number of
        // parts, including a trailing slash, leaves the labels unchanged.
        String[] timearry = time.split("/");
        if (timearry.length == 2) {
            mCurideoTime.setText(timearry[0] + "/");
            mDurVideoTime.setText(timearry[1]);
        }
    }

}
