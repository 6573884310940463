/*
 * Wires RolledPieceFragment's fields and click handlers to the views in its inflated layout, and
 * clears those fields again. bind looks up each view by id, casts it to the field's declared type
 * and stores it on the target. It also attaches click listeners to the two tab headers and the
 * banner card. unbind sets every stored field back to null. Each id here must match a @Bind or
 * @OnClick on the fragment, because the fragment's annotations and this class describe the same
 * wiring.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

/**
 * T is bounded by RolledPieceFragment so bind and unbind can write its package-private view fields
 * directly from the same package.
 */
public class RolledPieceFragment$$ViewBinder<T extends RolledPieceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_piece, "field 'mPiece'");
        // castView casts to the field's declared type, so a layout change that swaps this widget's
        // class fails at bind time with the id in the message.
        target.mPiece = finder.castView(view, R.id.m_piece, "field 'mPiece'");
        view = finder.findRequiredView(source, R.id.m_look_what, "field 'mLookWhat'");
        target.mLookWhat = finder.castView(view, R.id.m_look_what, "field 'mLookWhat'");
        // This header is both stored and clickable, which is why its description names the field
        // and the change method the fragment marks with @OnClick for this id.
        view = finder.findRequiredView(source, R.id.m_rl_chupint, "field 'mRlChupin' and method 'change'");
        target.mRlChupin = finder.castView(view, R.id.m_rl_chupint, "field 'mRlChupin'");
        // The listener gets both the binder and the target; per the description above, the click
        // belongs to the fragment's change method, which shows the piece section and clears
        // showingLookWhat.
        view.setOnClickListener(new RolledPieceChangeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.m_rl_lookwhat, "field 'mRlLookwhat' and method 'changelook'");
        target.mRlLookwhat = finder.castView(view, R.id.m_rl_lookwhat, "field 'mRlLookwhat'");
        // Same pattern as the other header: the click belongs to changelook, which shows the
        // look-what section and sets showingLookWhat.
        view.setOnClickListener(new RolledPieceChangeLookClickListener(this, target));
        view = finder.findRequiredView(source, R.id.include_body, "field 'mIncludeBody'");
        target.mIncludeBody = finder.castView(view, R.id.include_body, "field 'mIncludeBody'");
        view = finder.findRequiredView(source, R.id.m_personal_vp, "field 'mPersonalVp'");
        target.mPersonalVp = finder.castView(view, R.id.m_personal_vp, "field 'mPersonalVp'");
        view = finder.findRequiredView(source, R.id.m_personalHomeIndicator, "field 'mPersonalHomePageIndicator'");
        target.mPersonalHomePageIndicator = finder.castView(view, R.id.m_personalHomeIndicator, "field 'mPersonalHomePageIndicator'");
        view = finder.findRequiredView(source, R.id.m_tvLookWhat_Right, "field 'mTvLookWhatRight'");
        target.mTvLookWhatRight = finder.castView(view, R.id.m_tvLookWhat_Right, "field 'mTvLookWhatRight'");
        view = finder.findRequiredView(source, R.id.m_tvLookWhat_left, "field 'mTvLookWhatLeft'");
        target.mTvLookWhatLeft = finder.castView(view, R.id.m_tvLookWhat_left, "field 'mTvLookWhatLeft'");
        view = finder.findRequiredView(source, R.id.m_tv_chupinLeft, "field 'mTvPieceLeft'");
        target.mTvPieceLeft = finder.castView(view, R.id.m_tv_chupinLeft, "field 'mTvPieceLeft'");
        view = finder.findRequiredView(source, R.id.m_tv_chupinRight, "field 'mTvPieceRight'");
        target.mTvPieceRight = finder.castView(view, R.id.m_tv_chupinRight, "field 'mTvPieceRight'");
        view = finder.findRequiredView(source, R.id.m_tv_message5, "field 'mTvMessageBanner'");
        target.mTvMessageBanner = finder.castView(view, R.id.m_tv_message5, "field 'mTvMessageBanner'");
        view = finder.findRequiredView(source, R.id.m_linear_movie, "field 'mLinearMovie'");
        target.mLinearMovie = finder.castView(view, R.id.m_linear_movie, "field 'mLinearMovie'");
        view = finder.findRequiredView(source, R.id.m_horizontal_ScrollView, "field 'mHorizontalScrollView'");
        target.mHorizontalScrollView = finder.castView(view, R.id.m_horizontal_ScrollView, "field 'mHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.include_hookupwith_item, "field 'mHookupwithItem'");
        // Fields typed as plain View need no cast, so the found view is assigned as it is; the
        // other include containers below follow the same rule.
        target.mHookupwithItem = view;
        view = finder.findRequiredView(source, R.id.m_iv_big_picture, "field 'mIvBigPicture'");
        target.mIvBigPicture = finder.castView(view, R.id.m_iv_big_picture, "field 'mIvBigPicture'");
        view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
        target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
        view = finder.findRequiredView(source, R.id.m_tv_message, "field 'mTvMessage'");
        target.mTvMessage = finder.castView(view, R.id.m_tv_message, "field 'mTvMessage'");
        view = finder.findRequiredView(source, R.id.m_tv_title_hookupwith, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.m_tv_title_hookupwith, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.m_GvMessage, "field 'mGvMessage'");
        target.mGvMessage = finder.castView(view, R.id.m_GvMessage, "field 'mGvMessage'");
        view = finder.findRequiredView(source, R.id.chupinpiandan, "field 'mChuPinPianDan'");
        target.mChuPinPianDan = view;
        view = finder.findRequiredView(source, R.id.include_lookwhat, "field 'mLookWhatview'");
        target.mLookWhatview = view;
        view = finder.findRequiredView(source, R.id.include_title, "field 'mIncludeTitle'");
        target.mIncludeTitle = view;
        view = finder.findRequiredView(source, R.id.m_GvMessage_look_what, "field 'mGvMessageLookWhat'");
        target.mGvMessageLookWhat = finder.castView(view, R.id.m_GvMessage_look_what, "field 'mGvMessageLookWhat'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
        target.mSwipeRefreshMsgs = finder.castView(view, R.id.swipe_refresh_msgs, "field 'mSwipeRefreshMsgs'");
        view = finder.findRequiredView(source, R.id.m_lookWhat, "field 'mImLookWhat'");
        target.mImLookWhat = finder.castView(view, R.id.m_lookWhat, "field 'mImLookWhat'");
        view = finder.findRequiredView(source, R.id.m_jiantou_chupin, "");
        target.mImJianTouChuPin = finder.castView(view, R.id.m_jiantou_chupin, "");
        view = finder.findRequiredView(source, R.id.m_rl_look_Null, "field 'mRLayoutLookNull'");
        target.mRLayoutLookNull = finder.castView(view, R.id.m_rl_look_Null, "field 'mRLayoutLookNull'");
        // The banner card is looked up only for its click: no field holds it, so unbind has
        // nothing to clear for it. Its listener stays on the view and belongs to the fragment's
        // onclick method.
        view = finder.findRequiredView(source, R.id.iv_banner_cardview, "method 'onclick'");
        view.setOnClickListener(new RolledPieceCardClickListener(this, target));
    }

    /**
     * Nulls every field that bind assigned, so the fragment stops holding views after unbinding;
     * click listeners set in bind are not removed here. Any field added to bind needs a matching
     * line in this method.
     */
    @Override
    public void unbind(T target) {
        target.mPiece = null;
        target.mLookWhat = null;
        target.mRlChupin = null;
        target.mRlLookwhat = null;
        target.mIncludeBody = null;
        target.mPersonalVp = null;
        target.mPersonalHomePageIndicator = null;
        target.mTvLookWhatRight = null;
        target.mTvLookWhatLeft = null;
        target.mTvPieceLeft = null;
        target.mTvPieceRight = null;
        target.mTvMessageBanner = null;
        target.mLinearMovie = null;
        target.mHorizontalScrollView = null;
        target.mHookupwithItem = null;
        target.mIvBigPicture = null;
        target.mTvNum = null;
        target.mTvMessage = null;
        target.mTvTitle = null;
        target.mGvMessage = null;
        target.mChuPinPianDan = null;
        target.mLookWhatview = null;
        target.mIncludeTitle = null;
        target.mGvMessageLookWhat = null;
        target.mSwipeRefreshMsgs = null;
        target.mImLookWhat = null;
        target.mImJianTouChuPin = null;
        target.mRLayoutLookNull = null;
    }
}
