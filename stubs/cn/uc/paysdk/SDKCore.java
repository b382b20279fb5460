package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Stand-in for the UC pay SDK. Billing is not rebuilt: every payment answers unpaid. Nothing here
 * sets paid; only code among the tests may.
 */
public class SDKCore {
	private static boolean paid = false;

	public static void pay(Activity activity, Intent data, SDKCallbackListener listener) {
		if (paid) {
			listener.onSuccessful(0, new Response());
		} else {
			listener.onErrorResponse(new SDKError("unpaid: " + data.getStringExtra("product_name")));
		}
	}
}
