/*
 * Compares an epoch-seconds string against a "yyyy-MM-dd HH:mm:ss" date string, which is parsed in
 * the default time zone.
 */
package com.minevex.iyobox.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtil {
	public static boolean isTimestampAfter(String timestampA, String timestampB){
		boolean flag = false;
		if(timestampA == null || timestampB == null)
			return flag;
		
		String[] timeA = timestampB.split("-");
		
		try {
			SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// 将日期字符串转换成Date,然后将其转换成long型（秒）
			long ll = (s.parse(timestampB).getTime()) / 1000;
			// The test is strictly later: if B parses to 1000 seconds, an A of "1005" gives 5 and
			// true, while "1000" gives 0 and false. A non-numeric A throws NumberFormatException,
			// which is not caught.
			long shuzi = Long.valueOf(timestampA) - ll;
			if (shuzi > 0) {
				flag = true;
			}
			
		} catch (ParseException e) {
			// An unparsable B is only logged, so the method returns false.
			e.printStackTrace();
		}
		
		return flag;
	}
	
	public static boolean isTimestampBefore(String timestampA, String timestampB){
		boolean flag = false;
		if(timestampA == null || timestampB == null)
			return flag;
		
		try {
			SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			// 将日期字符串转换成Date,然后将其转换成long型（秒）
			long ll = (s.parse(timestampB).getTime()) / 1000;
			// This mirrors the check above and is true only when A is strictly earlier than B.
			long shuzi = ll - Long.valueOf(timestampA);
			if (shuzi > 0) {
				flag = true;
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return flag;
	}
}
