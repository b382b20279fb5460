package cn.fentavik.nanchao.uc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.fentavik.utility.PackageUtility;
import com.fentavik.utility.SpinnerUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** PackageUtility and SpinnerUtils, on input made here. */
@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

	/** Static methods for the static-method spinner to run. */
	public static class Targets {
		static final List<String> ran = new ArrayList<String>();

		public static void first(Context c) { ran.add("first"); }

		public static void second(Context c) { ran.add("second"); }

		public static void third(Context c) { ran.add("third"); }
	}

	private static Activity withSpinner(int id) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Spinner sp = new Spinner(activity);
		sp.setId(id);
		LinearLayout layout = new LinearLayout(activity);
		layout.addView(sp);
		activity.setContentView(layout);
		return activity;
	}

	private static String[] items(Spinner sp) {
		String[] items = new String[sp.getCount()];
		for (int i = 0; i < items.length; i++) items[i] = (String) sp.getItemAtPosition(i);
		return items;
	}

	@Test
	public void versionNameOfApkFile() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("1.0", PackageUtility.getVersionNameByApkFile(activity, "target/nanchao-uc-res.apk"));
		assertNull(PackageUtility.getVersionNameByApkFile(activity, "target/missing.apk"));
		assertNull(PackageUtility.getVersionNameByApkFile(activity, "pom.xml"));
	}

	@Test
	public void booleanAndNormalSpinners() {
		Activity activity = withSpinner(1);
		Spinner bool = SpinnerUtils.getBooleanSpinner(1, activity);
		assertArrayEquals(new String[] { "true", "false", "null" }, items(bool));
		assertEquals("null", bool.getSelectedItem());
		AdapterView.OnItemSelectedListener listener = SpinnerUtils.getStaticMethodSpinnerListener(Targets.class, null);
		Spinner normal = SpinnerUtils.getNormalSpinner(1, activity, new String[] { "a", "b" }, listener);
		assertArrayEquals(new String[] { "a", "b" }, items(normal));
		assertSame(listener, normal.getOnItemSelectedListener());
	}

	@Test
	public void staticMethodSpinnerRunsTheChosenMethod() {
		Activity activity = withSpinner(2);
		Method[] declared = Targets.class.getDeclaredMethods();
		String excluded = declared[0].getName();
		Spinner sp = SpinnerUtils.getStaticMethodSpinner(2, activity, Targets.class, new TextView(activity),
				Collections.singleton(excluded));
		assertEquals("Targets", sp.getPrompt());
		assertEquals(declared.length - 1, sp.getCount());
		assertEquals(-1, Arrays.asList(items(sp)).indexOf(excluded));

		Targets.ran.clear();
		String last = declared[declared.length - 1].getName();
		int position = Arrays.asList(items(sp)).indexOf(last);
		// a choice, as the spinner reports it, with the chosen item's view
		sp.getOnItemSelectedListener().onItemSelected(sp, new TextView(activity), position, position);
		assertEquals(last, Targets.ran.get(Targets.ran.size() - 1));
		assertEquals(-1, Targets.ran.indexOf(excluded));
	}
}
