package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.fentavik.Base;
import com.fentavik.Fiap;
import com.fentavik.QudaoUse;

/**
 * The game's activity. It sets up Base, creates the one QudaoUse and the Fiap, and forwards each
 * lifecycle callback to the registered LifeCycle.
 */
public class AppActivity extends Cocos2dxActivity {

	public interface LifeCycle {
		void Create();
		void Start();
		void Resume();
		void Pause();
		void Restart();
		void Stop();
		void Destroy();
		void ActivityResult(int requestCode, int resultCode, Intent data);
	}

	private LifeCycle lifeCycle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Base.mActivity = this;
		QudaoUse qudao = new QudaoUse();
		Base.iap = new Fiap(qudao);
		lifeCycle = qudao;
		lifeCycle.Create();
	}

	@Override
	protected void onStart() {
		super.onStart();
		lifeCycle.Start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lifeCycle.Resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		lifeCycle.Pause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		lifeCycle.Restart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		lifeCycle.Stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lifeCycle.Destroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		lifeCycle.ActivityResult(requestCode, resultCode, data);
	}
}
