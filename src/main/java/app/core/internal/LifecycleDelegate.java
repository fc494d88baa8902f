/*
 * Forwards context lifecycle callbacks to the service inside a ServiceHolder, one service call per
 * callback. Any Throwable from a service call is wrapped in WrappedException2 and caught by that
 * callback's outer handler, which only logs a warning, so service failures never reach the caller.
 * A null wrapper is different: requireNonNull throws a NullPointerException, which is not a
 * WrappedException2 and so propagates.
 */
package app.core.internal;


import android.content.Context;

import androidx.annotation.Nullable;

import java.util.Objects;

import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class LifecycleDelegate implements ContextLifecycleListener {
	
	public final ServiceHolder wrapper;
	
	public LifecycleDelegate(ServiceHolder wrapper ) {
		this.wrapper = wrapper;
	}
	
	@Override
	public final void onContextAttached(@Nullable Context context ) {
		try {
			ServiceHolder holder = this.wrapper;
			Objects.requireNonNull( holder );
			try {
				holder.service.destroy();
			} catch ( Throwable e ) {
				// Wrapping turns every Throwable into the single type that the outer catch logs.
				throw new WrappedException2( e );
			}
		} catch ( WrappedException2 e ) {
			Logger3.warnWithThrowable( StringDecryptor.decrypt( "" ), e );
		}
	}
	
	@Override
	public final void onContextResumed(@Nullable Context context ) {
		try {
			ServiceHolder holder = this.wrapper;
			Objects.requireNonNull( holder );
			try {
				holder.service.pause();
			} catch ( Throwable e ) {
				throw new WrappedException2( e );
			}
		} catch ( WrappedException2 e ) {
			Logger3.warnWithThrowable( StringDecryptor.decrypt( "" ), e );
		}
	}
	
	@Override
	public final void onContextDetached(@Nullable Context context ) {
		try {
			ServiceHolder holder = this.wrapper;
			Objects.requireNonNull( holder );
			try {
				holder.service.resume();
			} catch ( Throwable e ) {
				throw new WrappedException2( e );
			}
			
			// If resume fails, control jumps to the outer catch and setContext is skipped, and a
			// null context also skips it; the context is passed wrapped by ObjectWrapper.
			if (context != null) {
				ServiceHolder current = this.wrapper;
				Objects.requireNonNull( current );
				try {
					current.service.setContext( ObjectWrapper.wrap( context ) );
				} catch ( Throwable e ) {
					throw new WrappedException2( e );
				}
			}
		} catch ( WrappedException2 e ) {
			Logger3.warnWithThrowable( StringDecryptor.decrypt( "" ), e );
		}
	}
	
	
}
