/*
 * Hosts a JavaScript-enabled WebView that keeps asking for the page's HTML until a listener
 * accepts it. refreshHtml and getHtml schedule a 50 ms timer whose emission reaches
 * LoadUrlConsumer on the main thread. The page then reports its markup through
 * SourceBridge.getSource, which either ends the cycle or schedules another attempt. Pending timers
 * live in requestManager, which cancelRequests clears and which is also cleared when the view
 * leaves its window.
 */
package zzy.devicetool.widget;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.listeners.StringDecryptor;
import app.listeners.WatermarkWebListener;
import app.tool.widget.KWebViewClient;
import app.tool.widget.LoadUrlConsumer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class KWebView extends WebView {
  public HtmlCallback htmlCallback = null;
  public final CompositeDisposable requestManager = new CompositeDisposable();

  public KWebView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 启用 DOM 存储 和 JavaScript，使用默认缓存，混合内容采用兼容模式
    WebSettings settings = getSettings();
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    // Registers the bridge under a name decrypted at run time so that page scripts can call
    // getSource; JavaScript must be enabled, as above, for that call to reach Java.
    addJavascriptInterface(new SourceBridge(this), StringDecryptor.decrypt(""));
    setWebViewClient(new KWebViewClient(this));
  }

  private synchronized void getHtml() {
    // 每次 新请求 前 取消 历史 请求
    cancelRequests();

    // The delay passed to timer is max(period, initialDelay) = max(50, 0) = 50 ms; the timer runs
    // on the computation scheduler, and observeOn moves the emission to the main thread before
    // LoadUrlConsumer receives it.
    long initialDelay = 0;
    long period = 50;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Scheduler scheduler = Schedulers.computation();
    Objects.requireNonNull(unit, StringDecryptor.decrypt(""));
    Objects.requireNonNull(scheduler, StringDecryptor.decrypt(""));

    // 延时 后 执行 LoadUrlConsumer
    requestManager.add(
        Observable.timer(Math.max(period, initialDelay), unit, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new LoadUrlConsumer(this), Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION));
  }

  public static void refreshHtml(KWebView view) {
    view.getHtml();
  }

  /**
   * Clearing disposes every timer added so far while leaving requestManager usable for later adds;
   * the cast means the view's context must be an Activity.
   */
  public void cancelRequests() {
    // 在主 UI 线程 执行 清理
    ((Activity) getContext()).runOnUiThread(requestManager::clear);
  }

  @Override
  public void onDetachedFromWindow() {
    // 在 WebView 从窗口中移除时取消请求
    super.onDetachedFromWindow();
    cancelRequests();
  }

  public void setHtmlCallback(HtmlCallback callback) {
    this.htmlCallback = callback;
  }

  public class SourceBridge {

    /**
     * The argument is unused; the bridge reaches its view through the enclosing instance,
     * KWebView.this.
     */
    public SourceBridge(KWebView view) {}

    // 通过 JavascriptInterface 注解 指定 getSource 为 JavaScript 可调用的 Java 方法
    @JavascriptInterface
    public void getSource(String html) {
      // htmlCallback must be a WatermarkWebListener here or the cast throws; a true result from
      // parseHtml stops polling, and a false one schedules another 50 ms attempt, so polling
      // repeats until parsing succeeds.
      if (((WatermarkWebListener) htmlCallback).activity.parseHtml(html)) {
        // 取消 后续 请求
        if (htmlCallback != null) cancelRequests();
      } else {
        // 重新 获取 HTML
        refreshHtml(KWebView.this);
      }
    }
  }

  /**
   * Empty marker type; setHtmlCallback accepts any implementation, but getSource only works when
   * the callback is a WatermarkWebListener.
   */
  public interface HtmlCallback {}
}
