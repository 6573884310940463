/*
 * Shows a titleless, cancelable dialog with a user's name and rounded avatar, plus close and
 * confirm controls. Callers set userName and avatarUrl before the first show, because onCreate
 * inflates the layout, binds the views and fills them once. Dismissing through either control
 * unbinds the views, and confirm then notifies the optional callback.
 */
package com.minevex.iyobox.view.plei;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class PLeiUserDialog extends Dialog {

    @Bind(R.id.iv_close)
    ImageView iv_close;
    @Bind(R.id.iv_touxiang)
    ImageView iv_touxiang;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.btn_sure)
    Button btn_sure;

    String avatarUrl;
    String userName;
    private SureCallback sureCallback;

    public void fillViews() {
        tv_name.setText(userName);
        ImageLoaderHelper.displayRounded(avatarUrl, iv_touxiang);

    }

    @OnClick({R.id.btn_sure})
    void btn_sure() {
        // Dismiss runs first, so the bound view fields are already null by the time the callback
        // fires.
        dismiss();
        if (sureCallback != null)
            sureCallback.onConfirm();
    }

    @OnClick(R.id.iv_close)
    void close() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding after the window closes releases the view references, and the fields stay null
        // until bind runs again.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.pop_plei_userinfo, null);
        setContentView(view);
        ButterKnife.bind(this);
        setCancelable(true);
        fillViews();
    }

    protected PLeiUserDialog(Context context) {
        super(context);
    }
}
