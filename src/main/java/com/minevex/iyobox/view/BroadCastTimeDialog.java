/*
 * Shows a title-less countdown dialog that cannot be cancelled by touching outside or by pressing
 * back. Each show starts a Timer whose task first fires one second later and then every second.
 * The task and the Handler's callback each receive this dialog. dismiss unbinds the view and
 * cancels the timer.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;

import java.util.Timer;

public class BroadCastTimeDialog extends Dialog {

    int countdownSeconds = 3;

    @Bind(R.id.mTvTime)
    TextView mTvTime;

    CountdownListener timeListener;

    Timer countdownTimer;

    /**
     * Handler with no Looper argument binds to the thread that builds the dialog, while Timer
     * tasks run on the Timer's own background thread, not that one.
     */
    Handler handler = new Handler(new CountdownHandlerCallback(this));

    public BroadCastTimeDialog(Context context) {

        super(context, R.style.DialogStyleTop);
        setCanceledOnTouchOutside(false);
    }


    private void startCountdown() {
        countdownTimer = new Timer();
        CountdownTask task = new CountdownTask(this);
        countdownTimer.schedule(task, 1000, 1000);
    }

    /**
     * Returns this so the call can be chained after the constructor, before show.
     */
    public BroadCastTimeDialog setTimeListener(CountdownListener timeListener) {
        this.timeListener = timeListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ButterKnife.unbind(this);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * 屏蔽 返回键
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = getLayoutInflater().inflate(R.layout.layout_broadcast_time, null);
        setContentView(content);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        startCountdown();
    }
}
