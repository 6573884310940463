/*
 * Wraps Smack multi-user and one-to-one chat calls for the app's chat rooms. Outgoing messages are
 * built as app Message objects stamped with the current time, serialized to JSON with Gson and
 * sent as the plain text body, and parseMessage turns a received packet's body back into a
 * Message. Every send, join and ownership call catches the Smack exceptions and only prints them,
 * so callers never learn of a failure. Voice playback downloads a clip into one fixed file and
 * hands a MediaPlayer to VoiceDownloadCallback, which plays it and reports completion through
 * ActionCallback.
 */
package com.minevex.iyobox.util;

import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;

import com.minevex.iyobox.model.Message;
import com.minevex.iyobox.model.RoomGiftModel;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.SmackException.NoResponseException;
import org.jivesoftware.smack.SmackException.NotConnectedException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.XMPPException.XMPPErrorException;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smackx.muc.DiscussionHistory;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

public class ChatRoomCache {

    /**
     * Computed once when the class loads, from the external storage root; both audio paths sit in
     * the YoYoAudio folder that playVoiceMessage creates on demand.
     */
    public static final String tempAudioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio" + File.separator + "tempaudio.amr";
    /**
     * Every voice download overwrites this single file, and VoiceDownloadCallback reads it back by
     * this path, so two clips played at once share one file.
     */
    public static final String receivedAudioPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio" + File.separator + "received.amr";
    public static HttpUtils httpUtils = new HttpUtils();

    /**
     * The listener is added before joining so messages arriving during the join reach it. Join
     * errors are only printed, and the same muc object is returned whether or not the join
     * succeeded.
     */
    public MultiUserChat joinRoom(String roomName, MultiUserChat muc, PacketListener pl, String nickname) {
        DiscussionHistory history = new DiscussionHistory();
        muc.addMessageListener(pl);
        // join without any history stanzas
        history.setMaxStanzas(0);
        try {
            // No password is sent, and the wait for the server's reply is Smack's default reply
            // timeout.
            muc.join(nickname, null, history,
                    SmackConfiguration.getDefaultPacketReplyTimeout());
        } catch (NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException e) {
            e.printStackTrace();
        }
        return muc;
    }

    /**
     * Same as the overload above, except the caller's DiscussionHistory decides how much past room
     * traffic the server replays on join.
     */
    public MultiUserChat joinRoom(String roomName, MultiUserChat muc, PacketListener pl, String nickname, DiscussionHistory history) {
        muc.addMessageListener(pl);
        try {
            muc.join(nickname, null, history,
                    SmackConfiguration.getDefaultPacketReplyTimeout());
        } catch (NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPErrorException e) {
            e.printStackTrace();
        } catch (SmackException e) {
            e.printStackTrace();
        }
        return muc;
    }

