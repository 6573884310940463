/*
 * Reads and writes the chat database opened through SqliteHelper: chatlist holds one conversation
 * row per userid with the last message and unread count, and chathistory holds individual
 * messages. The single instance from getInstance keeps one writable SQLiteDatabase open. Query
 * methods map cursor columns by name into ChatListModel or ChatHistory objects and swallow any
 * exception, returning what was collected so far, zero or null. Write methods build ContentValues
 * from the models and call insert, update or delete directly.
 */
package com.minevex.iyobox.util.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.minevex.iyobox.model.chatmodel.ChatHistory;
import com.minevex.iyobox.model.chatmodel.ChatListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天数据库访问
 */
public class ChatDao {

    private SQLiteDatabase database;
    private SqliteHelper helper;
    /**
     * Only the Context passed on the first getInstance call is used; the contexts passed on later
     * calls are ignored.
     */
    private static ChatDao instance;

    private ChatDao(Context context) {
        helper = new SqliteHelper(context);
        // getWritableDatabase creates or opens chat.db, running SqliteHelper.onCreate the first
        // time.
        database = helper.getWritableDatabase();
    }

    /**
     * 获取实例
     */
    public static synchronized ChatDao getInstance(Context context) {
        if (instance == null) {
            instance = new ChatDao(context);
        }
        return instance;
    }


