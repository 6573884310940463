/*
 * Connects the seven views of GuestShowPlayRoomFragment to its fields. bind looks up each view by
 * id in source and casts it to the field's declared type. unbind sets the same seven fields back
 * to null, so the fragment keeps no view references until bind runs again.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class GuestShowPlayRoomFragment$$ViewBinder<T extends com.minevex.iyobox.fragment.showplayroom.GuestShowPlayRoomFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source. castView then casts to the field's type, for example ImageButton for mIvPlayType
        // and ImageView for mLvHosterPhoto.
        view = finder.findRequiredView(source, R.id.mTvDoorNumber, "field 'mTvDoorNumber'");
        target.mTvDoorNumber = finder.castView(view, R.id.mTvDoorNumber, "field 'mTvDoorNumber'");

        view = finder.findRequiredView(source, R.id.mTvTicketNumber, "field 'mTvTicketNumber'");
        target.mTvTicketNumber = finder.castView(view, R.id.mTvTicketNumber, "field 'mTvTicketNumber'");

        view = finder.findRequiredView(source, R.id.mLvHosterPhoto, "field 'mLvHosterPhoto'");
        target.mLvHosterPhoto = finder.castView(view, R.id.mLvHosterPhoto, "field 'mLvHosterPhoto'");

        view = finder.findRequiredView(source, R.id.mTvHosterName, "field 'mTvHosterName'");
        target.mTvHosterName = finder.castView(view, R.id.mTvHosterName, "field 'mTvHosterName'");

        view = finder.findRequiredView(source, R.id.mTvHosterHint, "field 'mTvHosterHint'");
        target.mTvHosterHint = finder.castView(view, R.id.mTvHosterHint, "field 'mTvHosterHint'");

        view = finder.findRequiredView(source, R.id.mTvRoomName, "field 'mTvRoomName'");
        target.mTvRoomName = finder.castView(view, R.id.mTvRoomName, "field 'mTvRoomName'");

        view = finder.findRequiredView(source, R.id.mIvPlayType, "field 'mIvPlayType'");
        target.mIvPlayType = finder.castView(view, R.id.mIvPlayType, "field 'mIvPlayType'");
    }

    @Override
    public void unbind(T target) {
        target.mTvDoorNumber = null;
        target.mTvTicketNumber = null;
        target.mLvHosterPhoto = null;
        target.mTvHosterName = null;
        target.mTvHosterHint = null;
        target.mTvRoomName = null;
        target.mIvPlayType = null;
    }
}
