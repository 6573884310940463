/*
 * Handles a page of chat history for HosterChatFragment. Each chat body is parsed into a Message
 * and appended to the fragment's chatMessages, and one chat's log time becomes chatOffset. The
 * batch is then placed at the front of the shared static messages list, and the adapter is
 * refreshed. Known error codes show a long toast, and the refresh spinner is stopped whichever
 * branch runs.
 */
package com.minevex.iyobox.fragment.room;

import android.support.v4.app.Fragment;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel;
import com.minevex.iyobox.model.starHistory.ShowRoomChatRecordModel.Chat;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ChatRecordResponseHandler extends ActivityResponseHandler<Fragment> {
    final HosterChatFragment fragment;

    ChatRecordResponseHandler( HosterChatFragment fragment, Fragment activity ) {
        super( activity );
        this.fragment = fragment;
    }

    @Override
    public void onSuccess( int statusCode, Header[] headers, byte[] responseBody ) {
        String msg = new String( responseBody );
        ShowRoomChatRecordModel msgList = null;
        msgList = JsonUtil.fromJson( msg, ShowRoomChatRecordModel.class );
        // Because of the size check, an errorid 1 reply with an empty history matches none of the
        // branches. It changes nothing and shows no toast, but the spinner is still stopped.
        if ( msgList != null && msgList.errorid == 1 && msgList.getChatList().size() > 0 ) {
            // Handle chat list
            for ( Chat chat : msgList.getChatList() ) {
                // lastMessage is overwritten on each pass, so after the loop it holds the body of
                // the last chat in the reply.
                this.fragment.lastMessage = JsonUtil.fromJson( chat.getBody(), Message.class );
                this.fragment.chatMessages.add( this.fragment.lastMessage );
            }
            // Only the first chat's log time is kept; the order of the reply decides which end of
            // the page that is.
            this.fragment.chatOffset = msgList.getChatList().get( 0 ).getLogTime();
            // Inserting at index 0 places the loaded history above the messages already in the
            // list.
            HosterChatFragment.messages.addAll( 0, this.fragment.chatMessages );
            // Passes the gift URLs and names that GiftListResponseHandler fills; if that reply has
            // not arrived yet, these are whatever the fragment currently holds.
            this.fragment.adapter.setGiftInfo( this.fragment.giftIconUrls, this.fragment.giftNames );
            this.fragment.adapter.notifyDataSetChanged();
            // Selecting index chatMessages.size() positions the list at the row just after the
            // inserted batch, e.g. 20 inserted rows select row 20.
            if ( this.fragment.listView != null && this.fragment.chatMessages != null ) this.fragment.listView.setSelection( this.fragment.chatMessages.size() );
        } else if ( msgList != null && msgList.errorid == 2 ) {
            Toaster.showLongToast( fragment.getActivity(), R.string.no_user );
        } else if ( msgList != null && msgList.errorid == 3 ) {
            Toaster.showLongToast( fragment.getActivity(), R.string.gift_no_enough_money );
        } else if ( msgList != null && msgList.errorid == 512 ) {
            Toaster.showLongToast( fragment.getActivity(), R.string.error_512 );
        } else if ( msgList != null && msgList.errorid == 513 ) {
            Toaster.showLongToast( fragment.getActivity(), R.string.error_513 );
        } else if ( msgList != null && msgList.errorid == 514 ) {
            Toaster.showLongToast( fragment.getActivity(), R.string.error_514 );
        }
        // stop refreshing after response
        this.fragment.refreshLayout.setRefreshing( false );
    }

    @Override
    public void onFailure( int statusCode, Header[] headers, byte[] responseBody, Throwable error ) {
        Toaster.showLongToast( fragment.getActivity(), R.string.network_no_response );
        // stop refreshing after response
        this.fragment.refreshLayout.setRefreshing( false );
    }
}