    /**
     * 获取未读消息数目
     */
    public int getUnreadCount() {
        int count = 0;
        // SUM over an empty table yields one row holding NULL, which getInt reads as 0, so the
        // count is 0 when there are no conversations.
        Cursor cursor = database.rawQuery("select sum(unreadcount) from chatlist", null);
        try {
            if (cursor.moveToNext() && cursor.getCount() > 0) {
                count = cursor.getInt(0);//获取第一列的值
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return count;
    }

    /**
     * 获取某一个人的会话
     *
     * @param uid
     */
    public ChatListModel getChatListModel(String uid, String hosterid) {
        // Matches on both userid and hosterid, so the same user under another hoster is not
        // returned.
        Cursor cursor = database.rawQuery("select * from chatlist where userid = ? and hosterid = ?", new String[]{uid, hosterid});
        try {
            if (cursor.moveToNext() && cursor.getCount() > 0) {
                ChatListModel model = new ChatListModel();
                model.unreadcount = cursor.getInt(cursor.getColumnIndex("unreadcount"));
                model.username = cursor.getString(cursor.getColumnIndex("username"));
                model.date = cursor.getString(cursor.getColumnIndex("date"));
                model.imageurl = cursor.getString(cursor.getColumnIndex("imageurl"));
                model.message = cursor.getString(cursor.getColumnIndex("message"));
                model.role = cursor.getString(cursor.getColumnIndex("role"));
                model.sex = cursor.getString(cursor.getColumnIndex("sex"));
                model.userid = cursor.getString(cursor.getColumnIndex("userid"));
                model.hosterid = cursor.getString(cursor.getColumnIndex("hosterid"));
                cursor.close();
                return model;
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * 获取聊天历史记录
     *
     * @param offset 偏移
     * @param uid    要获取的历史记录
     */
    public List<ChatHistory> getChatHistory(String uid, String hosterid, int offset, int limit) {
        List<ChatHistory> historys = new ArrayList<ChatHistory>();
        // Newest first by the date column, which is stored as text, so the order follows string
        // comparison of the stored format. limit and offset page through the results: offset 20
        // with limit 20 returns the 21st to 40th newest messages.
        Cursor cursor = database.rawQuery("select * from chathistory where userid = ? and hosterid = ? order by date desc limit ? offset ?", new String[]{uid, hosterid, String.valueOf(limit), String.valueOf(offset)});
        try {
            while (cursor.moveToNext()) {
                ChatHistory history = new ChatHistory();
                history.message = cursor.getString(cursor.getColumnIndex("message"));
                history.fromid = cursor.getString(cursor.getColumnIndex("fromid"));
                history.toid = cursor.getString(cursor.getColumnIndex("toid"));
                history.date = cursor.getString(cursor.getColumnIndex("date"));
                history.hosterid = cursor.getString(cursor.getColumnIndex("hosterid"));
                historys.add(history);
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return historys;
    }

    /**
     * 向对话表插入数据
     *
     * @param model
     */
    public void insertChatList(ChatListModel model) {
        ContentValues values = new ContentValues();
        values.put("userid", model.userid);
        values.put("hosterid", model.hosterid);
        values.put("imageurl", model.imageurl);
        values.put("username", model.username);
        values.put("sex", model.sex);
        values.put("role", model.role);
        values.put("message", model.message);
        values.put("unreadcount", model.unreadcount);
        values.put("date", model.date);
        // insert reports errors through its return value rather than throwing, and userid is the
        // primary key, so a row for an existing userid is not added; updateChatList covers that
        // case.
        database.insert("chatlist", null, values);
    }

    /**
     * 删除一个对话
     *
     * @param openid
     */
    public void deleteChatList(String openid) {
        // Deletes by userid alone, whatever the hosterid, and leaves that user's chathistory rows
        // in place.
        database.delete("chatlist", "userid = ?", new String[]{openid});
    }

    /**
     * 记录聊天记录信息,接收或者发送的
     *
     * @param userid  聊天用户id
     * @param history 记录
     */
    public void insertChatHistory(String userid, ChatHistory history) {
        // userid is passed apart from the history and becomes the key that getChatHistory filters
        // on, together with history.hosterid.
        ContentValues values = new ContentValues();
        values.put("userid", userid);
        values.put("hosterid", history.hosterid);
        values.put("message", history.message);
        values.put("fromid", history.fromid);
        values.put("toid", history.toid);
        values.put("date", history.date);
        database.insert("chathistory", null, values);
    }

    /**
     * 获取该主播下的全部聊天列表
     * @param hosterid 主播id
     */
    public List<ChatListModel> getChatListByHoster(String hosterid){
        List<ChatListModel> list=new ArrayList<>();
        // Returns every conversation of one hoster, newest first by the text date column, or an
        // empty list when none match or the query fails.
        Cursor cursor = database.rawQuery("select * from chatlist where hosterid = ? order by date desc", new String[]{hosterid});
        try {
            while (cursor.moveToNext()) {
                ChatListModel historys = new ChatListModel();
                historys.userid = cursor.getString(cursor.getColumnIndex("userid"));
                historys.imageurl = cursor.getString(cursor.getColumnIndex("imageurl"));
                historys.message = cursor.getString(cursor.getColumnIndex("message"));
                historys.role = cursor.getString(cursor.getColumnIndex("role"));
                historys.sex = cursor.getString(cursor.getColumnIndex("sex"));
                historys.username = cursor.getString(cursor.getColumnIndex("username"));
                historys.unreadcount = cursor.getInt(cursor.getColumnIndex("unreadcount"));
                historys.date = cursor.getString(cursor.getColumnIndex("date"));
                historys.hosterid = cursor.getString(cursor.getColumnIndex("hosterid"));
                list.add(historys);
            }
            cursor.close();
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 更新会话列表
     * @param model
     */
    public void updateChatList(ChatListModel model){
        ContentValues values=new ContentValues();
        values.put("userid",model.userid);
        values.put("hosterid",model.hosterid);
        values.put("imageurl",model.imageurl);
        values.put("username",model.username);
        values.put("sex",model.sex);
        values.put("role",model.role);
        values.put("message",model.message);
        values.put("unreadcount",model.unreadcount);
        values.put("date",model.date);
        // Matches rows by userid only and also rewrites userid and hosterid from the model; if no
        // row has that userid nothing changes, so a new conversation needs insertChatList.
        database.update("chatlist", values,"userid = ?",new String[]{model.userid});
    }
}
