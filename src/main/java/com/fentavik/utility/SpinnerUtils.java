package com.fentavik.utility;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * use this utils to generate all the demoing spinner
 *
 */
public class SpinnerUtils{

	/**
	 * to get all the methods declared by the target class
	 */
	public static List<Method> getMethod(Class c){
		// The order follows getDeclaredMethods(), which the selection listener also indexes by
		// position.
		List<Method> result = new ArrayList<Method>();
		Method[] subMethods = c.getDeclaredMethods();
		for (Method tmpM : subMethods) {
			result.add(tmpM);
		}
		return result;
	}

	/**
	 * names of the declared methods not in the excluding set;
	 * a null set is treated like an empty one
	 */
	public static String[] getMethodName(Class c, Set<String> excludingMethods){
		if(null == excludingMethods){
			excludingMethods = new HashSet<String>();
		}
		List<Method> methods = getMethod(c);
		List<String> tmpStrList = new ArrayList<String>();
		// Overloads share a name, so one name can appear several times. Excluding a name drops
		// every method with it. If all are excluded the result is an empty array.
		for (Method method : methods) {
			if(excludingMethods.contains(method.getName())){
				continue;
			}
			else{
				tmpStrList.add(method.getName());
			}
		}
		return tmpStrList.toArray(new String[tmpStrList.size()]);
	}

	public static void main(String[] args){
	}

	/**
	 * to generate a spinner of boolean type<br/>
	 * contain three items<br/>
	 * true<br/>
	 * false<br/>
	 * null<br/>
	 * and set default selection to null
	 * <br/>
	 * <br/>
	 * for testing
	 */
	public static Spinner getBooleanSpinner(int spinnerID, Activity thisActivity){
		// setSelection(2) below picks "null", so "null" has to stay third.
		String[] spinnerItems = new String[]{"true","false","null"};

		Spinner sp = thisActivity.findViewById(spinnerID);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(thisActivity,
				android.R.layout.simple_spinner_item, spinnerItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);
		sp.setVisibility(View.VISIBLE);
		// Index 2 is "null", the default shown before any choice.
		sp.setSelection(2);
		return sp;
	}

	/**
	 * to generate a spinner of the given items<br/>
	 * needed item to be chosen are passed through the 3rd param<br/>
	 * the 4th param is the OnItemSelectedListener to define the behavior when
	 * different item is selected<br/>
	 * <br/>
	 * for testing
	 */
	public static Spinner getNormalSpinner(int spinnerID, Activity thisActivity, String[] spinnerItems, AdapterView.OnItemSelectedListener listener){
		Spinner sp = thisActivity.findViewById(spinnerID);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(thisActivity,
				android.R.layout.simple_spinner_item, spinnerItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(listener);
		sp.setVisibility(View.VISIBLE);
		return sp;
	}

	/**
	 * to list the names of the methods declared in the class<br/>
	 * specified by 3rd param, leaving out those in the excluding set<br/>
	 * a null set is treated like an empty one
	 * <br/>
	 * <br/>
	 * for testing
	 */
	public static Spinner getStaticMethodSpinner(int spinnerID, Activity thisActivity, Class<?> targetTestClass, TextView resultView, Set<String> excludingMethods){
		String[] spinnerItems = SpinnerUtils.getMethodName(targetTestClass, excludingMethods);

		Spinner sp = thisActivity.findViewById(spinnerID);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(thisActivity,
				android.R.layout.simple_spinner_item, spinnerItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adapter);
		// The listener maps the chosen position back through getDeclaredMethods(), leaving out the
		// methods whose names the items leave out.
		sp.setOnItemSelectedListener(getStaticMethodSpinnerListener(targetTestClass, resultView));
		sp.setVisibility(View.VISIBLE);
		// The dropdown prompt is the class's simple name.
		sp.setPrompt(targetTestClass.getSimpleName());
		return sp;
	}

	/**
	 * listener that invokes the declared static method of the given class<br/>
	 * that the selected item names, passing the view's context
	 */
	public static SpinnerSelectedListener getStaticMethodSpinnerListener(Class c, TextView tv){
		return new SpinnerSelectedListener(c, tv);
	}

	/**
	 * Runs a declared method of clazz whenever a spinner item is chosen.
	 */
	static class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		Class<?> clazz;
		TextView tv;

		public SpinnerSelectedListener(Class<?> c, TextView tv){
			clazz = c;
			this.tv = tv;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			try {
				// The position indexes the listed methods: the declared ones whose names the spinner shows.
				List<Method> listed = new ArrayList<Method>();
				for (Method dm : getMethod(clazz)) {
					for (int i = 0; i < parent.getCount(); i++) {
						if (dm.getName().equals(parent.getItemAtPosition(i))) { listed.add(dm); break; }
					}
				}
				Method m = listed.get(position);
				try {
					// A null receiver only works for static methods, and each must take a single
					// parameter that accepts a Context.
					m.invoke(null, view.getContext());
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			} catch (SecurityException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Nothing happens when the selection clears.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
