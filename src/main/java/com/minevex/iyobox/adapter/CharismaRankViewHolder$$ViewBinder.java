/*
 * Binds the five CharismaRankViewHolder fields to their views in a row by resource id, as
 * ButterKnife.bind does for the holder, and clears them again on unbind.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class CharismaRankViewHolder$$ViewBinder<T extends CharismaRankViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the row, using the quoted field name in
        // its message; castView then casts the view to the field's type.
        target.TvNum = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_number, "field 'TvNum'"), R.id.tv_number, "field 'TvNum'");
        target.IvHeader = finder.castView((View) finder.findRequiredView(
                source, R.id.iv_header, "field 'IvHeader'"), R.id.iv_header, "field 'IvHeader'");
        target.TvName = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_name, "field 'TvName'"), R.id.tv_name, "field 'TvName'");
        target.IvSex = finder.castView((View) finder.findRequiredView(
                source, R.id.iv_sex, "field 'IvSex'"), R.id.iv_sex, "field 'IvSex'");
        target.TvCharismaNum = finder.castView((View) finder.findRequiredView(
                source, R.id.tv_charisma_number, "field 'TvCharismaNum'"), R.id.tv_charisma_number, "field 'TvCharismaNum'");
    }

    @Override
    public void unbind(T target) {
        // Each field is set to null so the holder no longer references the row's views.
        target.TvNum = null;
        target.IvHeader = null;
        target.TvName = null;
        target.IvSex = null;
        target.TvCharismaNum = null;
    }
}
