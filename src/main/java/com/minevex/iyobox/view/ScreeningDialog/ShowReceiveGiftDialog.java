/*
 * A titleless, cancelable dialog that shows received gifts in a grid. onCreate inflates the
 * layout, binds the views and then sets a ReceiveGiftAdapter built around this dialog. dismiss
 * closes the window and then unbinds, which leaves the bound fields null.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;

import java.util.List;

public class ShowReceiveGiftDialog extends Dialog {

    @Bind(R.id.dialog_close)
    ImageView mDialogClose;

    @Bind(R.id.receive_gv)
    GridView mReceiveGv;
    Context context;
    /**
     * The caller's list, held by reference.
     */
    List<NewMyFundModel.Receivegift> gifts;

    public ShowReceiveGiftDialog(Context context, List<NewMyFundModel.Receivegift> gifts) {
        super(context, R.style.DialogStyle);
        this.gifts = gifts;
        this.context=context;
    }

    public void loadGifts(){
        mReceiveGv.setAdapter(new ReceiveGiftAdapter(this));
    }

    @OnClick(R.id.dialog_close)
    void closeDialog(){
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After this, mDialogClose and mReceiveGv are null.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View show = getLayoutInflater().inflate(R.layout.show_receive_gift_dialog, null);
        setContentView(show);
        setCancelable(true);
        // Must follow setContentView, because binding a Dialog looks the views up in its content.
        ButterKnife.bind(this);
        // Needs mReceiveGv, so it runs after binding.
        loadGifts();
    }

}
