package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC pay SDK's result callback.
 */
public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
