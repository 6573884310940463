/*
 * Small static helpers: a random opaque colour, an offset between the local and the server clock,
 * and navigation to a user's homepage. The navigation helper picks the star or the regular
 * homepage activity from the user's role. The clock offset is kept in one static field shared by
 * all callers.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MiscUtils 
{
	public static int counter = 0;
	private static Random random = new Random();
	public static int randomColor() {
		// Each channel is drawn with nextInt(255), so components range from 0 to 254, and
		// Color.rgb makes the colour fully opaque.
		return Color.rgb(random.nextInt(255), random.nextInt(255),
				random.nextInt(255));
	}
	
	
	/**
	 * Last computed offset in milliseconds. It is 0 before any successful call and is returned
	 * unchanged when a later parse fails.
	 */
	private static long timeOffset;
	public static  long serverTimeOffset(String nativetime) 
	{
		DateFormat format = new SimpleDateFormat("");
		String date = format.format(new Date());
		Date serverTime;
		try {
			serverTime = format.parse(nativetime);
			Date nativeTime = format.parse(date);
			// The result is positive when the local clock is ahead of the server, with a further
			// 6000 ms subtracted; a local clock 10 s ahead gives 4000.
			timeOffset = nativeTime.getTime() - serverTime.getTime()-6000L;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return timeOffset;
	}

	/** 跳转到用户主页 */
	public static void openUserHomepage(Context mContext, String Selecteduserid, String userrole, String userstar,String targetPuserid) {
		// An empty or null role falls back to RoleTypeEnum.R0G before the role check and is also
		// what gets passed on as the ROLE extra.
		if(TextUtils.isEmpty(userrole)){ userrole= RoleTypeEnum.R0G.toString();}
		String ROLE = userrole;
		String ISTART = userstar;
		String TargetPUserID = targetPuserid;
		String SelectedUserID = Selecteduserid;
		// Both branches put the same four extras under the same keys and differ only in the target
		// activity, so the keys have to match what both activities receive.
		if(!RoleTypeEnum.SpecialRole(ROLE)) // 判断是否为明星
		{
			Intent userhomepage = new Intent(mContext, HisHomepage.class);
			userhomepage.putExtra("ROLE", ROLE);
			userhomepage.putExtra("ISTART", ISTART);
			userhomepage.putExtra("TargetPUserID", TargetPUserID);
			userhomepage.putExtra("SelectedUserID", SelectedUserID);
			mContext.startActivity(userhomepage);
			
		}else{
			Intent starpage = new Intent(mContext, StarHomepagerActivity.class);
			starpage.putExtra("ROLE", ROLE);
			starpage.putExtra("ISTART", ISTART);
			starpage.putExtra("TargetPUserID", TargetPUserID);
			starpage.putExtra("SelectedUserID", SelectedUserID);
			mContext.startActivity(starpage);
		}		
	}

}
