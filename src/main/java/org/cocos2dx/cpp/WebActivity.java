/*
 * Shows the page named by the intent's "url" extra in a WebView with a close button. onCreate
 * reads the extra and calls onLoad. onLoad configures and loads the page only when judge_internet
 * finds a connected network, and otherwise a dialog offers the Wi-Fi settings. Links load inside
 * the same WebView through ViewClient. Back walks the WebView's history until none is left, and
 * after that Back or the close button finishes the activity through ConfirmExit.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import cn.fentavik.nanchao.uc.R;

public  class WebActivity extends Activity implements View.OnClickListener  {   
	public  WebView webView;
	ImageView closeBtn ;
	String urlpath;
	@Override
	public  void onCreate(Bundle savedInstanceState) {
			super.onCreate( savedInstanceState);
			setContentView(R.layout.notice_more);
			
			webView = findViewById(R.id.webview);
			closeBtn = findViewById(R.id.main_adlayout_close_btn);
			closeBtn.setOnClickListener(this);
			
			Intent intent = getIntent();
			urlpath = intent.getStringExtra("url");
			Log.e("WebActivity", "WebActivity:"+urlpath);
			// onLoad is called only here, so coming back from the Wi-Fi settings screen does not
			// load the page.
			onLoad();
	}
	public void onLoad(){
		if(judge_internet())
		{
			//窗口自适应处理
			
			webView.getSettings().setJavaScriptEnabled(true);    //   支持js
			webView.getSettings().setDomStorageEnabled(true);  //扩大容量  
			webView.getSettings().setSupportZoom(false); 
			webView.getSettings().setBuiltInZoomControls(false); // 是否显示缩放按钮，默认false   
			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

			webView.getSettings().setUseWideViewPort(true);  
			webView.getSettings().setLoadWithOverviewMode(true);  
			webView.getSettings().setDefaultFontSize(16); 
			
			webView.setVisibility(View.VISIBLE);
			webView.loadUrl(urlpath);
			webView.reload();
			
			// Links clicked in the page are loaded through ViewClient in this same WebView.
			webView.setWebViewClient(new ViewClient());
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// Activity.onTouchEvent gets only touches no view consumed. On each press the WebView
			// scrolls one pixel down and straight back, e.g. scrollY 120 to 121 to 120, so its
			// position ends unchanged.
			int temp_ScrollY = webView.getScrollY();
			webView.scrollTo(webView.getScrollX(), webView.getScrollY() + 1);
			webView.scrollTo(webView.getScrollX(), temp_ScrollY);
		}
		return super.onTouchEvent(event);
	}
	public boolean is_can_internet(Context context)
	{
		// Starts false, so an exception or missing network info both yield false.
		boolean netStatus = false;
		try
		{
			ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected())
				netStatus = true;
		}
		catch  (Exception e)
		{
			// 无法获取网络状态时视为不可用
		}
        return  netStatus;

	}
	public boolean judge_internet()
	{
		if (!is_can_internet(WebActivity.this))
        {
			 // "设置" opens the Wi-Fi settings, and "取消" has no listener, so it only closes the
			 // dialog.
			 new AlertDialog.Builder(this).setTitle("提示").setMessage("检查不到网络").setPositiveButton("设置",  new DialogInterface.OnClickListener() {  
                     @Override  
                     public void onClick(DialogInterface dialog,int which)
                     {  
                    	 Intent intent = new Intent(
                         android.provider.Settings.ACTION_WIFI_SETTINGS);
                         WebActivity.this.startActivity(intent); 
                     }  
                 }).setNegativeButton("取消",null).create().show();
			 return false;
        }
		return true;
	}	
	public void ConfirmExit() 
    { 
			webView.removeAllViews();
			finish();
}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through WebView history while there is any and closes the page once none is
        // left. Both cases return true so the key is consumed, and other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {  
            webView.goBack(); 
        }else if(keyCode == KeyEvent.KEYCODE_BACK ){
        	ConfirmExit();
        }else{
        	return super.onKeyDown(keyCode, event);
        }
        return  true;
	}	
	    public class ViewClient extends WebViewClient {
        @Override
        public boolean  shouldOverrideUrlLoading(WebView  view, String url) {
        	// Returning true after view.loadUrl keeps every link inside this WebView.
        	view.loadUrl(url);  
        	return true;
        }
     	@Override
     	  public void onPageFinished(WebView view, String url) {
     		  super.onPageFinished(view, url);
     		}
     	@Override
     	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                }
     }

	@Override
	public void onClick(View v) {
		// Only the close button is handled; other ids fall through to nothing.
		switch(v.getId()){
		
		case R.id.main_adlayout_close_btn:
			ConfirmExit();
			break;
			
		default:
			break;
		}
		
	}
    
}
