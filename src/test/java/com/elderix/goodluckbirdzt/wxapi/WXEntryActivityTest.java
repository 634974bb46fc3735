/*
 * Runs the activity under Robolectric against the stub billing SDK. It checks the init toast, the
 * encoding helper, and that an order reports success only once the stub is set to paid.
 */
package com.elderix.goodluckbirdzt.wxapi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import mm.purchasesdk.Purchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void start() {
		Robolectric.setupActivity(WXEntryActivity.class);
		// The stub's init answers 100, which getReason turns into "init ok (100)".
		assertEquals("初始化结果：init ok (100)", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stringToByteEscapesModel() {
		assertEquals("MI%202S", WXEntryActivity.StringToByte("MI 2S"));
	}

	@Test
	public void orderIsGrantedOnlyWhenPaid() throws Exception {
		WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Order results are checked from printed text, so System.out is captured as UTF-8.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			WXEntryActivity.order(12, "1");
			assertEquals("订购结果：not paid (401)", printed.toString("UTF-8").trim());
			printed.reset();
			// Makes the stub answer 102 instead of 401, so the second order succeeds.
			Purchase.setPaid(true);
			WXEntryActivity.order(12, "1");
			assertEquals("订购结果：订购成功", printed.toString("UTF-8").trim());
			assertEquals(12, activity.getMoneyID());
		} finally {
			System.setOut(out);
			// paid is static, so it is reset for later tests.
			Purchase.setPaid(false);
		}
	}
}
