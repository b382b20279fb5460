package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.fentavik.nanchao.uc.R;

public class QudaoActivity extends Activity  {
	private int count=0;
	private Thread splash;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qudao);
		
		// Splash delay. The loop sleeps three times (count goes 0 to 3), about three seconds, then
		// opens AppActivity and closes this screen, unless onDestroy interrupts it first.
		splash = new Thread(new Runnable() {
			
			@Override
			public void run() {
				while(count<=2){
					count++;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
				
				Intent intent = new Intent(QudaoActivity.this,AppActivity.class); 
				startActivity(intent);
				//关闭渠道启动界面
				finish();
			}
		});
		splash.start();
	}

	@Override
	protected void onDestroy() {
		splash.interrupt();
		super.onDestroy();
	}

}
