/*
 * Fills nine view fields of a NewRoomAttDialog from its content by id and sets all nine back to
 * null on unbind. The fields cover the photo, several text fields, a change button, a sex image
 * and an exit icon. It runs from ButterKnife.bind in the dialog's onCreate, after the content view
 * is set, so each required id must exist in that layout.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class NewRoomAttDialog$$ViewBinder<T extends NewRoomAttDialog>
        implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view, failing if the id is missing, then casts it to the field's
        // type, naming the field in any error.
        view = (View) finder.findRequiredView(source, R.id.img_photo, "field 'mImagePhoto'");
        target.mImagePhoto = (ImageView) finder.castView(view, R.id.img_photo, "field 'mImagePhoto'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_att, "field 'mTvIsAtt'");
        target.mTvIsAtt = (TextView) finder.castView(view, R.id.tv_is_att, "field 'mTvIsAtt'");
        view = (View) finder.findRequiredView(source, R.id.btn_change_att, "field 'mBtnChangeAtt'");
        target.mBtnChangeAtt = (RelativeLayout) finder.castView(view, R.id.btn_change_att, "field 'mBtnChangeAtt'");
        view = (View) finder.findRequiredView(source, R.id.tv_distanse, "field 'mTvDistance'");
        target.mTvDistance = (TextView) finder.castView(view, R.id.tv_distanse, "field 'mTvDistance'");
        view = (View) finder.findRequiredView(source, R.id.tv_conll, "field 'mTvConll'");
        target.mTvConll = (TextView) finder.castView(view, R.id.tv_conll, "field 'mTvConll'");
        view = (View) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
        target.mTvAge = (TextView) finder.castView(view, R.id.tv_age, "field 'mTvAge'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) finder.castView(view, R.id.tv_name, "field 'mTvName'");
        // The tv_sex id is bound to an ImageView field, so castView throws if the view under that
        // id in the layout is not an ImageView.
        view = (View) finder.findRequiredView(source, R.id.tv_sex, "field 'mIvSex'");
        target.mIvSex = (ImageView) finder.castView(view, R.id.tv_sex, "field 'mIvSex'");
        view = (View) finder.findRequiredView(source, R.id.iv_exit, "field 'mIvExit'");
        target.mIvExit = (ImageView) finder.castView(view, R.id.iv_exit, "field 'mIvExit'");
    }

    @Override
    public void unbind(T target) {
        target.mImagePhoto = null;
        target.mTvIsAtt = null;
        target.mBtnChangeAtt = null;
        target.mTvDistance = null;
        target.mTvConll = null;
        target.mTvAge = null;
        target.mTvName = null;
        target.mIvSex = null;
        target.mIvExit = null;
    }
}
