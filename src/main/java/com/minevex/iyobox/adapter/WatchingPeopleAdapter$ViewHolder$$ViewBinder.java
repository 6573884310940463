/*
 * Fills the six view fields of a WatchingPeopleAdapter$ViewHolder from a row, and clears them
 * again later. bind looks up each view by id through ButterKnife's Finder and casts it to the
 * field's type. unbind sets every field back to null so the holder no longer refers to the row's
 * views.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WatchingPeopleAdapter$ViewHolder$$ViewBinder<T extends WatchingPeopleAdapter$ViewHolder> implements ViewBinder<T> {
    public WatchingPeopleAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the row, and the field description
        // string names the field in that error. The row layout must therefore contain all six ids.
        target.IvHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624103, "field \'IvHeader\'"), 2131624103, "field \'IvHeader\'");
        target.TvName = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624106, "field \'TvName\'"), 2131624106, "field \'TvName\'");
        target.TvCharismaNum = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624108, "field \'TvCharismaNum\'"), 2131624108, "field \'TvCharismaNum\'");
        target.BtnPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624612, "field \'BtnPlay\'"), 2131624612, "field \'BtnPlay\'");
        target.TvPlayTime = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625377, "field \'TvPlayTime\'"), 2131625377, "field \'TvPlayTime\'");
        target.ivSex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivSex, "field \'ivSex\'"), R.id.ivSex, "field \'ivSex\'");

    }

    @Override
    public void unbind(T target) {
        // unbind must clear the same fields that bind sets, so that no field keeps a view after
        // unbinding.
        target.IvHeader = null;
        target.TvName = null;
        target.TvCharismaNum = null;
        target.BtnPlay = null;
        target.TvPlayTime = null;
        target.ivSex = null;
    }
}
