/*
 * Abstract binder callback stub that also implements SignInService, the type that
 * SignInServiceProxy.sendRequest casts back to SignInCallbackStub.
 */
package app.ads.parcel;

import app.signin.ipc.SignInCallbackStub;

import app.listeners.StringDecryptor;

public abstract class SignInBaseImpl extends SignInCallbackStub implements SignInService {
	public SignInBaseImpl() {
		super(StringDecryptor.decrypt(""));
	}
}
