/*
 * Handles the reply to SearchPlayRoomFragment's play-room search. It parses the body into a
 * PlayRoomModel kept on the fragment, then either adds the entries to the shared searchInfoList
 * and advances pageIndex, or shows a toast chosen by errorid. isRefresh decides whether rows are
 * appended to the current list or the list is emptied first. The swipe spinner is stopped on both
 * success and failure.
 */
package com.minevex.iyobox.fragment.search;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class PlayRoomResponseHandler extends
        ActivityResponseHandler<Fragment> {

    /**
     * The fragment whose response, searchInfoList, adapter, pageIndex and swipeLayout this handler
     * writes.
     */
    final SearchPlayRoomFragment playRoomFragment;

    /**
     * True for a pull that fetches the next page and appends to the list; false clears the list
     * before any rows are added.
     */
    private final boolean isRefresh;

    PlayRoomResponseHandler(SearchPlayRoomFragment playRoomFragment,
                            Fragment sourceActivity, boolean isRefresh) {
        super(sourceActivity);
        this.playRoomFragment = playRoomFragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String str = new String(bytes);
        Log.i("response++++", str);

        // The result is stored on the fragment before it is checked, so a failed parse replaces
        // any earlier response with null.
        playRoomFragment.response = JsonUtil.fromJson(str, PlayRoomModel.class);

        // errorid 1 is the only success case; every other value ends in a toast.
        if (playRoomFragment.response != null && playRoomFragment.response.getErrorid() == 1) {
            if (!isRefresh) {
                // Clearing before the size check means a fresh load that returns zero rows shows
                // an empty grid instead of stale rows.
                playRoomFragment.searchInfoList.clear();
                playRoomFragment.adapter.notifyDataSetChanged();
            }
            if (playRoomFragment.response.getSearchinfo().size() != 0) {
                playRoomFragment.searchInfoList.addAll(playRoomFragment.response.getSearchinfo());
                // pageIndex moves only when a page brought rows, so an empty page is asked for
                // again on the next pull. For example, a fresh load resets pageIndex to 1, and 10
                // rows arriving raise it to 2, so the next pull asks for page 2.
                playRoomFragment.pageIndex++;
                playRoomFragment.adapter.notifyDataSetChanged();
            }
        } else if (playRoomFragment.response == null) {
            // A body that does not parse gets the same toast as an unknown errorid.
            Toaster.showToast(playRoomFragment.context, 2131165360);
        } else if (playRoomFragment.response.getErrorid() == 2) {
            Toaster.showToast(playRoomFragment.context, 2131165355);
        } else if (playRoomFragment.response.getErrorid() == 3) {
            Toaster.showToast(playRoomFragment.context, 2131165356);
        } else if (playRoomFragment.response.getErrorid() == 512) {
            Toaster.showToast(playRoomFragment.context, 2131165357);
        } else if (playRoomFragment.response.getErrorid() == 513) {
            Toaster.showToast(playRoomFragment.context, 2131165358);
        } else if (playRoomFragment.response.getErrorid() == 514) {
            Toaster.showToast(playRoomFragment.context, 2131165359);
        } else {
            Toaster.showToast(playRoomFragment.context, 2131165360);
        }

        // Runs after every success branch, so the spinner stops whether rows were added or a toast
        // was shown.
        if (playRoomFragment.swipeLayout != null) {
            playRoomFragment.swipeLayout.setRefreshing(false);
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        // A network failure shows its own toast and leaves the list, pageIndex and response
        // unchanged.
        Toaster.showToast(playRoomFragment.context, 2131165288);
        playRoomFragment.swipeLayout.setRefreshing(false);
    }

}
