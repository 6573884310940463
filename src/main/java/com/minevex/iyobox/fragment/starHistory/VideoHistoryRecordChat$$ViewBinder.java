/*
 * Copies five views from the inflated chat layout into VideoHistoryRecordChat's fields and
 * attaches two click listeners; unbind undoes only the field part. Each view is looked up with
 * findRequiredView and then passed to castView, which gives it the field's declared type.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;
import com.minevex.iyobox.view.HeartLayout;

public class VideoHistoryRecordChat$$ViewBinder<T extends VideoHistoryRecordChat> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mLvMessage, "field 'mLvMessage'");
        target.mLvMessage = finder.castView(view, R.id.mLvMessage, "field 'mLvMessage'");
        view = finder.findRequiredView(source, R.id.mFlHeartView, "field 'mFlHeartView'");
        target.mFlHeartView = finder.castView(view, R.id.mFlHeartView, "field 'mFlHeartView'");
        view = finder.findRequiredView(source, R.id.mEdtxtInput, "field 'mEdtxtInput'");
        target.mEdtxtInput = finder.castView(view, R.id.mEdtxtInput, "field 'mEdtxtInput'");
        // The description names both the field and the sendMessage method, so an error about a
        // missing view reports both uses.
        view = finder.findRequiredView(source, R.id.mBtnSend, "field 'mBtnSend' and method 'sendMessage'");
        target.mBtnSend = finder.castView(view, R.id.mBtnSend, "field 'mBtnSend'");
        view.setOnClickListener(
                new ChatSendClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.mImgSendHeart, "field 'mImgSendHeart'");
        target.mImgSendHeart = finder.castView(view, R.id.mImgSendHeart, "field 'mImgSendHeart'");
        // The heartSendView is looked up only to attach its listener and is not kept in any field.
        view = finder.findRequiredView(source, R.id.heartSendView, "method 'sendHeart'");
        view.setOnClickListener(
                new ChatHeartClickListener(this, target)
        );
    }

    /**
     * Only the five fields are cleared; the listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.mLvMessage = null;
        target.mFlHeartView = null;
        target.mEdtxtInput = null;
        target.mBtnSend = null;
        target.mImgSendHeart = null;
    }
}
