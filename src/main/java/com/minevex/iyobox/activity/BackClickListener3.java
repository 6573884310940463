package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The type Back click listener 3.
 */
class BackClickListener3 extends DebouncingOnClickListener {
	/**
	 * The Binder.
	 */
	final UserAgreementActivity$$ViewBinder binder;
	/**
	 * The Activity.
	 */
	final UserAgreementActivity activity;

	/**
	 * Instantiates a new Back click listener 3.
	 *
	 * @param binder   the binder
	 * @param activity the activity
	 */
	BackClickListener3(UserAgreementActivity$$ViewBinder binder, UserAgreementActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * The butterknife base class drops further clicks until the main thread has handled the first,
	 * so quick repeated taps run backToLast once.
	 */
	@Override
	public void doClick(View view) {
		activity.backToLast(view);
	}
}
