/*
 * Opens a profile screen for one search-result user when that row is tapped. The target activity
 * is chosen from the entity's Role and HasClaimed. Every branch builds the Intent into the
 * adapter's shared intent field, adds the same two string extras, and then starts it from the
 * adapter's context.
 */
package com.minevex.iyobox.adapter.search;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.PClassActivity;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.model.newserachusermodel.NewSerachUserModel;

class ProfileClickListener implements View.OnClickListener {

    final SearchUserByTextAdapter.ViewHolder holder;
    /**
     * The row to open is fixed when the listener is built, so later changes to the holder's
     * contents don't change which user a click opens.
     */
    final NewSerachUserModel.SearchInfoEntity entity;

    ProfileClickListener(final SearchUserByTextAdapter.ViewHolder holder,
                         NewSerachUserModel.SearchInfoEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // For example, Role "R0P" with HasClaimed 2 goes to StarHomepagerActivity, and with
        // HasClaimed 0 goes to PClassActivity. Any role other than R0S, R0V and R0P goes to
        // HisHomepage.
        if (entity.Role.equals("R0S")
                || entity.Role.equals("R0V")
                || (entity.Role.equals("R0P") && entity.HasClaimed != 0)) {
            holder.adapter.intent = new Intent(holder.adapter.context, StarHomepagerActivity.class);

            // Both IDs are sent as strings built with String.valueOf, so the receiving screen has
            // to read them as String extras, not numbers.
            String SelectedUserID = String.valueOf(entity.UserID);
            String TargetPUserID = String.valueOf(entity.PUserID);
            holder.adapter.intent.putExtra("SelectedUserID", SelectedUserID);
            holder.adapter.intent.putExtra("TargetPUserID", TargetPUserID);
        } else {
            if (entity.Role.equals("R0P") && entity.HasClaimed == 0) {
                holder.adapter.intent = new Intent(holder.adapter.context,
                        PClassActivity.class);
                String SelectedUserID = String.valueOf(entity.UserID);
                String TargetPUserID = String.valueOf(entity.PUserID);
                holder.adapter.intent.putExtra("SelectedUserID", SelectedUserID);
                holder.adapter.intent.putExtra("TargetPUserID", TargetPUserID);
            } else {
                holder.adapter.intent = new Intent(holder.adapter.context,
                        HisHomepage.class);
                String SelectedUserID = String.valueOf(entity.UserID);
                String TargetPUserID = String.valueOf(entity.PUserID);
                holder.adapter.intent.putExtra("SelectedUserID", SelectedUserID);
                holder.adapter.intent.putExtra("TargetPUserID", TargetPUserID);
            }
        }
        holder.adapter.context.startActivity(holder.adapter.intent);
    }
}
