/*
 * Fills GiftRoleFragment with two lists of gift rules from a server reply. The body is parsed into
 * a NewMyFundModel and stored on the fragment. With gift specs present and errorid 1, each
 * syssendspec entry becomes an inflated row in signRole, and each scoreexchangegiftspec entry
 * becomes a row in tranRole, with 1dp divider views between rows. The other listed errorid values
 * show a matching resource toast, and a network failure shows a text toast.
 */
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

class GiftRoleResponseHandler extends ActivityResponseHandler<Fragment> {
    /**
     * The fragment whose model, inflater, context and two containers this handler writes to; the
     * owner passed to the superclass is a separate argument.
     */
    final GiftRoleFragment fragment;

    GiftRoleResponseHandler(GiftRoleFragment giftrolefragment, Fragment owner) {
        super(owner);
        fragment = giftrolefragment;
    }

    @Override
    public void onFailure(int i, Header headers[], byte responseBody[], Throwable throwable) {
        ToastUtils.showToastText(fragment.context, "\u7F51\u7EDC\u4E0D\u7ED9\u529B");
    }

    @Override
    public void onSuccess(int statusCode, Header headers[], byte responseBody[]) {
        String s = new String(responseBody);
        // The parsed model replaces the fragment's previous one even when the reply carries an
        // error code.
        fragment.model = JsonUtil.fromJson(s, NewMyFundModel.class);
        // A body that does not parse to a model ends the method with no message to the user.
        if (fragment.model == null) {
            return;
        }
        // A reply with errorid 1 but no gift specs falls through to the checks below; none of them
        // match, so nothing is shown.
        if (fragment.model.getGetgiftspec() != null && fragment.model.getErrorid() == 1) {
            for (int j = 0; j < fragment.model.getGetgiftspec().getSyssendspec().size(); j++) {
                // Rows are built from one layout resource with three child views looked up by id,
                // and addView appends them, so a second successful reply adds rows after the
                // existing ones.
                View view = fragment.inflater.inflate(0x7f030116, null);
                TextView titleView = (TextView)view.findViewById(0x7f0e04d6);
                ImageView logoView = (ImageView)view.findViewById(0x7f0e04d7);
                TextView amountView = (TextView)view.findViewById(0x7f0e04d9);
                titleView.setText(fragment.model.getGetgiftspec().getSyssendspec().get(j).getContent());
                ImageLoaderHelper.displayImage(logoView, fragment.model.getGetgiftspec().getSyssendspec().get(j).getGiftSpecLogo());
                amountView.setText((new StringBuilder()).append(fragment.model.getGetgiftspec().getSyssendspec().get(j).getAmount()).toString());
                fragment.signRole.addView(view);
                // divider between rows, not after the last one
                if (j < -1 + fragment.model.getGetgiftspec().getSyssendspec().size()) {
                    View divider = new View(fragment.context);
                    // The divider is full width (-1 is MATCH_PARENT) and 1dp tall in pixels; for a
                    // 3-entry list, dividers follow rows 0 and 1 only.
                    divider.setLayoutParams(new AbsListView.LayoutParams(-1, DensityUtil2.dipToPx(fragment.context, 1.0F)));
                    divider.setBackgroundResource(0x7f0202ae);
                    fragment.signRole.addView(divider);
                }
            }

            // Repeats the same row and divider steps for the scoreexchangegiftspec entries,
            // placing them in tranRole; an empty list adds nothing.
            for (int k = 0; k < fragment.model.getGetgiftspec().getScoreexchangegiftspec().size(); k++) {
                View view = fragment.inflater.inflate(0x7f030116, null);
                TextView titleView = (TextView)view.findViewById(0x7f0e04d6);
                ImageView logoView = (ImageView)view.findViewById(0x7f0e04d7);
                TextView amountView = (TextView)view.findViewById(0x7f0e04d9);
                titleView.setText(((NewMyFundModel.Scoreexchangegiftspec)fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k)).getContent());
                ImageLoaderHelper.displayImage(logoView, ((NewMyFundModel.Scoreexchangegiftspec)fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k)).getGiftSpecLogo());
                amountView.setText((new StringBuilder()).append(((NewMyFundModel.Scoreexchangegiftspec)fragment.model.getGetgiftspec().getScoreexchangegiftspec().get(k)).getAmount()).toString());
                fragment.tranRole.addView(view);
                if (k < -1 + fragment.model.getGetgiftspec().getScoreexchangegiftspec().size()) {
                    View divider = new View(fragment.context);
                    divider.setLayoutParams(new AbsListView.LayoutParams(-1, DensityUtil2.dipToPx(fragment.context, 1.0F)));
                    divider.setBackgroundResource(0x7f0202ae);
                    fragment.tranRole.addView(divider);
                }
            }

        } else
        if (fragment.model.getErrorid() == 2)
        {
            // errorid 2, 3, 512, 513 and 514 each map to their own string resource; any other
            // value shows nothing.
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
