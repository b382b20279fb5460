package cn.fentavik.nanchao.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.fentavik.Fentavik;
import com.fentavik.QudaoUse;

import cn.uc.paysdk.SDKCore;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The game's calls through Fentavik on a started AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
	private AppActivity game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		ReflectionHelpers.setStaticField(SDKCore.class, "paid", false);
	}

	private static String pay(int index) {
		Fentavik.c2d_pay(index);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	private static boolean gameTold(String outcome) {
		return ShadowLog.getLogsForTag("Fiap").stream().anyMatch(l -> l.msg.equals(outcome));
	}

	@Test
	public void payWithStandInEndsFailed() {
		assertEquals("支付失败", pay(2));
		assertTrue(gameTold("pay index 2 failed"));
	}

	@Test
	public void payAnsweredPaidEndsPaid() {
		ReflectionHelpers.setStaticField(SDKCore.class, "paid", true);
		assertEquals("支付成功", pay(3));
		assertTrue(gameTold("pay index 3 paid"));
	}

	@Test
	public void payOutsideTableOrBeforeInitFailsWithoutPaying() {
		ReflectionHelpers.setStaticField(SDKCore.class, "paid", true);
		assertEquals("支付失败", pay(99));
		assertEquals("支付失败", pay(-1));
		QudaoUse.isLogin = false;
		assertEquals("支付失败", pay(0));
		assertTrue(gameTold("pay index 99 failed") && gameTold("pay index 0 failed"));
	}

	@Test
	public void exitEndsProcessWithoutGameAlert() {
		assertFalse(Fentavik.c2d_isGameExitAlert());
		Fentavik.c2d_exitGame();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void alertShowsTitleMessageAndClosingButton() {
		Fentavik.c2d_alert("标题", "内容");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("标题", shadowOf(dialog).getTitle());
		assertEquals("内容", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void operatorFromSimCode() {
		TelephonyManager tm = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		String[] codes = { "46000", "46002", "46007", "46001", "46006", "46003", "46005", "46011", "", "31026" };
		int[] operators = { 1, 1, 1, 2, 2, 3, 3, 3, 0, 0 };
		for (int i = 0; i < codes.length; i++) {
			shadowOf(tm).setSimOperator(codes[i]);
			assertEquals(codes[i], operators[i], Fentavik.c2d_get_operator());
		}
	}

	@Test
	public void deviceAndBuildFacts() {
		assertEquals("uc", Fentavik.c2d_get_umeng_channel());
		assertEquals("1.0", Fentavik.c2d_get_game_version());
		assertEquals("1", Fentavik.c2d_get_game_code());
		assertEquals(1, Fentavik.c2d_isMusicOn());
	}

	@Test
	public void fixedFlagsStayOff() {
		assertFalse(Fentavik.c2d_switch(4) || Fentavik.c2d_switch(5) || Fentavik.c2d_NameShield("x"));
		assertTrue(Fentavik.c2d_switch(0) && Fentavik.c2d_switch(-1));
		assertEquals(4, Fentavik.c2d_qudao());
	}
}
