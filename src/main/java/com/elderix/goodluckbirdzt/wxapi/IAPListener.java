/*
 * Receives purchase-SDK callbacks and turns them into in-game effects or printed results. A
 * successful billing code queues a grant on the Cocos2d-x GL thread, chosen by the money ID the
 * activity reports. Other billing codes print the SDK's reason text. Only the initialization
 * result is posted to the IAPHandler.
 */
package com.elderix.goodluckbirdzt.wxapi;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;
	private WXEntryActivity context;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The Context must be a WXEntryActivity; any other Context makes this cast throw
		// ClassCastException.
		this.context = (WXEntryActivity) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	public void onBillingFinish(int arg0, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + arg0);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// Codes 102, 104 and 1001 count as success; any other code falls to default and only
		// prints Purchase.getReason.
		switch (arg0) {
		// codes treated as a successful purchase
		case 102:
		case 104:
		case 1001:
			// With a null result map the success text still prints, but nothing is granted.
			if (arg1 != null) {
				// grant the purchased item on the GL thread
				Cocos2dxGLSurfaceView.getInstance().queueEvent( new Runnable() {
						public void run() {
								
							// The money ID is read when the queued task runs, not when billing
							// finishes, so it reflects the activity's value at that moment.
							int moneyID = context.getMoneyID();
							
					if (moneyID == 12) {  //生命购买
						WXEntryActivity.payLifeSucceed();
					}
					if (moneyID == 22) {  //生命购买
						WXEntryActivity.payLifeSucceed2();
				    }
					if (moneyID == 14) {  //最高关卡购买
							WXEntryActivity.payMaxLvSucceed();
					}
					if (moneyID == 15) {  //最高关卡购买
						WXEntryActivity.payMaxLvSucceed2();
				    }
					// Seven IDs share one fast-sale grant; the ifs are independent, so an ID
					// matching none of them grants nothing.
					if (moneyID == 16 || moneyID == 18 || moneyID == 20||moneyID==23||moneyID==24||moneyID==25||moneyID==26) {
						context.payFastSaleSucceed();
			    }
					
					if (moneyID == 3) {
						WXEntryActivity.lockModeSucceed();
			    }
					if (moneyID == 4) {
						WXEntryActivity.payCoinSetSucceed();
				}
					if (moneyID == 5) {
						WXEntryActivity.payCoinSetSucceed2();
				}
					if (moneyID == 6) {
						WXEntryActivity.payCoinSetSucceed3();
				}
					if (moneyID == 7) {
						WXEntryActivity.payCoinSetSucceed4();
				}
					if (moneyID == 8) {
						WXEntryActivity.paySet1Succeed();
				}
							
							

						}
					});
				
			}
			result = "订购结果：订购成功";
			break;
		default:
			result = "订购结果：" + Purchase.getReason(arg0);
			break;
		}
		System.out.println(result);
	}

	public void onInitFinish(int arg0) {
		Log.d(TAG, "Init finish, status code = " + arg0);

		// Only this callback sends its message: the handler receives what 10000 with the reason
		// text in obj.
		Message msg = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(arg0);
		msg.obj = result;
		msg.sendToTarget();
	}

	public void onQueryFinish(int arg0, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + arg0);
		iapHandler.obtainMessage(10002);
		String result;
		switch (arg0) {
		case 101:

			result = "查询成功,该商品已购买";
			// LeftDay, OrderId and Paycode are each appended only when present and not blank, e.g.
			// a LeftDay of "3" adds the remaining-time suffix ending in 3.
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += (",剩余时间 ： " + leftday);
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += (",OrderID" + " ： " + orderID);
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += (",Paycode:" + paycode);
			}
			break;
		default:
			result = "查询结果：" + Purchase.getReason(arg0);
			break;
		}
		System.out.println(result);
	}

	public void onUnsubscribeFinish(int arg0) {
		// Unsubscribe results are only printed, never forwarded to the handler.
		String result = "退订结果：" + Purchase.getReason(arg0);
		System.out.println(result);
	}
}
