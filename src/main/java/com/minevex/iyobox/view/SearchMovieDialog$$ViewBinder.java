/*
 * Binds seven views of the video search layout to fields of a SearchMovieDialog and attaches two
 * click listeners: the return view calls onback, and the view with id 2131625387 calls
 * serachMoive. That second view is looked up only for its listener and is kept in no field. unbind
 * nulls the seven fields but leaves both listeners on their views.
 */
package com.minevex.iyobox.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class SearchMovieDialog$$ViewBinder<T extends SearchMovieDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        // findRequiredView throws when an id is missing, and castView throws on a wrong type,
        // naming the field or method from the quoted text. Such a failure ends bind early, so the
        // later fields and the search listener are never set.
        view = finder.findRequiredView(source, R.id.btn_return, "field 'mBtnReturn' and method 'onback'");
        target.mBtnReturn = finder
                .<RelativeLayout>castView(view, R.id.btn_return, "field 'mBtnReturn'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onback();
            }
        });
        view = finder.findRequiredView(source, R.id.ImgbtnSearch, "field 'mImgbtnSearch'");
        target.mImgbtnSearch = finder
                .<ImageButton>castView(view, R.id.ImgbtnSearch, "field 'mImgbtnSearch'");
        view = finder.findRequiredView(source, R.id.EditTextSearch, "field 'mEdtTxtKeyword'");
        target.mEdtTxtKeyword = finder
                .<EditText>castView(view, R.id.EditTextSearch, "field 'mEdtTxtKeyword'");
        view = finder.findRequiredView(source, R.id.mysr_linearLayout, "field 'mMysrLinearLayout'");
        target.mMysrLinearLayout = finder
                .<LinearLayout>castView(view, R.id.mysr_linearLayout, "field 'mMysrLinearLayout'");
        view = finder.findRequiredView(source, R.id.mysr_scrollView, "field 'mMysrScrollView'");
        target.mMysrScrollView = finder
                .<ScrollView>castView(view, R.id.mysr_scrollView, "field 'mMysrScrollView'");
        view = finder.findRequiredView(source, R.id.serach_list, "field 'mLvSearchList'");
        target.mLvSearchList = finder.<ListView>castView(view, R.id.serach_list, "field 'mLvSearchList'");
        view = finder.findRequiredView(source, R.id.serach_noresult, "field 'mNoRusltView'");
        target.mNoRusltView = finder
                .<RelativeLayout>castView(view, R.id.serach_noresult, "field 'mNoRusltView'");
        // The same lookup rule holds here: if this id is absent, bind throws at this point, after
        // all seven fields have been set.
        view = finder.findRequiredView(source, 2131625387, "method 'serachMoive'");
        ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View view) {
                target.serachMoive(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mBtnReturn = null;
        target.mImgbtnSearch = null;
        target.mEdtTxtKeyword = null;
        target.mMysrLinearLayout = null;
        target.mMysrScrollView = null;
        target.mLvSearchList = null;
        target.mNoRusltView = null;
    }
}
