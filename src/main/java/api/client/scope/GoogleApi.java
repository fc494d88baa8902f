/*
 * Represents one API, with its options, as a source of calls routed through the shared
 * ApiClientManager. The constructor stores the application context, reads an attribution tag when
 * it can, and builds the key that identifies this API, options and tag. It then takes an id from
 * the manager's sequence and posts message 7 carrying this instance to the manager's handler.
 * submitRequest wraps each call in a task. When allowed, it attaches a RetryingResultNotifier,
 * then posts message 4 with a Registration to the same handler and returns the task.
 * createSettingsBuilder derives the account and scopes for client settings from the options.
 */
package api.client.scope;

import shared.util.ParcelUtils;

import app.listeners.StringDecryptor;

import api.client.result.ApiCallHandler;
import api.client.result.ApiClientManager;
import api.client.result.ClientKey;
import api.client.result.ApiMethod;
import api.client.result.ClientConnectionManager;
import api.client.result.ClientPlaceholder;
import api.client.result.Registration;
import api.client.result.RetryingResultNotifier;
import app.account.service.ClientSettings;
import app.account.service.ConfigManager;
import app.account.service.ConnectionParams;
import app.account.service.ParcelConfig;
import app.account.service.ServiceClient;

import tasks.core.CompleteDispatcher;
import tasks.core.Task;
import tasks.core.TaskCompletionSource;
import tasks.core.TaskImpl;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Base of the API instances.
 *
 * @param <O> the options type of the API
 */
public abstract class GoogleApi<O extends Api.ApiOptions>
{


	/**
	 * Distinct per instance within one manager, taken from its sequence generator.
	 */
	public final int id;

	public final Api<O> api;
	public final O options;

	public final Context context;
	public final ClientPlaceholder settings;
	@NonNull
	public final ApiClientManager clientManager;

	/**
	 * Looked up in the manager's clientsByKey by submitRequest to find an existing connection for
	 * this API.
	 */
	public final ClientKey<O> apiKey;
	@Nullable
	public final String attributionTag;

	public GoogleApi(@NonNull Context context, @NonNull Api<O> api, @NonNull O options,
						@NonNull CallSettings settings
	)
	{

		ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
		ParcelUtils.checkNotNull(api, StringDecryptor.decrypt(""));
		ParcelUtils.checkNotNull(settings, StringDecryptor.decrypt(""));
		// Keeps the application context rather than the caller's context.
		this.context = context.getApplicationContext();
		String attrTag = null;
		// The tag comes from a no-argument Context method found by reflection. A missing method or
		// a failed or denied call leaves it null.
		if (ParcelUtils.isReflectionSupported())
		{
			try
			{
				attrTag = (String) Context.class.getMethod(StringDecryptor.decrypt("")).invoke(context);
			} catch (NoSuchMethodException ignored)
			{
			} catch (IllegalAccessException ignored)
			{
			} catch (InvocationTargetException ignored)
			{
			}
		}

		this.attributionTag = attrTag;
		this.api = api;
		this.options = options;
		// Built after the tag is known because the tag is part of the key.
		this.apiKey = new ClientKey<>(api, options, attributionTag);


		StringDecryptor.decrypt("");
		StringDecryptor.decrypt("");

		clientManager = ApiClientManager.getInstance(this.context);

		this.id = clientManager.sequenceGenerator.getAndIncrement();
		this.settings = settings.placeholder;

		final Handler handler = clientManager.handler;

		// Posted last, after every field is assigned, so the handler receives a fully built
		// instance.
		Message mesg = handler.obtainMessage(7, this);
		handler.sendMessage(mesg);
	}

