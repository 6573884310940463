/*
 * Click handler for InfoDialog: a click on the confirm button dismisses the dialog, and clicks on
 * any other view are ignored.
 */
package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.OnClickListener;

class DialogItemClickListener implements OnClickListener {
    final InfoDialog owner;
    DialogItemClickListener(InfoDialog owner){
        this.owner=owner;
    }
    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                dialog.dismiss();
                break;
            default:break;
        }
    }
}
