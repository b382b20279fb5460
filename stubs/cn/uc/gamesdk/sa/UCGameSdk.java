package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

/**
 * Stand-in for the UC game SDK: no UC service behind it. init reports success to the registered
 * callbacks (status 0 to the game SDK's slot 0, onSuccessful to the pay slot 1); exit shows no
 * dialog and answers status 10, the player chose to leave.
 */
public class UCGameSdk {
	private static final UCGameSdk sdk = new UCGameSdk();
	private final Map<Integer, Object> callbacks = new HashMap<Integer, Object>();

	public static UCGameSdk defaultSdk() {
		return sdk;
	}

	public void setCallback(int slot, Object listener) {
		callbacks.put(slot, listener);
	}

	@SuppressWarnings("unchecked")
	public void init(Activity activity, Bundle params) {
		Object game = callbacks.get(0);
		if (game instanceof UCCallbackListener) {
			((UCCallbackListener<String>) game).callback(0, "init");
		}
		Object pay = callbacks.get(1);
		if (pay instanceof SDKCallbackListener) {
			((SDKCallbackListener) pay).onSuccessful(0, new Response());
		}
	}

	public void exit(Activity activity, UCCallbackListener<String> listener) {
		listener.callback(10, "exit");
	}
}
