/*
 * Dialog showing a video's name with a fixed suffix and its plot text. Both values are given to
 * the constructor and written into the bound views in onCreate. Closing through the icon, or any
 * dismiss, unbinds the views.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;

public class VideoPlotDialog extends Dialog{

    @Bind(R.id.tv_video_name)
    TextView mTvVideoName;

    @Bind(R.id.tv_plot)
    TextView mTvPlot;

    String videoName;
    String plot;

    public VideoPlotDialog(Context context,String name,String plot) {
        super(context,R.style.PayDialog);
        this.videoName = name;
        this.plot= plot;
    }

    @OnClick(R.id.iv_close_plot)
    public void close(){
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_video_plot, null));
        ButterKnife.bind(this);
        // The text is set only in onCreate, which a Dialog runs once, so the constructor values
        // are the only ones ever shown.
        mTvVideoName.setText(videoName+"简介");
        mTvPlot.setText(plot);
    }
}
