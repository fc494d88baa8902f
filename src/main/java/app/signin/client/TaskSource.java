/*
 * Static holder that creates two client keys and two client builders once, at class load. Its
 * static block then passes each builder and each key to ParcelUtils.checkNotNull.
 */
package app.signin.client;

import api.client.scope.Api;
import app.ads.parcel.SignInClientImpl;

import support.util.ParcelUtils;

import app.listeners.StringDecryptor;

import com.google.android.gms.common.api.Scope;

public final class TaskSource {
	public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY;
	public static final Api.ClientKey<SignInClientImpl> OPTIONS_KEY;
	/**
	 * The type parameters pair the sign-in factory with DefaultSignInOptions and the stub factory
	 * with SignInOptionsStub, matching the cast each factory performs.
	 */
	public static final Api.AbstractClientBuilder<SignInClientImpl, DefaultSignInOptions> SIGN_IN_FACTORY;
	public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptionsStub> STUB_FACTORY;

	static {
		CLIENT_KEY = new Api.ClientKey<>();
		OPTIONS_KEY = new Api.ClientKey<>();
		SIGN_IN_FACTORY = new SignInClientFactory();
		STUB_FACTORY = new SignInStubFactory();

		new Scope(StringDecryptor.decrypt(""));
		new Scope(StringDecryptor.decrypt(""));

		StringDecryptor.decrypt("");
		ParcelUtils.checkNotNull(SIGN_IN_FACTORY, StringDecryptor.decrypt(""));
		ParcelUtils.checkNotNull(CLIENT_KEY, StringDecryptor.decrypt(""));

		StringDecryptor.decrypt("");
		ParcelUtils.checkNotNull(STUB_FACTORY, StringDecryptor.decrypt(""));
		ParcelUtils.checkNotNull(OPTIONS_KEY, StringDecryptor.decrypt(""));
	}
}
