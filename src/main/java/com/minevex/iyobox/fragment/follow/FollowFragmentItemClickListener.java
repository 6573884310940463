/*
 * Forwards each list item click to FollowFragment.clickItem with the same arguments, keeping
 * references to the binder that created it and to the target fragment.
 */
package com.minevex.iyobox.fragment.follow;

import android.view.View;
import android.widget.AdapterView;

class FollowFragmentItemClickListener implements AdapterView.OnItemClickListener {
    final FollowFragment$$ViewBinder binder;
    final FollowFragment fragment;

    FollowFragmentItemClickListener(final FollowFragment$$ViewBinder binder, final FollowFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.fragment.clickItem(adapterView, view, position, id);
    }
}
