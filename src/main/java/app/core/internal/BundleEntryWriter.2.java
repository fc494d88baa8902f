/*
 * Writes its three stored values into a Bundle that is passed in as an Object: two strings and one
 * nested Bundle, each under a key name from StringDecryptor.
 */
package app.core.internal;

import android.os.Bundle;

import app.listeners.StringDecryptor;

public final class BundleEntryWriter implements BundleWritable {

	public final String key;
	public final String value;
	public final Bundle extras;

	@Override
	public final void writeTo(Object bundle) {
		// The argument must be a Bundle; any other type throws ClassCastException.
		Bundle target = (Bundle) bundle;
		String keyName = StringDecryptor.decrypt("");
		target.putString(keyName, this.key);
		String valueName = StringDecryptor.decrypt("");
		target.putString(valueName, this.value);
		String extrasName = StringDecryptor.decrypt("");
		target.putBundle(extrasName, this.extras);
	}


	public BundleEntryWriter(String adId, String category, Bundle extras) {
		this.key = adId;
		this.value = category;
		this.extras = extras;
	}

}
