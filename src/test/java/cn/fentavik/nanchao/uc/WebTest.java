package cn.fentavik.nanchao.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.fentavik.Fentavik;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.WebActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The web page, opened by the game's two starters. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
	private AppActivity game;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private WebActivity open(Runnable starter) {
		starter.run();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
	}

	@Test
	public void contactAndRedeemLoadTheirOwnPages() {
		WebActivity contact = open(Fentavik::c2d_showMailView);
		assertEquals(game.getString(R.string.contact_url), shadowOf(contact.webView).getLastLoadedUrl());
		assertTrue(contact.webView.getSettings().getJavaScriptEnabled());
		WebActivity redeem = open(Fentavik::c2d_egg);
		assertEquals(game.getString(R.string.redeem_url), shadowOf(redeem.webView).getLastLoadedUrl());
		assertTrue(shadowOf(redeem.webView).getWebViewClient() instanceof WebActivity.ViewClient);
	}

	@Test
	public void offlineShowsAlertAndLoadsNothing() {
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		WebActivity web = open(Fentavik::c2d_showMailView);
		assertNull(shadowOf(web.webView).getLastLoadedUrl());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("检查不到网络", shadowOf(alert).getMessage());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(web).getNextStartedActivity().getAction());
	}

	@Test
	public void closeButtonFinishes() {
		WebActivity web = open(Fentavik::c2d_egg);
		web.findViewById(R.id.main_adlayout_close_btn).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void backGoesBackThenCloses() {
		WebActivity web = open(Fentavik::c2d_egg);
		ShadowWebView view = shadowOf(web.webView);
		view.setCanGoBack(true);
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, view.getGoBackInvocations());
		assertFalse(web.isFinishing());
		view.setCanGoBack(false);
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(web.isFinishing());
	}
}
