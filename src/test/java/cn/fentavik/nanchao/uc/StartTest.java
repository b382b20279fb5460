package cn.fentavik.nanchao.uc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.fentavik.QudaoUse;
import com.fentavik.utility.PayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start: the launcher's splash, then the game activity with the UC init done. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenGameWithUcInit() throws Exception {
		ShadowLog.stream = System.out;
		QudaoUse.isLogin = false;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		long begin = System.currentTimeMillis();
		Activity splash = start(launch);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertNotNull(content.getChildAt(0).getBackground());
		System.out.println("splash shown: " + splash.getClass().getName());

		while (!splash.isFinishing() && System.currentTimeMillis() - begin < 10000) {
			Thread.sleep(100);
		}
		long waited = System.currentTimeMillis() - begin;
		assertTrue("splash closed after " + waited + " ms", splash.isFinishing() && waited >= 2500);
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("splash closed after " + waited + " ms, opening " + next.getComponent().getClassName());

		Activity game = start(next);
		assertTrue(QudaoUse.isLogin);
		assertSame(game, PayListener.getInstance().getContext());
		System.out.println("game activity up, UC init done: isLogin=" + QudaoUse.isLogin);
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, intent).setup().get();
	}
}
