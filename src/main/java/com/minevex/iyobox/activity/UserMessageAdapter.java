/*
 * Adapter for the UserMessage list that is also the gesture listener for its rows. getView reuses
 * row views through a MessageViewHolder stored in the tag, and attaches a MessageItemTouchListener
 * that stores the row index in the screen's mItemCount and feeds the shared GestureDetector. A
 * long press opens a delete menu handled by MessageLongPressCallback. A single tap opens the
 * target for the message's source: a homepage, a show room, a web page or a room-status request.
 * Both gestures read the row from mItemCount, so the touch listener must run before the detector.
 */
package com.minevex.iyobox.activity;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.FriendInfoModel.UserMessageInfo;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.util.List;

class UserMessageAdapter extends BaseAdapter
    implements GestureDetector.OnGestureListener
{
    Context context;
    /**
     * Row view last touched, set by MessageItemTouchListener.
     */
    View currentView;
    String filter;
    GestureDetector gestureDetector;
    /**
     * Holder of the row bound most recently; every getView call reassigns it.
     */
    MessageViewHolder holder;
    LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, so changes the screen makes to it appear after
     * notifyDataSetChanged.
     */
    List<UserMessageInfo> items;
    final UserMessage messageActivity;
    int type;

    public UserMessageAdapter(UserMessage userMessage, Context activityContext, List list, int i)
    {
        super();
        holder = null;
        filter = "";
        messageActivity = userMessage;
        context = activityContext;
        inflater = LayoutInflater.from(activityContext);
        items = list;
        // One detector serves every row, and this adapter receives its callbacks.
        gestureDetector = new GestureDetector(activityContext, this);
        type = i;
    }

    public int getCount()
    {
        return items.size();
    }

    public Object getItem(int i)
    {
        return items.get(i);
    }

    public long getItemId(int i)
    {
        // Positions double as ids, so an id changes when earlier rows are removed.
        return (long)i;
    }

    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // Child views are looked up only for a fresh inflation; a recycled view carries its holder
        // in its tag.
        if (view == null)
        {
            holder = new MessageViewHolder(this);
            view = inflater.inflate(0x7f030158, null);
            holder.avatarView = (ImageView)view.findViewById(0x7f0e0460);
            holder.roleBadge = (ImageView)view.findViewById(0x7f0e00f1);
            holder.nameView = (TextView)view.findViewById(0x7f0e05c9);
            holder.unreadDot = (ImageView)view.findViewById(0x7f0e0463);
            holder.contentView = (TextView)view.findViewById(0x7f0e05ca);
            holder.dateView = (TextView)view.findViewById(0x7f0e05cb);
            holder.topIcon = (ImageView)view.findViewById(0x7f0e05cd);
            holder.genderIcon = (ImageView)view.findViewById(0x7f0e00ae);
            holder.extraView = (TextView)view.findViewById(0x7f0e0465);
            view.setTag(holder);
        } else
        {
            holder = (MessageViewHolder)view.getTag();
        }
        holder.bind(items.get(i));
        // A new touch listener is set on every bind, so a recycled view reports its current
        // position rather than the one it was first inflated for.
        view.setOnTouchListener(new MessageItemTouchListener(this, i));
        return view;
    }

    public boolean onDown(MotionEvent motionEvent)
    {
        // Returning true lets the touch listener consume ACTION_DOWN, so the row keeps receiving
        // the rest of the gesture and a tap or long press can be detected.
        return true;
    }

    public boolean onFling(MotionEvent motionEvent, MotionEvent motionevent1, float f, float f1)
    {
        return false;
    }

    public void onLongPress(MotionEvent motionEvent)
    {
        (new com.afollestad.materialdialogs.MaterialDialog.Builder(messageActivity)).items(
            new CharSequence[] {
                "\u5220\u9664\u6B64\u6761\u6D88\u606F"
            }).itemsCallback(new MessageLongPressCallback(this)).show();
    }

    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionevent1, float f, float f1)
    {
        return false;
    }

    public void onShowPress(MotionEvent motionEvent)
    {
    }

    public boolean onSingleTapUp(MotionEvent motionEvent)
    {
        UserMessageInfo usermessageinfo;
        ServerApi serverApi;
        int i;
        // The row comes from mItemCount rather than from the event, which is why
        // MessageItemTouchListener stores it first.
        usermessageinfo = items.get(messageActivity.mItemCount);
        serverApi = new ServerApi();
        i = messageActivity.mLoginInfo.userinfo.userid;
        messageActivity.mIntent = new Intent();
        // A switch on a String calls hashCode on it, so a null source throws NullPointerException
        // here instead of reaching default.
        switch (usermessageinfo.getSource())
        {
        case "GG":
            // For GG, PZY opens the announced user's homepage, FYS enters that user's show room
            // behind a wait dialog, and WEB opens getAnceUrl; any other type shows a resource
            // string followed by the type.
            if ("PZY".equals(usermessageinfo.getAnceType()))
            {
                messageActivity.mIntent.putExtra("SelectedUserID", String.valueOf(usermessageinfo.getAnceUserID()));
                Intent intent = messageActivity.mIntent;
                Class<?> homepageClass;
                // Roles R0V and R0S go to StarHomepagerActivity; every other role, including null,
                // goes to HisHomepage.
                if ("R0V".equals(usermessageinfo.getRole()) || "R0S".equals(usermessageinfo.getRole()))
                {
                    homepageClass = StarHomepagerActivity.class;
                } else
                {
                    homepageClass = HisHomepage.class;
                }
                intent.setClass(messageActivity, homepageClass);
                messageActivity.startActivity(messageActivity.mIntent);
                break;
            }
            if ("FYS".equals(usermessageinfo.getAnceType()))
            {
                WaitProgressDialog waitDialog = DialogUtils.showWaitDialog(messageActivity);
                // The wait dialog is passed to DeleteDialogCallback along with the room-entry
                // request, whose last two arguments are the fixed "AUTO" and "0".
                RoomEnterUtils.enterRoom(messageActivity, String.valueOf(messageActivity.loginInfo.userinfo.userid), String.valueOf(usermessageinfo.getAnceUserID()), String.valueOf(usermessageinfo.getAnceShowRoomID()), "AUTO", "0", new DeleteDialogCallback(this, waitDialog));
                break;
            }
            if ("WEB".equals(usermessageinfo.getAnceType()))
            {
                messageActivity.openUrl(usermessageinfo.getAnceUrl());
                break;
            }
            ToastUtils.showToastMessage(messageActivity, (new StringBuilder()).append(messageActivity.getResources().getString(0x7f07010c)).append(usermessageinfo.getAnceType()).toString());
            break;

        case "GZ":
            messageActivity.mIntent.putExtra("SelectedUserID", String.valueOf(usermessageinfo.getUserID()));
            Intent followIntent = messageActivity.mIntent;
            Class<?> obj;
            // Here equals is called on the role itself, so the role must not be null.
            if (usermessageinfo.getRole().equals("R0V") || usermessageinfo.getRole().equals("R0S"))
            {
                obj = StarHomepagerActivity.class;
            } else
            {
                obj = HisHomepage.class;
            }
            followIntent.setClass(messageActivity, obj);
            messageActivity.startActivity(messageActivity.mIntent);
            break;

        case "FYS":
            // FYS and LIVE send the same status request and differ only in the reply handler; LIVE
            // also gives its handler the viewer's user id.
            serverApi.getShowRoomStatus(i, usermessageinfo.getUserID(), usermessageinfo.getShowRoomID(), usermessageinfo.getSroom_record_id(), usermessageinfo.getSroom_show_record_id(), new ShowroomPlayHandler(this, messageActivity, usermessageinfo));
            break;

        case "LIVE":
            serverApi.getShowRoomStatus(i, usermessageinfo.getUserID(), usermessageinfo.getShowRoomID(), usermessageinfo.getSroom_record_id(), usermessageinfo.getSroom_show_record_id(), new LivePlayStatusHandler(this, messageActivity, usermessageinfo, i));
            break;

        default:
            // An unknown source such as "XYZ" produces the resource text followed by XYZ.
            ToastUtils.showToastMessage(messageActivity, (new StringBuilder()).append(messageActivity.getResources().getString(0x7f07010c)).append(usermessageinfo.getSource()).toString());
            break;
        }
        return false;
    }
}
