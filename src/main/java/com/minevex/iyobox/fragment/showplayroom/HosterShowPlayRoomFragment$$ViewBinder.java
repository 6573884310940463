/*
 * Binds the seven views of the host room-info fragment to its fields: the door, key and ticket
 * number texts, the commit button, the intro input, the room name and the play-type image button.
 * castView casts each view to its field's type, so the commit view must be a TextView, the intro
 * view an EditText and the play-type view an ImageButton. A wrong type or a missing id fails
 * during binding, and the quoted field name appears in the error.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.minevex.iyobox.R;

public class HosterShowPlayRoomFragment$$ViewBinder<T extends HosterShowPlayRoomFragment> implements ViewBinder<T> {
	
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;

	view = (View) finder.findRequiredView(source, R.id.tvDoorNumber,"field 'mTvDoorNumber'");
    target.mTvDoorNumber = finder.castView(view, R.id.tvDoorNumber,"field 'mTvDoorNumber'");
    
    view = (View) finder.findRequiredView(source, R.id.tvKeyNumber,"field 'mTvKeyNumber'");
    target.mTvKeyNumber = finder.castView(view, R.id.tvKeyNumber,"field 'mTvKeyNumber'");
    
    view = (View) finder.findRequiredView(source, R.id.tvTicketNumber,"field 'mTvTicketNumber'");
    target.mTvTicketNumber = finder.castView(view, R.id.tvTicketNumber,"field 'mTvTicketNumber'");
    
    view = (View) finder.findRequiredView(source, R.id.btnCommit,"field 'mBtnConmit'");
    target.mBtnConmit = finder.castView(view, R.id.btnCommit,"field 'mBtnConmit'");
    
    view = (View) finder.findRequiredView(source, R.id.tvShowInfo,"field 'mTvShowInfo'");
    target.mTvShowInfo = finder.castView(view, R.id.tvShowInfo,"field 'mTvShowInfo'");
    
    view = (View) finder.findRequiredView(source, R.id.tvRoomName,"field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.tvRoomName,"field 'mTvRoomName'");
    
    view = (View) finder.findRequiredView(source, R.id.ivPlayType,"field 'mIvPlayType'");
    target.mIvPlayType = finder.castView(view, R.id.ivPlayType,"field 'mIvPlayType'");
    
  }

  /**
   * Nulls all seven fields so the fragment no longer holds the views once the binder's unbind
   * runs.
   */
  @Override public void unbind(T target) {
	target.mTvDoorNumber = null;  
	target.mTvKeyNumber = null;  
	target.mTvTicketNumber = null;  
	target.mBtnConmit = null;  
	target.mTvShowInfo = null;  
	target.mTvRoomName = null;  
	target.mIvPlayType = null;
  }
}
