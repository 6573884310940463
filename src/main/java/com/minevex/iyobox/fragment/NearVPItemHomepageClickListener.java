/*
 * Opens the HisHomepage activity for the user at the owning fragment's current index in its people
 * model, passing that user's PUserID and UserID as string extras.
 */
package com.minevex.iyobox.fragment;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;

class NearVPItemHomepageClickListener implements View.OnClickListener {

    final NearVPItemFrgament fragment;

    NearVPItemHomepageClickListener(NearVPItemFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), HisHomepage.class);
        // Both ids go in as Strings via String.valueOf. fragment.index must be a valid position in
        // userlist, or get throws.
        intent.putExtra("TargetPUserID", String.valueOf(fragment.peopleModel.getUserlist().get(fragment.index).getPUserID()));
        intent.putExtra("SelectedUserID", String.valueOf(fragment.peopleModel.getUserlist().get(fragment.index).getUserID()));
        // Started through the fragment's activity, so the fragment must be attached, because
        // getActivity() is null otherwise.
        fragment.getActivity().startActivity(intent);
    }
}
