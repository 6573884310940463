/*
 * Builds and immediately shows a non-cancelable DialogPlus, so constructing it is all a caller
 * does. The header is inflated with the title text, the single content row comes from
 * MessageAdapter, which reads this object's message, and clicks go to DialogItemClickListener,
 * which closes the dialog on confirm.
 */
package com.minevex.iyobox.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.orhanobut.dialogplus.GridHolder;

// Bottom dialog showing a title header and a single message row
public  class InfoDialog{
    Context context;
    com.orhanobut.dialogplus.DialogPlus dialog;
    /**
     * Created before the constructor assigns message; this works because getView reads
     * owner.message only when the row is drawn.
     */
    MessageAdapter adapter=new MessageAdapter(this);
    String message;
    String title;
    public InfoDialog(Context context,String title,String message) {
        this.context=context;
        this.title=title;
        this.message=message;
        DialogItemClickListener listener=new DialogItemClickListener(this);
        View view = LayoutInflater.from(context).inflate(R.layout.xht_dialog_title, null);
        TextView tv_title=((TextView)view.findViewById(R.id.tv_simple_title));
        tv_title.setText(title);
        // Not cancelable, so the confirm button is the way to close it.
        dialog=com.orhanobut.dialogplus.DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(1)).setFooter(R.layout.xht_view_simple_dialog)
                .setHeader(view)
                .setCancelable(false)
                .setAdapter(adapter).setBackgroundColorResId(R.color.bgcolor_full_translate).setGravity(Gravity.BOTTOM).setOnClickListener(listener).create();
        dialog.show();
    }
}
