/*
 * Forwards taps on the showing-users panel to the fragment's clickShowingUers. It goes through
 * ButterKnife's DebouncingOnClickListener, which drops a click that arrives right after another.
 */
package com.minevex.iyobox.fragment.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowingUsersClickListener extends DebouncingOnClickListener{

    final SearchUserFragment$$ViewBinder binder;
    final SearchUserFragment fragment;

    ShowingUsersClickListener(SearchUserFragment$$ViewBinder binder, SearchUserFragment fragment){
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickShowingUers();
    }
}
