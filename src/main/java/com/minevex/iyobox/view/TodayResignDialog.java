/*
 * Dialog that shows two rows of gift tiles. One row lists the gifts received, built from
 * loginUsers with amounts; the other lists ways to get gifts, built from specs without amounts.
 * The views are bound in onCreate and the rows are filled straight away. Both lists must therefore
 * come through the three-argument constructor before the dialog is shown. Closing through the
 * icon, or any dismiss, also unbinds the views.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.gift.ToadyResignModel;
import com.minevex.iyobox.util.DensityUtil;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class TodayResignDialog extends Dialog {


    /**
     * Both lists are set only by the three-argument constructor. populateGifts calls size() on
     * them, so they must be non-null before onCreate runs.
     */
    List<ToadyResignModel.Tologinuser> loginUsers;
    List<ToadyResignModel.Toplayspec> specs;

    @Bind(R.id.iv_colse_resign)
    ImageView ivColseResign;

    @Bind(R.id.ll_today_get)
    LinearLayout llTodayGetGift;

    @Bind(R.id.ll_how_to_get)
    LinearLayout llHowGetGift;

    private Context context;

    public TodayResignDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TodayResignDialog(Context context, List<ToadyResignModel.Tologinuser> loginUsers, List<ToadyResignModel.Toplayspec> specs) {
        // Uses the PayDialog theme, while the one-argument constructor keeps the default dialog
        // theme.
        super(context, R.style.PayDialog);
        this.context = context;
        this.loginUsers = loginUsers;
        this.specs = specs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android throws if it is
        // requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutInflater().inflate(R.layout.activity_daily_resign, null));
        setCancelable(true);
        // Binding must follow setContentView so the ids can be found. It must also come before
        // populateGifts, which uses the bound containers.
        ButterKnife.bind(this);
        populateGifts();

    }

    /**
     * Appends tiles without clearing the containers first, so a second call adds a second set.
     */
    public void populateGifts() {
        Log.i("tologinuserList--", "" + loginUsers.size());
        for (int i = 0; i < loginUsers.size(); i++) {
            View v = View.inflate(context, R.layout.layout_gift_item_settlement, null);
            ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
            TextView tv_amount = (TextView) v.findViewById(R.id.tv_amount);
            TextView tvGiftName = (TextView) v.findViewById(R.id.tv_gift_name);
            Log.i("tologinuserList" + i, loginUsers.get(i).GiftSpecName);
            ImageLoaderHelper.displayImage(iv_logo, loginUsers.get(i).GiftSpecLogo);
            // Concatenating with an empty string turns Amount into its text form, for example 3
            // becomes "3".
            tv_amount.setText("" + loginUsers.get(i).Amount);
            tvGiftName.setText(loginUsers.get(i).Content);
            // The first tile keeps the default params from addView. Each later tile is an 80dp
            // square with a 32dp left margin.
            if (i == 0) {
                llTodayGetGift.addView(v);
            } else {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 80f), DensityUtil.dp2px(context, 80f));
                rlp.leftMargin = DensityUtil.dp2px(context, 32f);
                v.setLayoutParams(rlp);
                llTodayGetGift.addView(v);
            }
        }
        for (int i = 0; i < specs.size(); i++) {
            View v = View.inflate(context, R.layout.layout_gift_item_settlement, null);
            ImageView iv_logo = (ImageView) v.findViewById(R.id.iv_logo);
            TextView tv_amount = (TextView) v.findViewById(R.id.tv_amount);
            TextView tvGiftName = (TextView) v.findViewById(R.id.tv_gift_name);
            ImageLoaderHelper.displayImage(iv_logo, specs.get(i).GiftSpecLogo);
            // Rule tiles show only the logo and content text.
            tv_amount.setVisibility(View.GONE);
            tvGiftName.setText(specs.get(i).Content);
            if (i == 0) {
                llHowGetGift.addView(v);
            } else {
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(DensityUtil.dp2px(context, 80f), DensityUtil.dp2px(context, 80f));
                rlp.leftMargin = DensityUtil.dp2px(context, 32f);
                v.setLayoutParams(rlp);
                llHowGetGift.addView(v);
            }
        }
    }

    @OnClick(R.id.iv_colse_resign)
    void clickCloseResign() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Unbinding after super.dismiss nulls the bound views, and the close icon reaches this
        // same path through clickCloseResign.
        super.dismiss();
        ButterKnife.unbind(this);
    }

}
