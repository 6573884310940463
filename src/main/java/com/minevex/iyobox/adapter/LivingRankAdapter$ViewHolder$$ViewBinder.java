/*
 * Fills and clears the three TextView fields of a LivingRankAdapter.ViewHolder for ButterKnife.
 * bind looks up each id in the source view, casts the result, and stores it on the holder. unbind
 * sets the same three fields back to null so the holder stops referencing the row's views.
 */
package com.minevex.iyobox.adapter;

import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LivingRankAdapter$ViewHolder$$ViewBinder<T extends LivingRankAdapter.ViewHolder> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        // The field description is passed to both the lookup and the cast, so a missing id or a
        // wrong view type produces an error that names the holder field.
        target.mTtvRankId=(TextView) finder.castView((View) finder.findRequiredView(source,R.id.ttv_rank_id,"field 'mTtvRankId'"),R.id.ttv_rank_id,"field 'mTtvRankId'");
        target.mTvRankName=(TextView)finder.castView((View) finder.findRequiredView(source,R.id.tv_ranker_name,"field 'mTvRankName'"),R.id.tv_ranker_name,"field 'mTvRankName'");
        target.mTvvRankCount=(TextView)finder.castView((View) finder.findRequiredView(source,R.id.tvv_ranker_count,"field 'mTvvRankCount'"),R.id.tvv_ranker_count,"field 'mTvvRankCount'");
    }

    @Override public void unbind(T target) {
        target.mTtvRankId=null;
        target.mTvRankName = null;
        target.mTvvRankCount = null;
    }
}
