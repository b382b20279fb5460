/*
 * Connects the game activity's lifecycle to the UC game and payment SDKs. Create registers two SDK
 * callbacks, initializes the SDK and posts message 0, so ucHandler hands the activity to
 * PayListener. Both callbacks write the static isLogin flag. pay_qudao starts a payment on the UI
 * thread, and UC_exit_game posts message 99, which calls the SDK exit. The other lifecycle hooks
 * are empty.
 */
package com.fentavik;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.fentavik.utility.PayListener;

import org.cocos2dx.cpp.AppActivity;

public  class QudaoUse implements AppActivity.LifeCycle{

	/**
	 * Static and shared by all instances; each callback overwrites it, so it holds the most recent
	 * result.
	 */
	public static boolean isLogin = false;  //  是否联网情况
	
	public static int isOnlyLogin=3;//是否重复登陆
	
	@Override
	public void Create() {
		sdkinit();  //    登陆初始化
		// Queued after sdkinit has registered the callbacks and called init; ucHandler handles it
		// later.
		ucHandler.sendEmptyMessage(0);
			
	}

	
	/**
	 * Registered as callback 1 in sdkinit; it only updates isLogin and logs.
	 */
	private SDKCallbackListener mInitSdkCallbackListener = new SDKCallbackListener() {
        @Override
        public void onErrorResponse(SDKError error) {
            isLogin = false;
            Log.e("AppActivity", "支付初始化失败:" + error);
        }
        @Override
        public void onSuccessful(int code, Response response) {
            Log.d("AppActivity", "支付初始化成功，可以调用支付接口了");
            isLogin = true;
        }
    };

    private  void sdkinit(){
    	Log.d("ddd", "AppActivition:sdkinit");
   
    	  // Both callbacks are set before init, so they are in place when init reports back.
    	  UCGameSdk.defaultSdk().setCallback(1, mInitSdkCallbackListener);
    	
         Bundle m = new Bundle();
         UCGameSdk.defaultSdk().setCallback(0, new UCCallbackListener<String>()
         {

			@Override
			public void callback(int statuscode, String msg)
			{
				// Only status 0 counts as success; any other code sets isLogin false and logs msg.
				switch (statuscode)
				{
				case 0:
					Log.e("ddd", "UCGameSDKStatusCode.SUCCESS");
					isLogin = true;
					break;
				default:
					//失败全部当未登陆
					isLogin = false;
					Log.e("ddd", "AppActivityon:sdkinit msg="+msg);
					break;
				}
			}

         });

  	try
  	{
		 // If init throws, no callback runs and isLogin keeps its previous value; the error is logged.
		 UCGameSdk.defaultSdk().init(Base.mActivity, m);
	} catch (Exception e)
	{
		Log.e("ddd", "AppActivityon:sdkinit failed", e);
	}     
    }
    /**
     * Message 0 sets the payment context, 99 runs the exit flow, and any other value is ignored.
     */
    public Handler ucHandler = new Handler(){
    	 @Override
    	 public void handleMessage(final Message msg) {  
    		 switch(msg.what)
    		 {
    		 case 0:
    		  PayListener.getInstance().setContext(Base.mActivity) ;
    		  break;
    		 case 99:
				UCGameSdk.defaultSdk().exit(Base.mActivity, new UCCallbackListener<String>()
				{

					@Override
					public void callback(int statuscode, String data)
					{
						// Only status 10 ends the process; any other status leaves the game
						// running.
						if (10 == statuscode)
						{
							// 退出游戏
							android.os.Process.killProcess(android.os.Process.myPid());
						}
					}

				});    		 
			break;
			default:
				break;
    		 }

    	 }  
    };
    @Override
    public void Start()
    {
    }

    @Override
    public void Resume()
    {
    }

    @Override
    public void Pause()
    {
    }

    @Override
    public void Restart()
    {
    }

    @Override
    public void Stop()
    {
    }

    @Override
    public void Destroy()
    {
    }

    @Override
    public void ActivityResult(int requestCode, int resultCode, Intent data)
    {
	}
    /**
     * The price is sent as its float string, e.g. 6.0f becomes "6.0", and the result goes to the
     * PayListener singleton.
     */
    public static void pay_qudao(final String item,final float price,String desc,String orderid){
    	Base.mActivity.runOnUiThread(new Runnable() {
    		public void run() {
    			Intent data=new Intent();
    			data.putExtra("app_name", "梦回南朝"); 
    			data.putExtra("product_name", item);
    			data.putExtra("order_amount", price+"");

    			try {
    				SDKCore.pay(Base.mActivity,data,PayListener.getInstance());
    			} catch (Exception e) {
    				e.printStackTrace();
    				// An exception from pay() is reported to Fiap.iapHandler as PAY_FAILED.
    				Fiap.iapHandler.sendEmptyMessage(Fiap.PAY_FAILED);
    			}
    		}
		});                   
     }
    public void UC_exit_game()
    {
    	// Posting 99 makes the exit run inside ucHandler instead of on the caller's thread.
    	ucHandler.sendEmptyMessage(99);
    }
}
