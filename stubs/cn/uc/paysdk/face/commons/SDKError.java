package cn.uc.paysdk.face.commons;

/**
 * Stand-in for the UC pay SDK's error: a message.
 */
public class SDKError {
	private final String message;

	public SDKError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