	@NonNull
	public ClientSettings.Builder createSettingsBuilder()
	{
		Account account;
		Set<Scope> scopes;
		GoogleSignInAccount googleSignInAccount;

		ClientSettings.Builder senderBuilder = new ClientSettings.Builder();

		// A sign-in account takes precedence over HasAccountOptions. Its email becomes the account
		// name, and a null email yields a null account.
		if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions &&
			(googleSignInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null)
		{
			String guname = googleSignInAccount.getEmail();
			if (guname != null)
				account = new Account(guname, StringDecryptor.decrypt(""));
			else
				account = null;
		}
		else if (this.options instanceof Api.ApiOptions.HasAccountOptions)
			account = ((Api.ApiOptions.HasAccountOptions) this.options).getAccount();
		else
			account = null;

		senderBuilder.account = account;

		// Scopes come only from a sign-in account; otherwise an empty set is added, so the
		// builder's scopes are non-null either way.
		if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccountOptions &&
			(googleSignInAccount = ((Api.ApiOptions.HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null)
			scopes = googleSignInAccount.getRequestedScopes();
		else
			scopes = Collections.emptySet();

		if (senderBuilder.scopes == null)
			senderBuilder.scopes = new ArraySet<>();
		senderBuilder.scopes.addAll(scopes);

		senderBuilder.callingPackage = this.context.getClass().getName();
		senderBuilder.packageName = this.context.getPackageName();

		return senderBuilder;
	}

	/**
	 * Submits a call of this API and returns its task.
	 *
	 * @param method <code>ApiMethod</code> describing the call.
	 */
	@NonNull
	public final <TResult, A> Task<TResult> submitRequest(int featureId, @NonNull ApiMethod<A, TResult> method
	)
	{
		TaskCompletionSource<TResult> source = new TaskCompletionSource<>();

		ApiClientManager manager = clientManager;
		Objects.requireNonNull(manager);


		// A featureVersion of 0 skips the notifier entirely and goes straight to posting the call.
		int id = method.featureVersion;

		if (id != 0)
		{
			ClientKey<O> key = apiKey;

			RetryingResultNotifier notifier = null;
			boolean isEnabled = true;
			// A notifier is attached only when the manager and the configuration allow it.
			createNotifier:
			if (manager.isCallAllowed())
			{
				// With no config, a notifier is still built with isEnabled true. A config with
				// enabled false leaves notifier null.
				ConnectionParams params = ConfigManager.getInstance().config;

				if (params != null)
				{
					if (!params.enabled)
					{
						break createNotifier;
					}

					isEnabled = params.ready;

					// The notifier is adjusted only when an existing connection for this key holds
					// a ServiceClient that is resolved and not connecting. Without a matching
					// ParcelConfig no notifier is made. With a match, failureCount is incremented
					// and the config's secure flag decides isEnabled.
					ClientConnectionManager eventListener = manager.clientsByKey.get(key);
					if (eventListener != null)
					{
						Api.Client client = eventListener.apiClient;

						if (!(client instanceof ServiceClient))
						{
							break createNotifier;
						}

						ServiceClient connectedClient = (ServiceClient) client;

						if (connectedClient.resolvedService != null && !connectedClient.isConnecting())
						{

							ParcelConfig feature = RetryingResultNotifier.findConfig(
								eventListener, connectedClient, id
							);
							if (feature == null)
							{
								break createNotifier;
							}

							++eventListener.failureCount;

							isEnabled = feature.secure;
						}
					}
				}

				// When isEnabled is false, both timestamps are passed as 0 instead of the current
				// wall and elapsed times.
				notifier = new RetryingResultNotifier(
					manager,
					id,
					key,
					isEnabled ? System.currentTimeMillis() : 0,
					isEnabled ? SystemClock.elapsedRealtime() : 0

				);
			}

			if (notifier != null)
			{
				TaskImpl<TResult> task = source.task;
				// Completion of the task is dispatched to the notifier through the manager's
				// handler thread.
				Executor exec = manager.handler::post;

				task.listeners.add(new CompleteDispatcher(exec, notifier));
				task.notifyListeners();
			}
		}

		ApiCallHandler<TResult> methodHandler = new ApiCallHandler<>(featureId, method, source, settings);

		Handler handler = clientManager.handler;

		// The registration records the manager's current generation alongside the handler for this
		// call.
		Message msgSignDocument = handler.obtainMessage(4, new Registration(methodHandler, clientManager.generation.get(), this));
		handler.sendMessage(msgSignDocument);

		return source.task;
	}

	/**
	 * Settings used when creating an API instance.
	 */
	public static class CallSettings
	{
		@NonNull
		public final ClientPlaceholder placeholder;
		@NonNull
		public final Looper looper;

		/**
		 * Settings for an api call.
		 *
		 * @param placeholder placeholder for use with api call.
		 * @param looper      the Looper of these settings.
		 */
		public CallSettings(ClientPlaceholder placeholder, Account account, Looper looper)
		{
			this.placeholder = placeholder;

			this.looper = looper;
		}

		/**
		 * The default call settings.
		 */
		@NonNull
		public static final CallSettings DEFAULT_SETTINGS;

		static
		{
			// Default settings use a fresh placeholder and the main looper.
			ClientPlaceholder placeholder = new ClientPlaceholder();
			Looper looper = Looper.getMainLooper();
			DEFAULT_SETTINGS = new CallSettings(placeholder, null, looper);
		}

	}

}
