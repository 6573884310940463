package com.minevex.iyobox.view.dialog;

import android.view.View;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.w;

class DialogItemClickListener implements w{
    final InfoDialog owner;
    DialogItemClickListener(InfoDialog owner){
        this.owner=owner;
    }
    /**
     * Only the confirm button acts. Clicks on any other view in the dialog are ignored.
     */
    @Override
    public void a(com.orhanobut.dialogplus.a dialog, View view) {
        switch (view.getId()){
            case R.id.btn_confirm:
                dialog.c();
                break;
            default:break;
        }
    }
}
