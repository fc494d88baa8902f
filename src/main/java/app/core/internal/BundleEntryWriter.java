package app.core.internal;

import android.os.Bundle;

import app.listeners.StringTables;

public final class BundleEntryWriter implements BundleCallback {
	public final String key;
	public final Bundle extras;

	public BundleEntryWriter(String str, Bundle bundle) {
		this.key = str;
		this.extras = bundle;
	}

	@Override
	public void accept(Object obj) {
		Bundle bundle = (Bundle) obj;
		bundle.putString(StringTables.Lookup.StringDecryptor.decrypt(""), this.key);
		if (!this.extras.isEmpty()) {
			bundle.putBundle(StringTables.Lookup.StringDecryptor.decrypt(""), this.extras);
		}
	}
}
