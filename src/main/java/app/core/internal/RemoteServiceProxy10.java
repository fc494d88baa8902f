package app.core.internal;

import android.os.IBinder;
import android.os.Parcel;

import ads.banner.internal.ParcelableInfo;
import app.listeners.StringDecryptor;

public final class RemoteServiceProxy10 extends RemoteProxy2 implements ResultListener4 {
	
	public RemoteServiceProxy10( IBinder binder ) {
		super( binder, StringDecryptor.decrypt( "" ) );
	}
	
	@Override
	public final void onStatus ( int status ) {
		Parcel parcel = this.obtainParcel();
		parcel.writeInt( status );
		this.transact( 2, parcel );
	}
	
	@Override
	public final void onPayload ( ServiceInterface payload ) {
		Parcel parcel = this.obtainParcel();
		ParcelUtils.writeInterface( parcel, payload );
		this.transact( 1, parcel );
	}
	
	@Override
	public final void onResult ( ParcelableInfo info ) {
		Parcel parcel = this.obtainParcel();
		ParcelUtils.writeParcelable( parcel, info );
		this.transact( 3, parcel );
	}
	
}
