/*
 * Binder proxy for a result listener in another process. Each callback gets a parcel from
 * newRequest, writes its single argument and sends it with transactVoid under a fixed transaction
 * code: onPayload uses 1, onStatus 2 and onResult 3. The receiving side must read with the same
 * codes and argument order.
 */
package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

public final class RemoteServiceProxy10 extends RemoteProxy2 implements ResultListener4 {
	
	public RemoteServiceProxy10( IBinder binder ) {
		// The interface descriptor comes from StringDecryptor.decrypt.
		super( binder, StringDecryptor.decrypt( "" ) );
	}
	
	@Override
	public final void onStatus ( int status ) {
		Parcel parcel = newRequest();
		parcel.writeInt( status );
		transactVoid( 2, parcel );
	}
	
	@Override
	public final void onPayload ( ServiceInterface payload ) {
		Parcel parcel = newRequest();
		ParcelUtils.writeInterface( parcel, payload );
		transactVoid( 1, parcel );
	}
	
	@Override
	public final void onResult ( ParcelableInfo info ) {
		Parcel parcel = newRequest();
		ParcelUtils.writeParcelable( parcel, info );
		transactVoid( 3, parcel );
	}
	
}
