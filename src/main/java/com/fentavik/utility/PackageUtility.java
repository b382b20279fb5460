/*
 * Reads a version name in one of two ways: from an APK archive on disk, or from the running app's
 * own installed package. Both methods catch any failure instead of throwing.
 */
package com.fentavik.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class PackageUtility{

	public static final String getVersionNameByApkFile(Context ctx, String path){
		String rev= null;

		try {
			File file = new File(path);
			// Any path that is missing or does not end in ".apk" in any letter case gives null;
			// "Game.APK" passes. An archive that cannot be parsed also ends in the catch and
			// returns null.
			if(file.exists() && path.toLowerCase().endsWith(".apk")){
				PackageManager pm = ctx.getPackageManager();
				PackageInfo packageInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
				rev = packageInfo.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rev;
	}

	public static final String getVersionName(Context ctx){
		// Starting from "" means a failed lookup returns an empty string, not null.
		String rstr = "";
		try {
			PackageManager manager = ctx.getPackageManager();
			PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			rstr = info.versionName;

		} catch (Exception e) {
		}

		return rstr;
	}

}
