package com.fentavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.cocos2dx.cpp.WebActivity;

import com.fentavik.utility.PackageUtility;

import cn.fentavik.nanchao.uc.R;

/**
 * The game activity and its Fiap, and the calls that Fentavik forwards here.
 */
public class Base {
	public static Activity mActivity;
	public static Fiap iap;

	/**
	 * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 for no SIM or any other operator.
	 */
	public static int android_operator() {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm.getSimOperator();
		if (op == null) return 0;
		switch (op) {
		case "46000": case "46002": case "46007":
			return 1;
		case "46001": case "46006":
			return 2;
		case "46003": case "46005": case "46011":
			return 3;
		default:
			return 0;
		}
	}

	public static void android_alert(final String title, final String msg) {
		mActivity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(mActivity).setTitle(title).setMessage(msg)
						.setPositiveButton("确定", null).create().show();
			}
		});
	}

	public static String android_get_umeng_channel() {
		return mActivity.getString(R.string.channel_id);
	}

	public static String android_get_game_version() {
		return PackageUtility.getVersionName(mActivity);
	}

	public static String android_get_game_code() {
		try {
			return String.valueOf(mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode);
		} catch (Exception e) {
			return "";
		}
	}

	/** Contact page. */
	public static void android_ConUs() {
		showWeb(R.string.contact_url);
	}

	/** Redeem page. */
	public static void c2d_redeem() {
		showWeb(R.string.redeem_url);
	}

	private static void showWeb(int urlId) {
		Intent intent = new Intent(mActivity, WebActivity.class);
		intent.putExtra("url", mActivity.getString(urlId));
		mActivity.startActivity(intent);
	}
}
