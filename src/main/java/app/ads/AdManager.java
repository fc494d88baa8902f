package app.ads;

import app.ads.access.AccessChecker;
import app.ads.access.AccessRequestFragment;
import app.ads.callback.BinderToQxConverter;
import app.ads.callback.CallbackHolder;
import app.ads.callback.ContextRemoteLoader;
import app.ads.config.OverlayConfig;
import app.ads.mode.DisplayMode;
import app.ads.mode.LogMode;
import app.ads.overlay.OverlayCreateTask;
import app.ads.overlay.OverlayRegistry;
import app.ads.overlay.OverlayWindow;
import app.ads.util.ActivityTracker;
import app.ads.util.MessageLog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AdManager {
	public static final Unit setEnabled  (boolean enabled) {
		OverlayRegistry registry = OverlayRegistry.INSTANCE;
		ConcurrentHashMap<String, OverlayWindow> concurrentHashMap = OverlayRegistry.windows;

		OverlayWindow listener1 = concurrentHashMap.get(registry.resolveKey(null));

		OverlayConfig config;
		OverlayWindow listener = listener1;
		if (listener != null) {
			config = listener.config;
		} else {
			config = null;
		}

		Unit result = null;

		if (config != null) {
			config.enabled = enabled;
			result = Unit.INSTANCE;
		}
		return  result;
	}
	public static final class ConfigHolder {
		public ConfigHolder(DefaultConstructorMarker marker) {
		}
	}
	public static final ConfigHolder CONFIG = new ConfigHolder(null);
	public static final Builder newBuilder(Context context  ) {
		Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
		return  new Builder(context);
	}
	public final static class Builder implements BinderToQxConverter {

		public final Context context;

		public final OverlayConfig config;
		public final void fail(String e  ) {
			try {
				ContextRemoteLoader listener = this.config.callbacks;
				if (listener != null)
				{
					listener.onCreateResult(false, e, null);
				}
				CallbackHolder listener1 = this.config.callbackHolder;
				if (listener1 != null)
				{
					listener1.resolve();
					throw null;
				}
				else
				{
					MessageLog.INSTANCE.report(e);
					if (!Intrinsics.areEqual(e, StringDecryptor.decrypt(""))) {
						if (!Intrinsics.areEqual(e, StringDecryptor.decrypt("")))
						{
							if (!Intrinsics.areEqual(e, StringDecryptor.decrypt("")))
							{
								return;
							}
						}
					}
					throw  new Exception( e);
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}
@Override
		public void  onResult( boolean result  ) {
			if (result)
			{
				load();
			}
			else
			{
				fail(StringDecryptor.decrypt(""));
			}
		}
		public final void load() {
			OverlayRegistry registry = OverlayRegistry.INSTANCE;
			Context context = this.context;
			OverlayConfig config = this.config;
			Objects.requireNonNull(registry);

			Intrinsics.checkNotNullParameter(context,(StringDecryptor.decrypt("")));
			Intrinsics.checkNotNullParameter(config,(StringDecryptor.decrypt("")));

			String key = registry.resolveKey(config.key);

			config.key = key;

			ConcurrentHashMap<String, OverlayWindow> concurrentHashMap = OverlayRegistry.windows;
			Intrinsics.checkNotNull(key);

			OverlayWindow listener1 = !concurrentHashMap.containsKey(key) ?
					(new OverlayWindow(context, config)): null;

			OverlayWindow listener = listener1;
			if (listener1 != null) {
				boolean result = false;
				if (listener.getAnchor() == null) {
					// Without an anchor the window is created once the activity's content view is laid out
					Activity activity = null;
					Context windowContext = listener.context;
					if (windowContext instanceof Activity) {
						activity = (Activity) windowContext;
					} else {
						WeakReference<Activity> reference = ActivityTracker.currentActivity;
						if (reference != null) {
							activity = reference.get();
						}
					}
					if (activity != null) {
						View view = activity.findViewById(android.R.id.content);
						if (view != null) {
							result = view.post(new OverlayCreateTask(listener));
						}
					}
				} else {
					result = listener.create();
				}
				if (result) {
						String storedKey = config.key;
						Intrinsics.checkNotNull(storedKey);

						concurrentHashMap.put(storedKey, listener);
					}
					return;
				}
			else {
				ContextRemoteLoader listener2 = config.callbacks;
				if (listener2 != null)
				{
					listener2.onCreateResult(false, StringDecryptor.decrypt(""), null);
				}

				CallbackHolder listener3 = config.callbackHolder;
				if (listener3 != null)
				{
					listener3.resolve();
					throw null;
				} else {
					MessageLog.INSTANCE.report(StringDecryptor.decrypt(""));
				}
			}
		}
		public final void  show() {
			OverlayConfig config = this.config;
			if (config.contentId == null && config.contentView == null) {
				fail(StringDecryptor.decrypt(""));
			} else if (config.displayMode == DisplayMode.ALWAYS
					|| AccessChecker.isGranted(this.context)) {
				load();
			} else {
				Context context = this.context;
				if (context instanceof Activity) {
					Activity activity = (Activity) context;
					String tag = AccessChecker.TAG;
					Intrinsics.checkNotNullParameter(activity,(StringDecryptor.decrypt("")));
					Intrinsics.checkNotNullParameter(this,(StringDecryptor.decrypt("")));
					Intrinsics.checkNotNullParameter(activity,(StringDecryptor.decrypt("")));
					Intrinsics.checkNotNullParameter(this,(StringDecryptor.decrypt("")));
					AccessRequestFragment.resultListener = this;
					activity.getFragmentManager().beginTransaction()
							.add(new AccessRequestFragment(), activity.getLocalClassName())
							.commitAllowingStateLoss();
				}
				else {
					fail(StringDecryptor.decrypt(""));
				}
			}
		}
		public final Builder  setTimeout(  int timeoutMs  ) {
			OverlayConfig config = this.config;
			config.timeout = timeoutMs;
			Pair offsets = new Pair<>(0, 0);
			Intrinsics.checkNotNullParameter(offsets, StringDecryptor.decrypt(""));
			config.offsets = offsets;
			return this;
		}
		public final Builder  setLogger(  LogMode callback  ) {
			Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(""));
			OverlayConfig config = this.config;
			Objects.requireNonNull(config);

			Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(""));
			config.logMode = callback;
			return this;
		}
		public final Builder  setCallback( DisplayMode callback  ) {
			Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(""));
			OverlayConfig config = this.config;
			Objects.requireNonNull(config);

			Intrinsics.checkNotNullParameter(callback, StringDecryptor.decrypt(""));
			config.displayMode = callback;
			return this;
		}
		public Builder(Context context  ) {
			Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
			this.context = context;
			this.config = new OverlayConfig(null, null, null, false,
				false,
				false,
				false,
				false,
				false, null, null, false, false, 0, null, null, 0, 0, 0,
				0, null, null, null, null, null, null, false, false, 0, 536870911);
		}

		// Throws any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
