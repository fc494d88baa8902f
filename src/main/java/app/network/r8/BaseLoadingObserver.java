/*
 * Base Rx observer for one request that shows a loading popup while the request runs and turns
 * failures into toasts. onSubscribe checks connectivity first. With no connected network it sends
 * an ApiException with code 5000 to onError. Otherwise it shows the popup, but only when a
 * still-running activity was supplied. onComplete and onError close the popup, and onNext hands
 * each item to the subclass's onSuccess.
 */
package app.network.r8;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;


import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import zzy.devicetool.Application;

public abstract class BaseLoadingObserver<T> implements Observer<T> {
    public LoadingPopupView loadingView;
    public Activity activity;

    public BaseLoadingObserver() {
    }

    public BaseLoadingObserver(Activity activity) {
        this.activity = activity;
    }

    // 检查网络，可用时显示加载框
    @Override
    public void onSubscribe(Disposable disposable) {
        boolean isAvailable = false;
        // Any failure while querying connectivity, such as a null Application.context, counts as
        // offline.
        try {
            Context context = Application.context;
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            if (connectivity == null) {
                isAvailable = false;
            } else {
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                    isAvailable = true;
                }
            }
        } catch (Exception e) {
            isAvailable = false;
        }
        if (!isAvailable) {
            // Here loadingView is still null, so onError skips the dismiss and only shows the
            // toast.
            onError(new ApiException(5000, StringDecryptor.decrypt("")));
            return;
        }
        // With the no-argument constructor activity is null, so no popup is shown at all.
        if (this.activity != null && !this.activity.isFinishing()) {
            com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
            // Neither a touch outside nor the back key closes the popup, so only onComplete or
            // onError removes it.
            popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
            LoadingPopupView view = new LoadingPopupView(this.activity, 0).setTitle(null);
            view.popupInfo = popupInfo;
            this.loadingView = view;
            this.loadingView.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        BasePopupView view = loadingView;
        if (view != null) {
            view.dismiss();
        }
        if (e instanceof ApiException) {
            ApiException api_ex = (ApiException) e;
            // Code 500 is what requestJson uses for transport and parse failures, so it gets a
            // fixed text. Other codes, including 5000 and server codes, show their own message.
            // Errors that aren't ApiException only close the popup.
            if (api_ex.code != 500) {
                AppUtils.showToast(Application.context, api_ex.message, 2000);
            } else {
                AppUtils.showToast(Application.context, StringDecryptor.decrypt(""), 2000);
            }
        }
    }

    @Override
    public void onComplete() {
        BasePopupView view = loadingView;
        if (view != null) {
            view.dismiss();
        }
    }

    /** Each result of the request. */
    public abstract void onSuccess(T data);

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }
}
