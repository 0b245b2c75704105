/*
 * Runs a payment through a bound remote pay service and reports the result to the caller's
 * Handler. pay marks a payment as in progress, adds mode fields to the request JSON, binds the
 * service if needed, and starts a thread for requestPay. That thread waits on lock until
 * serviceConnection stores the service, then calls it synchronously. Afterwards it unregisters the
 * callback, unbinds and clears payService, so the next payment binds again. The paying flag
 * rejects a second call while one is running.
 */
package com.bradevik.elvalio.lifemodule.bill.llpay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.zenbevio.android.app.IPayService;
import com.zenbevio.android.app.IRemoteServiceCallback;
import com.zenbevio.secure.service.PayService;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileSecurePayer {
	public IPayService payService = null;
	/**
	 * Monitor shared by onServiceConnected and requestPay, used to pass the bound service between
	 * threads.
	 */
	public final Integer lock = 0;// 绑定锁
	/**
	 * Set by pay and cleared by requestPay on both success and failure; while it is true, pay
	 * returns false.
	 */
	public boolean paying = false;
	public static final String TAG = "MobileSecurePayer";
	/**
	 * Set by pay; used to unbind and to launch the activities the service asks for.
	 */
	public Activity activity = null;

	public ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// 获取IPayService接口方便调用
			try {
				synchronized (lock) {
					// Storing the service under the lock and then notifying wakes a requestPay
					// thread that is blocked waiting for the connection.
					payService = IPayService.Stub.asInterface(service);
					lock.notify();
				}
			} catch (Exception e) {
                e.printStackTrace();
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			payService = null;
		}
	};

    /**
     * 远程服务回调
     *
     */
	public IRemoteServiceCallback mCallback = new IRemoteServiceCallback.Stub() {

		@Override
		public void startActivity(String packageName, String className,
                                  int iCallingPid, Bundle bundle) throws RemoteException {
			// Starts the component the remote service names, with the caller's pid added to its
			// extras; a null bundle is replaced so the pid can still be sent.
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			if (bundle == null) {
				bundle = new Bundle();
			}
			try {
				bundle.putInt("CallingPid", iCallingPid);
				intent.putExtras(bundle);
			} catch (Exception e) {
                e.printStackTrace();
			}
			intent.setClassName(packageName, className);
			activity.startActivity(intent);
		}

		@Override
		public void payEnd(boolean arg0, String arg1) throws RemoteException {
		}

		@Override
		public boolean isHideLoadingScreen() throws RemoteException {
			return false;
		}

	};

    /**
     * 等待服务绑定后发起支付, 并把结果通过Handler回传
     */
	private void requestPay(String content, int retCode, Handler mHandle) {
		try {
			synchronized (lock) {
				// Waits only if the service is not yet bound; if onServiceConnected has already
				// run, the thread goes straight on.
				if (payService == null) {
					lock.wait();
				}
			}

			payService.registerCallback(mCallback);
			// Blocks this background thread until the service returns its result string.
			String strRet = payService.pay(content);
			Log.e(TAG, "服务端支付结果：" + strRet);

			paying = false;
			payService.unregisterCallback(mCallback);
			activity.getApplicationContext().unbindService(serviceConnection);
			// Clearing the reference makes the next pay call bind the service again.
			payService = null;
			Message msg = new Message();
			// The Handler receives retCode in what and the service's result string in obj.
			msg.what = retCode;
			msg.obj = strRet;
			mHandle.sendMessage(msg);
		} catch (Exception e) {
            e.printStackTrace();
			paying = false;
			// Each cleanup step has its own try, so a failure in one still lets the others run and
			// the Handler still gets a message, here with the exception text in obj.
			try {
				if (payService != null) {
					payService.unregisterCallback(mCallback);
				}
			} catch (Exception ignored) {
			}
			try {
				activity.getApplicationContext().unbindService(serviceConnection);
			} catch (Exception ignored) {
			}
			payService = null;
			Message msg = new Message();
			msg.what = retCode;
			msg.obj = e.toString();
			mHandle.sendMessage(msg);
		}
	}

    /**
     * 快捷支付请求参数
     *
     * @param content
     *            - 支付请求参数的JSON字符串.
     * @see BaseHelper#toJsonString(Object)
     * @param mHandle
     *            - 支付结果回调Handler.
     * @param retCode
     *            - 支付结果回调code.
     * @param mAct
     *            - 调用支付所在的Activity.
     * @param pay_product
     * @param sign_mode
     * @param is_test
     * @return boolean - 支付是否成功请求.
     */
	public boolean pay(String content, final Handler mHandle,
                       final int retCode, final Activity mAct, String pay_product, boolean sign_mode, boolean is_test) {
		// A payment already in progress is refused with false, and nothing else changes.
		if (paying)
			return false;
		paying = true;
		try {
			if (is_test) {
				// Each option reparses and reserialises the JSON. If parsing fails, the exception
				// is printed and the content sent is whatever was built up to that step.
				content = new JSONObject(content).put("test_mode", "1")
						.toString();
			}
			if (sign_mode) {
				content = new JSONObject(content).put("sign_mode", "1")
						.toString();
			}

			content = new JSONObject(content).put("pay_product", pay_product)
					.toString();
		} catch (JSONException e) {
            e.printStackTrace();
		}
		this.activity = mAct;
		// Binding is asynchronous; requestPay blocks on lock until onServiceConnected fills
		// payService.
		if (null == payService) {
			Intent intent = new Intent(mAct, PayService.class);
			mAct.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		}
		final String payContent = content;
		new Thread(() -> requestPay(payContent, retCode, mHandle)).start();
		// True only means the request was started; the outcome arrives later through mHandle.
		return true;
	}

	/**
	 * The three variants differ only in pay_product and sign_mode: payDefault sends "0" without
	 * sign mode, paySignMode sends "0" with sign mode, and payProduct2 sends "2" without sign
	 * mode.
	 */
	public boolean payDefault(String content, Handler mHandle, int retCode,
                              Activity mAct, boolean is_test) {
		return pay(content, mHandle, retCode, mAct, "0", false, is_test);
	}

	public boolean paySignMode(String content, Handler mHandle, int retCode,
                               Activity mAct, boolean is_test) {
		return pay(content, mHandle, retCode, mAct, "0", true, is_test);
	}

	public boolean payProduct2(String content, Handler mHandle, int retCode,
                               Activity mAct, boolean is_test) {
		return pay(content, mHandle, retCode, mAct, "2", false, is_test);
	}

}
