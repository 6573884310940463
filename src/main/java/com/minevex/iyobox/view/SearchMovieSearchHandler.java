/*
 * Applies a search response to SearchMovieDialog. A parsed NewSerachVideoModel replaces the
 * dialog's searchModel. When errorid is 1, the results are copied into searchResult, and either
 * the list or the no-result view is shown depending on the result count. Known error codes show a
 * toast, and a failed request shows a generic one.
 */
package com.minevex.iyobox.view;

import com.minevex.iyobox.model.serach.NewSerachVideoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class SearchMovieSearchHandler
    extends ActivityResponseHandler
{

     SearchMovieSearchHandler(SearchMovieDialog dialog, Object o)
    {
        super(o);
        this.dialog = dialog;
    }

  
    
    @Override
    public void onSuccess( int i, Header aheader[], byte abyte0[] )
    {
        String s = new String(abyte0);
        NewSerachVideoModel parsed = JsonUtil.fromJson(s, NewSerachVideoModel.class);
        // A body that does not parse is ignored, so the previous searchModel and the visible
        // results stay as they were.
        if(parsed == null)
            return;
        dialog.searchModel = parsed;
        if(dialog.searchModel.getErrorid() == 1)
        {
            // The count field decides the empty state, not the list's size; visibility 8 is GONE
            // and 0 is VISIBLE.
            if(dialog.searchModel.getTypevideolistcount() == 0)
            {
                dialog.mLvSearchList.setVisibility(8);
                dialog.mNoRusltView.setVisibility(0);
            } else
            {
                // The list is cleared and refilled in place, so the result click listener, which
                // indexes this same list by row, sees the new rows; the adapter is then told that
                // the data changed.
                dialog.searchResult.getTypevideolist().clear();
                dialog.searchResult.getTypevideolist().addAll(dialog.searchModel.getTypevideolist());
                dialog.searchAdapter.notifyDataSetChanged();
                dialog.mLvSearchList.setVisibility(0);
                dialog.mNoRusltView.setVisibility(8);
            }
        } else
        if(dialog.searchModel.getErrorid() == 2)
            ToastUtils.showToast(dialog.context, 2131165355);
        else
        if(dialog.searchModel.getErrorid() == 3)
            ToastUtils.showToast(dialog.context, 2131165356);
        else
        if(dialog.searchModel.getErrorid() == 512)
            ToastUtils.showToast(dialog.context, 2131165357);
        else
        if(dialog.searchModel.getErrorid() == 513)
            ToastUtils.showToast(dialog.context, 2131165358);
        else
        if(dialog.searchModel.getErrorid() == 514)
            ToastUtils.showToast(dialog.context, 2131165359);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
		// A failed request leaves the current results on screen.
		ToastUtils.showToast(dialog.context, 2131165452);
	}

    final SearchMovieDialog dialog;
}
