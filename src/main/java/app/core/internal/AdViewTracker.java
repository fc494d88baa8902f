/*
 * Attaches an ad view to a host ViewGroup and reports its visibility to a Decoder whenever the
 * layout or scroll position changes. renderAd must run on the main thread. It answers through the
 * callback with code 2 after release, 0 when the view or playback is missing, and 1 on a repeat
 * call. Otherwise it mounts the view and calls notifyDone. release removes the view, closes the
 * tracker and clears the references, so the destroyed and rendered flags decide what every later
 * render does.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.util.Collections;

import ads.banner.internal.PlaybackInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import common.checks.ParcelUtils;

public final class AdViewTracker extends RemoteServiceStub3
  implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, ReadyMarker
{

    public Decoder tracker;

    public View view;
    public PlaybackInterface helper;
    public boolean destroyed;
    public boolean rendered;

    /**
     * Events is optional; when present, this tracker registers itself with it.
     */
    public AdViewTracker(Decoder decoder, ResultB readyCallback)
  {
    this.view = readyCallback.getView();
    this.helper = readyCallback.getPlayback();
    this.tracker = decoder;
    this.destroyed = false;
    this.rendered = false;
    if (readyCallback.getEvents() != null)
    {
      readyCallback.getEvents().register(this);
    }
  }

    public final void renderAd(IObjectWrapper iObjectWrapper, RemoteCallback3 callback)
  {
      ParcelUtils.assertMainThread(StringDecryptor.decrypt(""));
    if (this.destroyed)
    {
      Logger3.error(StringDecryptor.decrypt(""));
        notifyResult(callback, 2);
      return;
    }
    if ((view == null) || (helper == null))
    {
      Logger3.error(StringDecryptor.decrypt("") + (view == null ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("")));
        notifyResult(callback, 0);
      return;
    }
    if (this.rendered)
    {
      Logger3.error(StringDecryptor.decrypt(""));
        notifyResult(callback, 1);
      return;
    }
    // Nothing resets this flag, so one instance mounts its view at most once.
    this.rendered = true;
      // A View can have only one parent, and addView throws if it still has one, so the view is
      // removed from any earlier container before being added at full width and height.
      detachView();
      ((ViewGroup) ObjectWrapper.unwrap(iObjectWrapper)).addView(this.view, new ViewGroup.LayoutParams(-1, -1));
      ViewTreeListeners.addGlobalLayoutListener(this.view, this);
      ViewTreeListeners.addScrollChangedListener(this.view, this);
    // Report once now, since the listeners fire only on later layout or scroll changes.
    trackVisibility();
    try
    {
        callback.notifyDone();
      return;
    }
    catch (RemoteException remoteException)
    {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), remoteException);
    }
  }

    public final void detachView()
  {
      ViewParent parent;
      if (view != null)
    {
      parent = view.getParent();
      if (parent instanceof ViewGroup)
      {
          ((ViewGroup) parent).removeView(view);
      }
    }
  }

    public final void trackVisibility()
  {
      if ((tracker != null) && (view != null))
      {
          tracker.reportView(view, Collections.emptyMap(), Collections.emptyMap(), Decoder.viewId(view));
      }
  }

    @Override
    public final void onGlobalLayout()
  {
      trackVisibility();
  }

    @Override
    public final void onScrollChanged()
  {
      trackVisibility();
  }

    public static final void notifyResult(RemoteCallback3 callback, int code)
  {
    try
    {
      callback.notifyCode(code);
      return;
    }
    catch (RemoteException exception)
    {
      Logger3.warnWithCaller(StringDecryptor.decrypt(""), exception);
    }
  }
  public final void release() throws RemoteException {
    ParcelUtils.assertMainThread(StringDecryptor.decrypt(""));
    detachView();
    if (tracker != null) {
        tracker.close();
    }
    tracker = null;
    view = null;
    helper = null;
    destroyed = true;
    }
}
