/*
 * Builds and immediately shows one of three centered, cancelable DialogPlus popups from the same
 * pair of layouts: a text-entry dialog, a re-enter prompt or an image share prompt. Each
 * constructor picks a layout from its mode argument, toggles which child views are visible, sets
 * the action label and attaches a click handler. That handler gets this object, so it can read the
 * edit text or the orientation. The popup appears during construction, with no separate show call.
 */
package com.minevex.iyobox.view.weiXinDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.orhanobut.dialogplus.GridHolder;

public class WeiXinDialog {

    Context context;

    /**
     * Assigned only by the text-entry constructor. The input handler reads its text on confirm.
     */
    EditText editText;

    /**
     * Held by the text-entry and share constructors. The re-enter constructor shows its popup
     * without storing it.
     */
    com.orhanobut.dialogplus.DialogPlus dialogPlus;
    /**
     * Last text confirmed in the text-entry dialog, null until then.
     */
    String inputText = null;
    /**
     * Set only by the share constructor, to vertical when mode is 1 and to landscape otherwise,
     * and read by the share click handler.
     */
    String orientation = null;

    /**
     * Text-entry variant: shows the edit field, the title and the receive action, hides the other
     * action and the image, and routes clicks to InputConfirmClickListener.
     */
    public WeiXinDialog(Context context, int screenMode, InputListener inputListener) {
        this.context = context;

        InputConfirmClickListener inputConfirmClickListener = new InputConfirmClickListener(this, inputListener);

        View headerView = LayoutInflater.from(this.context).inflate(R.layout.dialog_header, null);
        View contentView = null;
        // Mode 1 selects dialog_normal, and any other value, including 0 or a negative number,
        // selects the portrait layout.
        if (screenMode == 1) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal, null);
        } else {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal_portrait, null);
        }

        // Both layouts must contain every id looked up here, since each result is used without a
        // null check.
        TextView cancelDialogView = (TextView) contentView.findViewById(R.id.action_receive);
        TextView inputConfirmView = (TextView) contentView.findViewById(R.id.action_input_confirmed);
        editText = (EditText) contentView.findViewById(R.id.et_lingquhongbao);
        ImageView ivavator = (ImageView) contentView.findViewById(R.id.iv_avator);
        TextView title = (TextView) contentView.findViewById(R.id.dialog_title);
        ImageView ivimg = (ImageView) contentView.findViewById(R.id.iv_img);

        editText.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        inputConfirmView.setVisibility(View.GONE);
        cancelDialogView.setVisibility(View.VISIBLE);
        ivimg.setVisibility(View.GONE);
        cancelDialogView.setText("领取红包");


        // The content view goes in as the footer of a single-column GridHolder, and the visible
        // controls come from that footer layout.
        dialogPlus = com.orhanobut.dialogplus.DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(1))
                .setFooter(contentView)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(inputConfirmClickListener)
                .create();

        dialogPlus.show();


    }

    /**
     * Re-enter variant: hides the edit field, the title and the receive action, shows the confirm
     * action with its label, and sets a drawable as the avatar background.
     */
    public WeiXinDialog(Context context, int screenMode, ReenterListener reenterListener) {

        this.context = context;

        ReenterClickListener reenterClickListener = new ReenterClickListener(this, reenterListener);

        View headerView = LayoutInflater.from(this.context).inflate(R.layout.dialog_header, null);
        View contentView = null;
        if (screenMode == 1) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal, null);
        } else {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal_portrait, null);
        }

        TextView cancelDialogView = (TextView) contentView.findViewById(R.id.action_receive);
        TextView inputConfirmView = (TextView) contentView.findViewById(R.id.action_input_confirmed);
        EditText editText = (EditText) contentView.findViewById(R.id.et_lingquhongbao);
        ImageView ivavator = (ImageView) contentView.findViewById(R.id.iv_avator);
        TextView title = (TextView) contentView.findViewById(R.id.dialog_title);
        ImageView ivimg = (ImageView) contentView.findViewById(R.id.iv_img);
        editText.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        cancelDialogView.setVisibility(View.GONE);
        inputConfirmView.setVisibility(View.VISIBLE);
        ivavator.setBackgroundResource(R.drawable.hongbao_big);
        inputConfirmView.setText("重新输入");


        // The built dialog is shown but not kept in dialogPlus.
        com.orhanobut.dialogplus.DialogPlus.newDialog(context)
                .setContentHolder(new GridHolder(1))
                .setFooter(contentView)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(reenterClickListener)
                .create()
                .show();
    }

    /**
     * Share variant: loads img into the image view, shows only the confirm action and records the
     * orientation that the share handler later passes on.
     */
    public WeiXinDialog(Context context, String img, int type,int mode, ShareListener listener) {

        this.context = context;
        ShareClickListener shareClickListener = new ShareClickListener(this, listener);

        View headerView = LayoutInflater.from(this.context).inflate(R.layout.dialog_header, null);
        View contentView = null;
        // Mode picks both the layout and the orientation string. For example, mode 1 gives
        // dialog_normal with vertical, and mode 2 gives the portrait layout with landscape.
        if (mode == 1) {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal, null);
            this.orientation = "vertical";
        } else {
            contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_normal_portrait, null);
            this.orientation = "landscape";
        }

        TextView cancelDialogView = (TextView) contentView.findViewById(R.id.action_receive);
        TextView inputConfirmView = (TextView) contentView.findViewById(R.id.action_input_confirmed);
        EditText editText = (EditText) contentView.findViewById(R.id.et_lingquhongbao);
        ImageView ivavator = (ImageView) contentView.findViewById(R.id.iv_avator);
        TextView title = (TextView) contentView.findViewById(R.id.dialog_title);
        ImageView ivimg = (ImageView) contentView.findViewById(R.id.iv_img);
        ImageLoaderHelper.displayImage(ivimg, img);
        ivimg.setVisibility(View.VISIBLE);

        editText.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        cancelDialogView.setVisibility(View.GONE);
        inputConfirmView.setVisibility(View.VISIBLE);
        inputConfirmView.setText("分享好友");


        // Cases 0 and 1 fall through to default, so every type value builds and shows the same
        // dialog.
        switch (type) {
            case 0:

            case 1:

            default:
                dialogPlus = com.orhanobut.dialogplus.DialogPlus.newDialog(context)
                        .setContentHolder(new GridHolder(1))
                        .setFooter(contentView)
                        .setCancelable(true)
                        .setGravity(Gravity.CENTER)
                        .setOnClickListener(shareClickListener)
                        .create();

                dialogPlus.show();
                break;
        }


    }

}
