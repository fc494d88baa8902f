/*
 * Writes its stored key string into a given Bundle and nests its extras Bundle beside it only when
 * the extras are non-empty, so empty extras add no entry.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Bundle;


public final class BundleEntryWriter implements BundleWritable {
	public final String key;
	public final Bundle extras;

	public BundleEntryWriter(String str, Bundle bundle) {
		this.key = str;
		this.extras = bundle;
	}

	@Override
	public void write(Object obj) {
		Bundle bundle = (Bundle) obj;
		bundle.putString(StringDecryptor.decrypt(""), this.key);
		if (!this.extras.isEmpty()) {
			bundle.putBundle(StringDecryptor.decrypt(""), this.extras);
		}
	}
}
