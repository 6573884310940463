/*
 * Base adapter for FancyCoverFlow that wraps each item view in a FancyCoverFlowItemWrapper.
 * Subclasses supply the bare item through getCoverFlowItem2. getView is final and handles
 * recycling, then copies the parent's reflection settings and the item's layout params onto the
 * wrapper.
 */
package com.minevex.iyobox.slide.dummy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class CoverFlowAdapter extends BaseAdapter {

	/**
	 * This will return the coverflow view.
	 * @param position
	 * @param coverFlowItem
	 *            An (recyclable) CoverFlow item view. This may be <code>null</code>.
	 * @param parent
	 *            The parent {@link FancyCoverFlow}.
	 */
	public abstract View getCoverFlowItem2(int position, View coverFlowItem, ViewGroup parent);

	@Override
	public final View getView(final int position, View recyclableView,final  ViewGroup parent) {

		// The cast requires the adapter to be attached to a FancyCoverFlow; any other parent
		// throws ClassCastException.
		final FancyCoverFlow parentFlow = (FancyCoverFlow) parent;

		View coverFlowItem = null;

		FancyCoverFlowItemWrapper wrapper = null;

		// Re-use recyclable views

		if (recyclableView != null) {
			wrapper = ((FancyCoverFlowItemWrapper) recyclableView);
			coverFlowItem = wrapper.getChildAt(0);
			// The old item is detached before reuse, since addView below rejects a view that still
			// has a parent.
			wrapper.removeAllViews();
		}else{
			wrapper = new FancyCoverFlowItemWrapper(parent.getContext());
		}

		coverFlowItem = getCoverFlowItem2(position, coverFlowItem, parent);
		if (coverFlowItem == null) {
			throw new NullPointerException("getCoverFlowItem() was expected to return a view, but null was returned.");
		}

		boolean reflectionEnabled = parentFlow.isReflectionEnabled();

		wrapper.setReflectionEnabled(reflectionEnabled);

		if (reflectionEnabled) {
			// Gap and ratio are copied only when reflection is on; otherwise the wrapper keeps
			// whatever values it had before.
			wrapper.setReflectionGap(parentFlow.getReflectionGap());
			wrapper.setReflectionRatio(parentFlow.getReflectionRatio());
		}

		wrapper.setLayoutParams(coverFlowItem.getLayoutParams());
		wrapper.addView(coverFlowItem);
		return wrapper;
	}
}
