/*
 * Hosts the game's GL view and wires it to the billing SDK. onCreate saves the instance in a
 * static field, builds one listener around a toast handler and initialises Purchase with it. The
 * static order method then sends each purchase through that same listener. moneyID remembers the
 * item of the latest order so getMoneyID can report it.
 */
package com.elderix.goodluckbirdzt.wxapi;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WXEntryActivity extends Activity {
	private static WXEntryActivity activity;
	private IAPListener listener;
	private int moneyID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// order is static and reaches the activity only through this field, so it must not run
		// before onCreate, while the field is still null.
		activity = this;
		setContentView(new Cocos2dxGLSurfaceView(this));
		listener = new IAPListener(this, new IAPHandler(this));
		Purchase.getInstance().init(this, listener);
	}

	// the game sells item moneyID under its billing code
	public static void order(int moneyID, String paycode) {
		// Set before ordering, so the ID is already in place when the listener is called; each new
		// order overwrites it.
		activity.moneyID = moneyID;
		Purchase.getInstance().order(activity, paycode, activity.listener);
	}

	public int getMoneyID() {
		return moneyID;
	}

	/**
	 * Returns the text percent-encoded by Uri.encode, so "MI 2S" becomes "MI%202S".
	 */
	public static String StringToByte(String text) {
		return Uri.encode(text);
	}

	// grant hooks in the game's native code
	public static native void payLifeSucceed();
	public static native void payLifeSucceed2();
	public static native void payMaxLvSucceed();
	public static native void payMaxLvSucceed2();
	public static native void lockModeSucceed();
	public static native void payCoinSetSucceed();
	public static native void payCoinSetSucceed2();
	public static native void payCoinSetSucceed3();
	public static native void payCoinSetSucceed4();
	public static native void paySet1Succeed();
	/**
	 * Unlike the hooks above, this one is an instance method, so it needs an activity object to be
	 * called on.
	 */
	public native void payFastSaleSucceed();
}
