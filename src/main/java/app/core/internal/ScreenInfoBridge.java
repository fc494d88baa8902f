/*
 * Collects display and layout metrics for a BrowserWebView and pushes them to the page as JSON
 * events. handle reads screen size, density and rotation from the default display and takes the
 * viewport from the activity's content area, or the whole screen without one. It reports those
 * metrics, then sends a capability object built from PackageQueryHelper checks. Last come the
 * view's on-screen position through sendPosition and the configured version name.
 */
package app.core.internal;

import app.sdk.ads.core.webview.client.ScrollController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

public final class ScreenInfoBridge extends JsonEventReporter implements Handler2 {
	public final BrowserWebView webView;
	public final Context context;
	public final PackageQueryHelper intentResolver;
	public DisplayMetrics displayMetrics;
	/**
	 * All dimension fields hold dp values, and -1 means not filled in yet.
	 */
	public int screenWidth = -1;
	public int screenHeight = -1;
	public int viewportWidth = -1;
	public int viewportHeight = -1;
	public int contentWidth = -1;
	public int contentHeight = -1;
	public float density;
	public int rotation;
	public final WindowManager windowManager;

	public ScreenInfoBridge(BrowserWebView webView, Context context, PackageQueryHelper intentResolver) {
		super(webView, "");
		this.webView = webView;
		this.context = context;
		this.intentResolver = intentResolver;
		// The WindowManager is looked up once at construction and used for every later handle
		// call.
		this.windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
	}

	/**
	 * Sends x, the content-relative y and the content size. It also stores the raw x and y on the
	 * overlay controller if one exists.
	 */
	public final void sendPosition(int x, int y) {
		int adjustedY = 0;
		if (context instanceof Activity) {
			// The first element of the content's vertical bounds is the offset later subtracted
			// from y. For example, y 120 with an offset of 24 reports 96. Non-Activity contexts
			// use an offset of 0.
			adjustedY = 0 + AppContainer.INSTANCE.screenUtils.getContentVerticalBoundsDp((Activity) context)[0];
		}
		// Full-screen layouts keep the content size that handle set to the screen size. Any other
		// layout recomputes it from the view's current size.
		if (webView.getLayoutSize() == null || !webView.getLayoutSize().isFullScreen()) {
			int width = webView.getWidth();
			int height = webView.getHeight();
			// Optionally fall back to the declared layout size while the view is not measured yet
			if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sizeFallbackFlag)) {
				// Only zero dimensions are replaced, and a missing layout size leaves them at 0.
				if (width == 0) {
					width = webView.getLayoutSize() != null ? webView.getLayoutSize().primary : 0;
				}
				if (height == 0) {
					height = webView.getLayoutSize() != null ? webView.getLayoutSize().secondary : 0;
				}
			}
			contentWidth = AnalyticsSession.INSTANCE.clientConfig.toDp(context, width);
			contentHeight = AnalyticsSession.INSTANCE.clientConfig.toDp(context, height);
		}
		adjustedY = y - adjustedY;
		try {
			JSONObject position = new JSONObject().put(StringDecryptor.decrypt(""), x)
					.put(StringDecryptor.decrypt(""), adjustedY).put(StringDecryptor.decrypt(""), contentWidth)
					.put(StringDecryptor.decrypt(""), contentHeight);
			sink.onEvent(StringDecryptor.decrypt(""), position);
		} catch (JSONException e) {
			Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
		}
		// The view client is cast to ScrollController, so any other client type throws a
		// ClassCastException.
		OverlayPopup adOverlayController = ((ScrollController) webView.getViewClient()).adOverlayController;
		if (adOverlayController != null) {
			// The raw y is stored here, before the content-top offset is subtracted.
			adOverlayController.retryCount = x;
			adOverlayController.lastState = y;
		}
	}

	@Override
	public final void handle(Object obj, Map unusedMap) {
		BrowserWebView view = (BrowserWebView) obj;
		displayMetrics = new DisplayMetrics();
		Display display = windowManager.getDefaultDisplay();
		display.getMetrics(displayMetrics);
		density = displayMetrics.density;
		rotation = display.getRotation();
		// Pixels are divided by density and rounded to dp. For example, 1080 px at density 2.75
		// gives 393.
		screenWidth = Math.round(displayMetrics.widthPixels / displayMetrics.density);
		screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
		Activity activity = webView.getActivity();
		// Without an activity window, the viewport equals the whole screen.
		if (activity == null || activity.getWindow() == null) {
			viewportWidth = screenWidth;
			viewportHeight = screenHeight;
		} else {
			int[] contentSize = AppContainer.INSTANCE.screenUtils.getContentSize(activity);
			viewportWidth = AnalyticsSession.INSTANCE.clientConfig.pixelsToDp(displayMetrics, contentSize[0]);
			viewportHeight = AnalyticsSession.INSTANCE.clientConfig.pixelsToDp(displayMetrics, contentSize[1]);
		}
		// Full-screen views take the screen size as their content size. Others are measured with
		// unspecified specs (0, 0).
		if (webView.getLayoutSize() != null && webView.getLayoutSize().isFullScreen()) {
			contentWidth = screenWidth;
			contentHeight = screenHeight;
		} else {
			webView.measure(0, 0);
		}
		reportMetrics(screenWidth, screenHeight, viewportWidth, viewportHeight, density, rotation);
		// Two intent-resolution checks with different actions and URIs, plus the share and
		// permission checks, feed the capability object. Its last entry is always true.
		boolean resolveIntent = intentResolver.canResolveIntent(
				new Intent(StringDecryptor.decrypt(""))
						.setData(Uri.parse(StringDecryptor.decrypt(""))));
		boolean resolveIntent2 = intentResolver.canResolveIntent(
				new Intent(StringDecryptor.decrypt(""))
						.setData(Uri.parse(StringDecryptor.decrypt(""))));
		boolean officialClient = intentResolver.canShareText();
		boolean hasPermission = intentResolver.hasPermission();
		// If building the JSON fails, capabilities stays null and the event is still sent with a
		// null value.
		JSONObject capabilities = null;
		try {
			capabilities = new JSONObject().put(StringDecryptor.decrypt(""), resolveIntent2)
					.put(StringDecryptor.decrypt(""), resolveIntent)
					.put(StringDecryptor.decrypt(""), officialClient)
					.put(StringDecryptor.decrypt(""), hasPermission)
					.put(StringDecryptor.decrypt(""), true);
		} catch (JSONException e) {
			Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
		}
		webView.onEvent(StringDecryptor.decrypt(""), capabilities);
		// The pixel screen location is converted to dp here. sendPosition then subtracts the
		// content-top offset from y.
		int[] location = new int[2];
		webView.getLocationOnScreen(location);
		sendPosition(AnalyticsSession.INSTANCE.clientConfig.toDp(context, location[0]),
				AnalyticsSession.INSTANCE.clientConfig.toDp(context, location[1]));
		if (Logger3.isLoggable(2)) {
			Logger3.logVerbose(StringDecryptor.decrypt(""));
		}
		try {
			// The version name goes out through sink, while the capabilities went through
			// webView.onEvent.
			JSONObject value = new JSONObject().put(StringDecryptor.decrypt(""),
					webView.getAdConfig().versionName);
			sink.onEvent(StringDecryptor.decrypt(""), value);
		} catch (JSONException e) {
			Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
		}
	}
}
