/*
 * Base Observer for every ApiService call; it turns the BaseBean envelope into one of two
 * callbacks and drives a shared loading dialog. On subscribe it checks connectivity: when offline
 * it disposes at once, so no dialog appears and neither onSuccess nor onFailure runs. Otherwise it
 * shows the dialog, which onComplete or onError later dismisses. In onNext, code 0 goes to
 * onSuccess; -1, -2 and -3 clear the stored userId and restart at LoginActivity; any other code
 * goes to onFailure. onError reports the throwable through onFailure and also replaces the
 * process-wide RxJava error handler.
 */
package com.fenlania.sws.http;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

/**
 * T is the payload type inside BaseBean, so a subclass written for login receives a LoginBean in
 * onSuccess.
 */
public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {
    private static final String TAG = "BaseObserver";

    /**
     * Used to check connectivity, to show the dialog and to start LoginActivity, so it must not be
     * null.
     */
    Context mContext;

    /**
     * Defaults to true. Passing false through the second constructor lets polling calls such as
     * checkVolunList run without a dialog opening and closing each time.
     */
    boolean isShowDialog = true;


    public BaseObserver(Context context) {
        mContext = context;
    }

    public BaseObserver(Context context, boolean isShowDialog) {
        mContext = context;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.e(TAG, "onSubscribe");
        // Disposing here ends the subscription silently, so a caller that must react to being
        // offline needs its own check.
        if (!isConnected(mContext)) { // 无网络
            if (!d.isDisposed()) {
                d.dispose();
            }
        } else {
            if (isShowDialog) {
                // A failure to show the dialog is only logged, so the request still goes ahead
                // without it.
                try {
                    UtilBox.showDialog(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilBox.Log("dialog异常" + e.getMessage());
                }
            }
        }
    }

    /**
     * Codes -1 to -3 call neither onSuccess nor onFailure; only the login screen reacts. Example:
     * a reply with code -2 saves an empty userId and opens LoginActivity with extra code set to
     * -2.
     */
    @Override
    public void onNext(BaseBean<T> baseBean) {
        if (baseBean.getCode() == 0) {
            onSuccess(baseBean.getData(), baseBean.getMsg());
        } else if (baseBean.getCode() == -1) {
            // The empty userId is written before the activity starts, so LoginActivity already
            // finds the user logged out.
            SharedPreferenceUtil.SaveData("userId", "");
            // FLAG_ACTIVITY_NEW_TASK lets this start even from a non-Activity context, and
            // CLEAR_TASK removes every screen behind the login screen.
            mContext.startActivity(new Intent(mContext, LoginActivity.class)
                    .putExtra("code", -1)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (baseBean.getCode() == -2) {
            SharedPreferenceUtil.SaveData("userId", "");
            mContext.startActivity(new Intent(mContext, LoginActivity.class)
                    .putExtra("code", -2)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (baseBean.getCode() == -3) {
            SharedPreferenceUtil.SaveData("userId", "");
            mContext.startActivity(new Intent(mContext, LoginActivity.class)
                    .putExtra("code", -3)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            // Server-side failures pass a null throwable, which lets onFailure tell them apart
            // from transport errors that come through onError.
            onFailure(null, baseBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowDialog) {
            UtilBox.dismissDialog();
        }
        // The message comes from RxExceptionUtil.exceptionHandler, which is called once for the
        // log and once more for onFailure.
        Log.e(TAG, "Error:  " + RxExceptionUtil.exceptionHandler(e) + "///" + e.getMessage());
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
        // The handler set here is global and is set again on every error, replacing whatever
        // handler was installed before. It therefore applies only after the first error has
        // reached any BaseObserver.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // For UndeliverableException the cause is read but not used, so control falls
                // through to the log line below.
                if (e instanceof UndeliverableException) {
                    e.getCause();
                } else if (!(e instanceof IOException) && !(e instanceof InterruptedException)
                        && !(e instanceof NullPointerException) && !(e instanceof IllegalArgumentException)
                        && e instanceof IllegalStateException) {
                    // hand IllegalStateException over to the thread's uncaught exception handler
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    // Only an IllegalStateException reaches this branch, since the negated checks
                    // before it all pass for that type. It goes to the thread's uncaught handler,
                    // and the log line is skipped.
                    return;
                }
                Log.e(TAG, "Error:  Undeliverable exception");
            }
        });
    }

    /**
     * After onNext the envelope is complete, so this is where the dialog closes on every
     * successful exchange, whatever the code was.
     */
    @Override
    public void onComplete() {
        if (isShowDialog) {
            UtilBox.dismissDialog();
        }
        Log.e(TAG, "onComplete");
    }


    /**
     * 返回请求数据成功
     *
     * @param data 返回的内容
     * @param msg  返回的提示语
     */
    public abstract void onSuccess(T data, String msg);

    /**
     * 返回请求数据失败
     *
     * @param msg 返回的提示语
     */
    public abstract void onFailure(Throwable e, String msg);

    /**
     * 检测网络是否连接
     */
    public static boolean isConnected(Context context) {

        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no default network, which the check below reports as
        // disconnected.
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (null != networkInfo) {
            return networkInfo.isAvailable();
        }
        return false;
    }
}
