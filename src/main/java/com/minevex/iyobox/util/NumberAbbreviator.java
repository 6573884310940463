/*
 * Adds plus to a numeric string and abbreviates the sum with one truncated decimal: 999 stays
 * "999", 1234 gives "1.2k", 12345 gives "1.2w", and any sum of zero or less gives "0". A
 * non-numeric origin makes Integer.valueOf throw NumberFormatException.
 */
package com.minevex.iyobox.util;

public class NumberAbbreviator {
	public static String addAbbreviated(String origin,int plus){
		int oldcount=Integer.valueOf(origin);
		int newcount=oldcount+plus;
		String count="0";
		if(newcount>0 && newcount<1000){
			count=String.valueOf(newcount);
		}else if(newcount>=1000&&newcount<10000){
			count=String.valueOf(newcount/1000)+"."+String.valueOf(newcount%1000/100)+"k";
		}else if(newcount>=10000){
			count=String.valueOf(newcount/10000)+"."+String.valueOf(newcount%10000/1000)+"w";
		}else {
			count="0";
		}
		return count;
	}
}
