/*
 * Holds the app ID and the interstitial ad position ID as shared string constants.
 */
package com.fentavik;

public class Constants {
	public final static String APPID="YOUR_APP_ID";
	public final static String InterstitialPosID="YOUR_INTERSTITIAL_POS_ID";
}
