/*
 * Builds a DynamicLoader whose PlayerCallback comes from a DynamiteModule loaded with
 * PREFER_REMOTE, or from a local FallbackCallback. create() loads the module, instantiates a
 * binder and adapts it to PlayerCallback. It then calls onEvent with the wrapped context and
 * package name. If any step fails with one of the caught exception types, create() returns a
 * fallback loader instead of throwing.
 */
package app.core.internal;


import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

/*
 * Loads a PlayerCallback from a dynamite module, or falls back to a local one.
 */
public final class DynamicLoader {

  @VisibleForTesting public final PlayerCallback delegate;

  @VisibleForTesting public final boolean loaded;

  /** Creates a new loader with the given delegate. */
  public DynamicLoader(PlayerCallback delegate) {
    this.delegate = delegate;
    // Every path goes through this constructor, so loaded is true for both module-backed and
    // fallback delegates.
    this.loaded = true;
  }

  /** Creates a loader backed by an external module using the given context. */
  public static DynamicLoader create(Context context, String packageName, String className) {
    try {
      String key = StringDecryptor.decrypt("");
      PlayerCallback delegate;

      try {
        DynamiteModule dynamiteModule;
        try {
          dynamiteModule =
                DynamiteModule.load(
                    context,
                    DynamiteModule.PREFER_REMOTE,
                    StringDecryptor.decrypt(""));
        } catch (Exception e) {
          // Wrapping the load failure lets the outer catch treat it like the other listed
          // exceptions and fall back.
          throw new WrappedException6(e);
        }

        IBinder binder = dynamiteModule.instantiate(key);
        if (binder == null) {
          // delegate stays null here, so the onEvent call below throws NullPointerException, and
          // the outer catch turns that into the fallback.
          delegate = null;
        } else {
          IInterface iface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
          // queryLocalInterface gives an in-process implementation if there is one; otherwise
          // ServiceProxy7 forwards calls over the binder.
          delegate =
              (iface instanceof PlayerCallback) ?
                  (PlayerCallback) iface : new ServiceProxy7(binder);
        }

      } catch (Exception e) {
        throw new WrappedException6(e);
      }

      delegate.onEvent(ObjectWrapper.wrap(context), packageName, null);
      Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      return new DynamicLoader(delegate);

    } catch (WrappedException6 | RemoteException | NullPointerException | SecurityException e) {
      // A RemoteException from onEvent also lands here, so callers always get a loader and never
      // an exception.
      Log.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      // Fall back to a local delegate.
      FallbackCallback fallback = new FallbackCallback();
      return new DynamicLoader(fallback);
    }
  }

}
