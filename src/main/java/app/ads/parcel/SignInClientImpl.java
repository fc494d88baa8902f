/*
 * Sign-in service client built by SignInClientFactory. It keeps the ClientSettings and the options
 * Bundle it was given, and supplies the connection details that the BaseServiceClient superclass
 * asks for. When a binder arrives, createServiceInterface wraps it in a SignInServiceProxy, and
 * sendRequest carries requests through that proxy. getExtraBundle returns the same extras Bundle
 * on every call, first adding the settings' package name when it differs from the context's own.
 */
package app.ads.parcel;

import app.signin.client.InitTask;

import api.client.scope.DeprecatedClientBuilder;
import api.client.scope.LegacyResultCallback;
import app.account.service.ClientSettings;

import app.account.service.BaseServiceClient;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignInClientImpl extends BaseServiceClient implements InitTask {

	public static final int DEFAULT_VERSION;

	public final ClientSettings clientOptions;
	/**
	 * This field is final and set to true in the constructor, so isAccountRequired always returns
	 * true.
	 */
	public final boolean clientSettingsEnabled;
	public final Bundle extras;
	@Nullable
	public final Integer clientSessionId;

	static {
		DEFAULT_VERSION = 0;
	}

	public SignInClientImpl(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings clientOptions, @NonNull Bundle extras, @NonNull DeprecatedClientBuilder connectedListener, @NonNull LegacyResultCallback connectionFailedListener) {
		super(context, looper, 44, clientOptions, connectedListener, connectionFailedListener);
		clientSettingsEnabled = true;
		this.clientOptions = clientOptions;
		this.extras = extras;
		clientSessionId = clientOptions.sessionId;
	}

	@Override
	@NonNull
	public final Bundle getExtraBundle() {
		String packageName = clientOptions.packageName;
		// A null packageName in the settings also fails this equality test, so a null value gets
		// stored in the shared extras.
		if (!context.getPackageName().equals(packageName)) {
			extras.putString(StringDecryptor.decrypt(""), clientOptions.packageName);
		}
		return extras;
	}

	@Override
	public final int getMinApkVersion() {
		return 12451000;
	}

	@Override
	public final boolean isAccountRequired() {
		return clientSettingsEnabled;
	}

	@Override
	@NonNull
	public final IInterface createServiceInterface(@NonNull IBinder service) {
		SignInServiceProxy signInServiceProxy;
		if (service == null) {
			signInServiceProxy = null;
		} else {
			IInterface iInterfaceForDescriptor = service.queryLocalInterface(StringDecryptor.decrypt(""));
			// A same-process binder that already answers with a SignInServiceProxy is reused;
			// otherwise a new proxy wraps the remote binder.
			signInServiceProxy = iInterfaceForDescriptor instanceof SignInServiceProxy ? (SignInServiceProxy) iInterfaceForDescriptor : new SignInServiceProxy(service);
		}
		return signInServiceProxy;
	}

	@Override
	@NonNull
	public final String getServiceDescriptor() {
		return StringDecryptor.decrypt("");
	}

	@Override
	@NonNull
	public final String getStartServiceAction() {
		return StringDecryptor.decrypt("");
	}
}
