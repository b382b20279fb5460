package com.fentavik;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.UUID;

import com.fentavik.utility.PayListener;

/**
 * Payments and exit for the game.
 */
public class Fiap {
	public static final int PAY_SUCCESS = 1;
	/** QudaoUse sends this one itself when SDKCore.pay throws. */
	public static final int PAY_FAILED = 10;

	// Placeholder item table: a name and a price for each index the game pays.
	static final String[] ITEM_NAMES = { "item0", "item1", "item2", "item3", "item4", "item5" };
	static final float[] ITEM_PRICES = { 1.0f, 2.0f, 4.0f, 6.0f, 10.0f, 20.0f };

	/** The index being paid, told back to the game with its outcome. */
	private static int payIndex;
	private final QudaoUse qudao;

	public Fiap(QudaoUse qudao) {
		this.qudao = qudao;
	}

	/** Fails without paying before the UC init has succeeded and for an index outside the table. */
	public void android_pay(int index) {
		payIndex = index;
		if (!QudaoUse.isLogin || index < 0 || index >= ITEM_NAMES.length) {
			iapHandler.sendEmptyMessage(PAY_FAILED);
			return;
		}
		QudaoUse.pay_qudao(ITEM_NAMES[index], ITEM_PRICES[index], ITEM_NAMES[index], UUID.randomUUID().toString());
	}

	/** The UC SDK's exit dialog confirms the exit, so the game shows no exit alert of its own. */
	public static boolean android_whoExit() {
		return false;
	}

	/** Music on: the UC build has no sound switch. */
	public int and_sound() {
		return 1;
	}

	public void exit_game() {
		qudao.UC_exit_game();
	}

	public static Handler iapHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			boolean paid = msg.what == PAY_SUCCESS;
			Log.d("Fiap", "pay index " + payIndex + (paid ? " paid" : " failed"));
			payResult(payIndex, paid);
			Toast.makeText(PayListener.getInstance().getContext(), paid ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
		}
	};

	/** Tells the game the outcome of the payment for that index; the game's library implements it. */
	private static native void payResult(int index, boolean paid);
}
