/*
 * Holds app-wide constants and device identifiers: IMSI and IMEI are mutable statics assigned
 * elsewhere, while MODEL is computed once at class load from Build.MODEL.
 */
package com.elderix.goodluckbirdzt.util;

import android.os.Build;

import com.elderix.goodluckbirdzt.wxapi.WXEntryActivity;

public class Const {
	public static String IMSI;
	public static String IMEI;
	public static final String MODEL = WXEntryActivity
			.StringToByte(Build.MODEL);
	public static final String CHANNEL_ID = "elderix1";
	// 判断版本更新
	public static final String update_url = "http://203.0.113.10:8080/qy/jk/jh3.jsp?";
	// 推送
	public static final String tuisong_url = "http://203.0.113.10:8080/qy/jk/jh2.jsp?";
	public static final String VERSION_CODE = "1.9";
}
