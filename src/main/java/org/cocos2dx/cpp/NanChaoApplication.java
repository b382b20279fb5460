/*
 * Loads the native library megjb right after the wrapper base application's onCreate has run.
 */
package org.cocos2dx.cpp;

import com.unicom.shield.UnicomApplicationWrapper;

public class NanChaoApplication extends UnicomApplicationWrapper {

	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
	}
}
