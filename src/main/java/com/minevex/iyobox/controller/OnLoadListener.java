/*
 * Callback that RefreshLayout fires to load more once the list comes to rest at its bottom.
 */
package com.minevex.iyobox.controller;

public interface OnLoadListener {

	public void onLoadMore();

}
