/*
 * Looks up the nine views of the user profile layout in the given source and stores each one, cast
 * to its field type, in a RoomAttDialog; unbind sets the same nine fields to null. No listeners
 * are attached here: RoomAttDialog.setListeners wires mBtnChangeAtt and mIvExit itself after bind.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class RoomAttDialog$$ViewBinder<T extends RoomAttDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        // findRequiredView throws if an id is absent from the layout, and castView throws on a
        // type mismatch; the quoted field name appears in that message. A failure stops bind and
        // leaves the remaining fields unset.
        view = finder.findRequiredView(source, R.id.imgIcon, "field 'mImagePhoto'");
        target.mImagePhoto = finder.<ImageView>castView(view, R.id.imgIcon, "field 'mImagePhoto'");
        view = finder.findRequiredView(source, R.id.tv_isAtt, "field 'mTvIsAtt'");
        target.mTvIsAtt = finder.<TextView>castView(view, R.id.tv_isAtt, "field 'mTvIsAtt'");
        view = finder.findRequiredView(source, R.id.btn_changeAtt, "field 'mBtnChangeAtt'");
        // btn_changeAtt is held as a RelativeLayout, so its field must keep that type or castView
        // fails.
        target.mBtnChangeAtt = finder
                .<RelativeLayout>castView(view, R.id.btn_changeAtt, "field 'mBtnChangeAtt'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'mTvDistance'");
        target.mTvDistance = finder
                .<TextView>castView(view, R.id.tv_distance, "field 'mTvDistance'");
        view = finder.findRequiredView(source, R.id.tv_conll, "field 'mTvConll'");
        target.mTvConll = finder.<TextView>castView(view, R.id.tv_conll, "field 'mTvConll'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
        target.mTvAge = finder.<TextView>castView(view, R.id.tv_age, "field 'mTvAge'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvName'");
        target.mTvName = finder.<TextView>castView(view, R.id.tv_user_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'mIvSex'");
        target.mIvSex = finder.<ImageView>castView(view, R.id.iv_sex, "field 'mIvSex'");
        view = finder.findRequiredView(source, R.id.iv_exit, "field 'mIvExit'");
        target.mIvExit = finder.<ImageView>castView(view, R.id.iv_exit, "field 'mIvExit'");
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
