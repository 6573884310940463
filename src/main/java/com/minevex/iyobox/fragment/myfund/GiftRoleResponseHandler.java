package com.minevex.iyobox.fragment.myfund;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

/**
 * Fills two gift-spec sections from the response, one inflated row per entry: system-sent specs go
 * into signRole and score-exchange specs into tranRole.
 */
class GiftRoleResponseHandler extends ActivityResponseHandler<Fragment> {
    final GiftRoleFragment fragment;

    GiftRoleResponseHandler(GiftRoleFragment giftrolefragment, Fragment fragment1) {
        super(fragment1);
        fragment = giftrolefragment;
    }

    @Override
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable) {
        ToastUtils.showToastText(fragment.context, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(int i, Header aheader[], byte abyte0[]) {
        // The body is decoded with the platform default charset.
        String s = new String(abyte0);
        fragment.model = JsonUtil.fromJson(s, NewMyFundModel.class);
        if (fragment.model == null) {
            return;
        }
        // Rows are built only when errorid is 1 and the gift-spec block is present. Codes 2, 3,
        // 512, 513 and 514 each show their own toast. Any other outcome does nothing.
        if (fragment.model.getGetgiftspec() != null && fragment.model.getErrorid() == 1) {
            for (int j = 0; j < fragment.model.getGetgiftspec().getSyssendspec().size(); j++) {
                // Every row reuses one layout with a title, a logo and an amount view. Rows are
                // appended to whatever signRole already holds.
                View view = fragment.inflater.inflate(0x7f030116, null);
                TextView textview = (TextView)view.findViewById(0x7f0e04d6);
                ImageView imageview = (ImageView)view.findViewById(0x7f0e04d7);
                TextView textview1 = (TextView)view.findViewById(0x7f0e04d9);
                textview.setText(fragment.model.getGetgiftspec().getSyssendspec().get(j).getContent());
                ImageLoaderHelper.displayImage(imageview, fragment.model.getGetgiftspec().getSyssendspec().get(j).getGiftSpecLogo());
                // The amount is shown as its decimal string.
                textview1.setText((new StringBuilder()).append(fragment.model.getGetgiftspec().getSyssendspec().get(j).getAmount()).toString());
                fragment.signRole.addView(view);
                // divider between rows, not after the last one
                if (j < -1 + fragment.model.getGetgiftspec().getSyssendspec().size()) {
                    View view1 = new View(fragment.context);
                    // The divider spans the full width (-1 is match parent) and is 1 dp tall,
                    // converted to pixels for the screen density.
                    view1.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dipToPx(fragment.context, 1.0F)));
                    view1.setBackgroundResource(0x7f0202ae);
                    fragment.signRole.addView(view1);
                }
            }

            // This loop builds the same rows and dividers as the first one, but for score-exchange
            // specs into tranRole.
            for (int k = 0; k < fragment.model.getGetgiftspec().getScoreexchangegiftspec().size(); k++) {
                View view2 = fragment.inflater.inflate(0x7f030116, null);
                TextView textview2 = (TextView)view2.findViewById(0x7f0e04d6);
                ImageView imageview1 = (ImageView)view2.findViewById(0x7f0e04d7);
                TextView textview3 = (TextView)view2.findViewById(0x7f0e04d9);
                textview2.setText(fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k).getContent());
                ImageLoaderHelper.displayImage(imageview1, fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k).getGiftSpecLogo());
                textview3.setText((new StringBuilder()).append(fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k).getAmount()).toString());
                fragment.tranRole.addView(view2);
                // The divider rule matches the first loop: with 3 entries, dividers follow rows 0
                // and 1 only.
                if (k < -1 + fragment.model.getGetgiftspec().getScoreexchangegiftspec().size()) {
                    View view3 = new View(fragment.context);
                    view3.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dipToPx(fragment.context, 1.0F)));
                    view3.setBackgroundResource(0x7f0202ae);
                    fragment.tranRole.addView(view3);
                }
            }

        } else
        if (fragment.model.getErrorid() == 2)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ab);
        } else
        if (fragment.model.getErrorid() == 3)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ac);
        } else
        if (fragment.model.getErrorid() == 512)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ad);
        } else
        if (fragment.model.getErrorid() == 513)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700ae);
        } else
        if (fragment.model.getErrorid() == 514)
        {
            ToastUtils.showToast(fragment.context, 0x7f0700af);
            return;
        }
    }
}
