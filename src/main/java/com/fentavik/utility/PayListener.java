package com.fentavik.utility;

import android.app.Activity;

import com.fentavik.Fiap;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * The pay callback given to SDKCore.pay: it hands the outcome to Fiap.iapHandler, and keeps the
 * activity that the player is shown the outcome on.
 */
public class PayListener implements SDKCallbackListener {
	private static final PayListener instance = new PayListener();
	private Activity context;

	public static PayListener getInstance() {
		return instance;
	}

	public void setContext(Activity context) {
		this.context = context;
	}

	public Activity getContext() {
		return context;
	}

	@Override
	public void onSuccessful(int code, Response response) {
		Fiap.iapHandler.sendEmptyMessage(Fiap.PAY_SUCCESS);
	}

	@Override
	public void onErrorResponse(SDKError error) {
		Fiap.iapHandler.sendEmptyMessage(Fiap.PAY_FAILED);
	}
}
