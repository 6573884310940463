/*
 * Connects the activity's nine annotated view fields to the views in its inflated layout, and
 * disconnects them again. bind looks up each view by resource id in the source through the Finder
 * and casts it to the field's type. unbind sets the same fields back to null. bind must run after
 * the layout is set and before any field is used, which is why the activity calls ButterKnife.bind
 * right after setContentView.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class EditPersonalInfoActivity$$ViewBinder<T extends EditPersonalInfoActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the source's view hierarchy, and its
        // message names the field from the quoted description. castView then casts the view to the
        // declared field type.
        target.mBackToPersonalHomepage = finder.castView((View)finder.findRequiredView(source, R.id.rl_bkPersonalHomePage, "field \'mBackToPersonalHomepage\'"), R.id.rl_bkPersonalHomePage, "field \'mBackToPersonalHomepage\'");
        target.mBtBaoMi = finder.castView((View)finder.findRequiredView(source, R.id.bt_baomi_editpersonactivity, "field \'mBtBaoMi\'"), R.id.bt_baomi_editpersonactivity, "field \'mBtBaoMi\'");
        target.mSaveAndBackToPersonalHomepage = finder.castView((View)finder.findRequiredView(source, R.id.rl_save_to_personalHomepage, "field \'mSaveAndBackToPersonalHomepage\'"), R.id.rl_save_to_personalHomepage, "field \'mSaveAndBackToPersonalHomepage\'");
        target.mAbPhotos = finder.castView((View)finder.findRequiredView(source, R.id.ab_seven_photos, "field \'mAbPhotos\'"), R.id.ab_seven_photos, "field \'mAbPhotos\'");
        target.mTags = finder.castView((View)finder.findRequiredView(source, R.id.tags_ll, "field \'mTags\'"), R.id.tags_ll, "field \'mTags\'");
        target.mScrollView = finder.castView((View)finder.findRequiredView(source, R.id.mScrollView, "field \'mScrollView\'"), R.id.mScrollView, "field \'mScrollView\'");
        target.mName = finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field \'mName\'"), R.id.tv_name, "field \'mName\'");
        target.mBirthDay = finder.castView((View)finder.findRequiredView(source, R.id.tv_birthday_editpersonactivity, "field \'mBirthDay\'"), R.id.tv_birthday_editpersonactivity, "field \'mBirthDay\'");
        target.mRlToCreateTag = finder.castView((View)finder.findRequiredView(source, R.id.rl_to_create_tag, "field \'mRlToCreateTag\'"), R.id.rl_to_create_tag, "field \'mRlToCreateTag\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to this layout's views. Each field
        // stays null until bind runs again.
        target.mBackToPersonalHomepage = null;
        target.mBtBaoMi = null;
        target.mSaveAndBackToPersonalHomepage = null;
        target.mAbPhotos = null;
        target.mTags = null;
        target.mScrollView = null;
        target.mName = null;
        target.mBirthDay = null;
        target.mRlToCreateTag = null;
    }
}