    public void sendHeartMessage(int userId, String userName, String toUserName, MultiUserChat muc, int role) {
        // The body is the sender's name followed by a heart, and the timestamp string is formatted
        // in the device's default time zone as year/month/day hour:minute:second, the same pattern
        // every sender in this class uses.
        Message message = new Message("系统消息：", userId, userName + "送出一个♥", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, 114, "");
        Gson gson = new Gson();
        // Serializing against Message.class makes Gson use the declared type's fields, and the
        // resulting JSON text is the whole body that receivers parse.
        String json = gson.toJson(message, Message.class);
        try {
            // A disconnected room throws NotConnectedException, which is only printed, so the
            // heart is dropped without notice.
            muc.sendMessage(json);
        } catch (NotConnectedException e) {
            e.printStackTrace();
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    public void sendGiftMessage(int userId, String userName, String toUserName, MultiUserChat muc, int role, String giftName, RoomGiftModel giftModel) {
        Message message = null;
        // With no gift model the message carries just the text; otherwise the model is serialized
        // to a JSON string and stored inside the Message, so receivers get it double-encoded and
        // must parse that field a second time.
        if (giftModel == null) {
            message = new Message("系统消息：", userId, userName + "送出一个" + giftName, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), "", role, "");
        } else {
            // The gson used here is the static field at the end of the class, because the local
            // gson is only declared after this branch.
            message = new Message("系统消息：", userId, userName + "送出一个" + giftName, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), "", role, "", gson.toJson(giftModel, RoomGiftModel.class));
        }
        Gson gson = new Gson();
        String json = gson.toJson(message, Message.class);
        try {
            muc.sendMessage(json);
        } catch (NotConnectedException e) {
            e.printStackTrace();
        } catch (XMPPException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将指定的用户设置为房间所有者
     */
    public void grantOwnership(String jid, MultiUserChat muc) {
        try {
            // Granting ownership needs owner rights in the room; a refusal arrives as
            // XMPPErrorException and, like a timeout or lost connection, is only printed.
            muc.grantOwnership(jid);
        } catch (XMPPErrorException e) {
            e.printStackTrace();
        } catch (NoResponseException e) {
            e.printStackTrace();
        } catch (NotConnectedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the chosen message as read before checking its voice url, so a message without a clip
     * is still flagged read; position must be a valid index. When a url exists, the clip is
     * downloaded into receivedAudioPath and VoiceDownloadCallback plays it, calling
     * callback.onCompleted only after playback ends.
     */
    public void playVoiceMessage(final List<Message> messages, final int position, final ActionCallback callback) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        messages.get(position).setIsread(1);
        Log.i("1111", "VOICEMESSAGE" + messages.toString());
        if ((messages.get(position).getVoiceurl() != null) && !messages.get(position).getVoiceurl().isEmpty()) {
            // The stored voice url is treated as a suffix and prefixed with AppConfig.emptyText to
            // form the download address.
            String url = AppConfig.emptyText + messages.get(position).getVoiceurl();

            final File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "YoYoAudio");
            if (!dir.exists()) {
                // mkdir creates only this last directory level, relying on the storage root
                // already existing.
                dir.mkdir();
            }
            File tempDirectionFile = new File(ChatRoomCache.receivedAudioPath);
            if (tempDirectionFile.exists()) {
                // Removing the previous clip first leaves the file holding only the newly
                // downloaded audio.
                tempDirectionFile.delete();
            }
            try {
                // A creation failure is only printed; the download is still started toward the
                // same path.
                tempDirectionFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            HttpUtils httpUtils = new HttpUtils();
            // The callback receives this cache and the player created above, which it releases on
            // failure or after playback.
            httpUtils.download(url, tempDirectionFile.getAbsolutePath(), new VoiceDownloadCallback(this, mediaPlayer, callback));
        }
    }

    /**
     * Appends without any duplicate check, so the same message added twice appears twice.
     */
    public void addMessage(List<Message> messages, Message message) {
        messages.add(message);
    }

    /**
     * A null privateChat raises NullPointerException inside the try, which is caught and printed
     * like the Smack errors, so sending to a missing chat does nothing visible.
     */
    public void sendPrivateMessage(Chat privateChat, String message) {
        try {
            privateChat.sendMessage(message);
        } catch (NotConnectedException e) {
            e.printStackTrace();
        } catch (XMPPException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    public void sendPrivateMessage(Chat privateChat, String userId, String userName, String toUserName, int role, String content, int msgId, int systemCode) {
        // Integer.valueOf throws NumberFormatException for a non-numeric userId before anything is
        // sent, and that exception is not caught. This variant leaves the text body empty and
        // passes content, systemCode and msgId through the longer Message constructor.
        Message message = new Message(userName, Integer.valueOf(userId), "", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, role, content, systemCode, msgId);
        Gson gson = new Gson();
        String json = gson.toJson(message, Message.class);
        sendPrivateMessage(privateChat, json);
    }

    public void sendPrivateMessage(Chat privateChat, String userId, String userName, String toUserName, String content, int role) {
        // Unlike the overload above, content becomes the message text and no code or id is
        // attached.
        Message message = new Message(userName, Integer.valueOf(userId), content, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, role, "");
        Gson gson = new Gson();
        String json = gson.toJson(message, Message.class);
        sendPrivateMessage(privateChat, json);
    }

    /**
     * Same error handling as the private-chat sender: Smack errors and a null muc are printed and
     * swallowed.
     */
    public void sendGroupMessage(MultiUserChat muc, String msg) {
        try {
            muc.sendMessage(msg);
        } catch (NotConnectedException e) {
            e.printStackTrace();
        } catch (XMPPException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void sendGroupMessage(MultiUserChat muc, String message, int role) {
        // Sent with an empty sender name, user id 0 and no recipient, so only the text and role
        // identify it.
        Message msg = new Message("", 0, message, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), "", role, "");
        Gson gson = new Gson();
        String json = gson.toJson(msg, Message.class);
        sendGroupMessage(muc, json);
    }

    /**
     * Role comes before content here but after it in the last overload, while both build the same
     * Message, so callers must match the argument order.
     */
    public void sendGroupMessage(MultiUserChat muc, String userId, String userName, String toUserName, int role, String content) {
        Message msg = new Message(userName, Integer.valueOf(userId), content, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, role, "");
        Gson gson = new Gson();
        String json = gson.toJson(msg, Message.class);
        sendGroupMessage(muc, json);
    }

    public void sendGroupMessage(MultiUserChat muc, String userId, String userName, String toUserName, int role, String content, int msgId, int systemCode) {
        // Mirrors the private-message variant with systemCode and msgId: the text body is empty
        // and content travels through the longer constructor.
        Message msg = new Message(userName, Integer.valueOf(userId), "", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, role, content, systemCode, msgId);
        Gson gson = new Gson();
        String json = gson.toJson(msg, Message.class);
        sendGroupMessage(muc, json);
    }

    public void sendGroupMessage(MultiUserChat muc, String userId, String userName, String toUserName, String content, int role) {
        Message msg = new Message(userName, Integer.valueOf(userId), content, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()).toString(), toUserName, role, "");
        Gson gson = new Gson();
        String json = gson.toJson(msg, Message.class);
        sendGroupMessage(muc, json);
    }

    /**
     * The room address is roomName with AppConfig.conferenceDomain appended. Any exception leaves
     * info null, so a timeout or lost connection is reported as a missing room.
     */
    public boolean isRoomExist(String roomName) {
        RoomInfo info = null;
        try {
            info = MultiUserChat.getRoomInfo(
                    XmppManager.getConnection(),
                    roomName + AppConfig.conferenceDomain);
        } catch (NoResponseException e) {
            e.printStackTrace();
        } catch (XMPPErrorException e) {
            e.printStackTrace();
        } catch (NotConnectedException e) {
            e.printStackTrace();
        }
        if (info != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests if a message contains a delay extension
     */
    public boolean isDelayedMessage(Packet msg) {
        // Messages replayed from room history carry this extension, so callers can tell replayed
        // messages from live ones.
        PacketExtension delay = msg.getExtension("delay",
                "urn:xmpp:delay");
        if (delay != null) {
            return true;
        }
        return false;
    }

    /**
     * Decodes the JSON body of a received message packet.
     */
    public Message parseMessage(Packet packet) {
        // The cast assumes a chat message packet; any other packet type throws ClassCastException
        // here.
        org.jivesoftware.smack.packet.Message message = (org.jivesoftware.smack.packet.Message) packet;
        return JsonUtil.fromJson(message.getBody(), Message.class);
    }

    /**
     * A room message is our own when its occupant nickname (the part after "/") is this
     * connection's user name, since the nickname is the user id.
     */
    public boolean isOwnMessage(Packet packet) {
        String user = XmppManager.getConnection().getUser();
        // parseResource takes the part after the slash and parseName the part before the at sign:
        // from room@conference/42 and user 42@host/app both yield 42, giving true; a null user
        // gives false without comparing.
        return user != null && StringUtils.parseResource(packet.getFrom()).equals(StringUtils.parseName(user));
    }

    /**
     * Shared by all instances; sendGiftMessage relies on it to encode the gift model.
     */
    static Gson gson = new Gson();
}
