package com.minevex.iyobox.util.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Sqlite的帮助类
 */
public class SqliteHelper extends SQLiteOpenHelper {
    public SqliteHelper(Context context) {
        // Database file chat.db at version 1. onUpgrade is empty, so raising the version alone
        // leaves existing tables unchanged.
        super(context, "chat.db", null, 1);
    }

    /**
     * 创建数据库表
     * 头像     imageurl
     * 名称     username
     * 性别     sex
     * 角色     role
     * 最后消息  message
     * 未读消息  unreadcount
     * 最后聊天信息时间 date
     *
     * @param sqLiteDatabase SQLiteDatabase
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLite does not enforce varchar lengths, so the sizes are not limits. userid is the
        // primary key, so chatlist holds one row per userid whatever the hosterid.
        sqLiteDatabase.execSQL("create table chatlist(userid varchar(10) primary key,hosterid varchar(10),username varchar(4),imageurl varchar(15),sex varchar(2),date varchar(15),role varchar(3),message varchar(50),unreadcount integer);");
        sqLiteDatabase.execSQL("create table chathistory(id integer primary key autoincrement,userid varchar(10),hosterid varchar(10),message varchar(50),fromid varchar(10),toid varchar(10),date varchar(15));");
    }

    /**
     * 数据库升级
     *
     * @param sqLiteDatabase SQLiteDatabase
     * @param oldVersion     旧版本号
     * @param newVersion     新版本号
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
