/*
 * Adds the Downjoy SDK's floating widget to the XMStatActivityStub lifecycle. applicationInit sets
 * the float position from XM config, and only then does createFloat build the Downjoy instance
 * from four more config values. onResume and onPause record the activity and post a message that
 * the handler delivers 4000 ms later, resuming or pausing the SDK. applicationDestroy destroys the
 * instance and sets it to null.
 */
package com.torberio.game.proxy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.downjoy.Downjoy;

public class XMDangLeActivityStub extends XMStatActivityStub {

	Downjoy downjoy;
	private static final int ONRESUME = 12345678;
	private static final int ONPAUSE = 23456789;
	/**
	 * Kept when the configured value matches none of the cases, such as 0 or 9.
	 */
	private int floatLocation = 4;
	/**
	 * Read when the delayed message is handled, not when it is posted. A pause followed by a
	 * resume within 4 s therefore runs both SDK calls against the later activity.
	 */
	private Activity currentContext;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ONRESUME:
				doOnResume(currentContext);
				Log.i("XM", "delay 4s onresume");
				break;
			case ONPAUSE:
				doOnPause(currentContext);
				Log.i("XM", "delay 4s onpause");
				break;
			}

		}
	};

	@Override
	public void applicationInit(Activity context) {
		super.applicationInit(context);
		// parseInt throws NumberFormatException on a non-integer config value, which ends init
		// before createFloat runs.
		int location = Integer.parseInt(XMUtils.getXMConfig(context,
				"floatLocation"));
		// config values 1..8 map to the SDK's float locations 0..7
		switch (location) {
		case 1:
			floatLocation = 0;
			break;

		case 2:
			floatLocation = 1;
			break;

		case 3:
			floatLocation = 2;
			break;

		case 4:
			floatLocation = 3;
			break;

		case 5:
			floatLocation = 4;
			break;
		case 6:
			floatLocation = 5;
			break;

		case 7:
			floatLocation = 6;
			break;

		case 8:
			floatLocation = 7;
			break;

		}

		createFloat(context);
	}

	@Override
	public void onResume(Activity context) {
		super.onResume(context);
		currentContext = context;
		final Message msg = handler.obtainMessage();
		msg.what = ONRESUME;
		handler.sendMessageDelayed(msg, 4000);
	}

	@Override
	public void onPause(Activity context) {
		super.onPause(context);
		currentContext = context;
		final Message msg = handler.obtainMessage();
		msg.what = ONPAUSE;
		handler.sendMessageDelayed(msg, 4000);

	}

	@Override
	public void applicationDestroy(Activity activity) {
		super.applicationDestroy(activity);
		// Together with the null checks in doOnResume and doOnPause, this turns delayed messages
		// that arrive after destroy into no-ops.
		if (null != downjoy) {
			downjoy.destroy();
			downjoy = null;
		}
	}

	/**
	 * 初始化 启动时应调用的方法
	 * 
	 * @param context
	 */
	private void createFloat(Activity context) {

		String MERCHANT_ID = XMUtils.getXMConfig(context, "MERCHANT_ID");
		String APP_ID = XMUtils.getXMConfig(context, "DANGLE_APP_ID");
		String SERVER_ID = XMUtils.getXMConfig(context, "DANGLE_SERVER_ID");
		String APP_KEY = XMUtils.getXMConfig(context, "DANGLE_APP_KEY");
		downjoy = Downjoy.getInstance(context, MERCHANT_ID, APP_ID, SERVER_ID,
				APP_KEY);
		downjoy.setInitLocation(floatLocation);

		Log.i("XM", "put downjoy = " + downjoy);

	}

	private void doOnResume(Activity context) {
		if (null != downjoy) {
			downjoy.resume(context);
			Log.i("XM", "DL Resume Float");
		}
	}

	private void doOnPause(Activity context) {
		if (null != downjoy) {
			downjoy.pause();
			Log.i("XM", "DL Destory Float");
		}
	}


}
