package api.client.scope;

import shared.util.ParcelUtils;

import app.listeners.StringDecryptor;

import com.google.android.gms.common.Feature;
import api.client.result.ConnectionCallbacks;
import api.client.result.ConnectionFailureCallback;
import app.account.service.AccountAccessor;
import app.account.service.ClientSettings;
import app.account.service.ServiceClient;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Describes an API by its name and the builder used to create its clients.
 */
public final class Api<O extends Api.ApiOptions>
{

	public final AbstractClientBuilder<?, O> clientBuilder;
	public final String name;

	public <C extends Client> Api(
		@NonNull String name,
		@NonNull AbstractClientBuilder<C, O> clientBuilder,
		@NonNull ClientKey<C> clientKey
	)
	{

		ParcelUtils.checkNotNull(clientBuilder, StringDecryptor.decrypt(""));
		ParcelUtils.checkNotNull(clientKey, StringDecryptor.decrypt(""));
		this.name = name;
		this.clientBuilder = clientBuilder;
	}


	/**
	 * Client of an API.
	 */
	public interface Client
	{

		/**
		 * Connect to the service.
		 *
		 * @param connectionProgressReportCallback callback for the connection
		 */
		void connect(@NonNull ServiceClient.ResultCallback  connectionProgressReportCallback);


		boolean isConnected();

		boolean isConnecting();

		@Nullable
		String getConnectionToken();


		boolean isAccountRequired();

		boolean isGooglePlayServicesRequired();

		@NonNull
		String getConnectedDescriptor();

		/**
		 * Returns the required scopes for this client.
		 */
		@NonNull
		Set<Scope> getRequiredScopes();

		void setTokenAndDisconnect(@NonNull String attributionTag);


		@NonNull
		Feature[] getFeatures();

		void getRemoteService(@Nullable AccountAccessor iAccountAccessor, @Nullable Set<Scope> set);

		/**
		 * @param listener the listener
		 */
		void setConnectionListener(@NonNull ServiceClient.Marker listener);

		int getMinApkVersion();

		/** Whether the client signs in before connecting; no client here does unless it says so. */
		default boolean requiresSignIn() {
			return false;
		}
	}

	/**
	 * Key identifying the client type of an API.
	 */
	public static final class ClientKey<C extends Client> extends AnyClientKey<C>
	{
	}

	public static class AnyClientKey<C>
	{
	}

	/**
	 * Optional parameters used by some service APIs.
	 */
	public interface ApiOptions
	{

		@NonNull
		NoOptions DEFAULT_OPTIONS = new NoOptions(null);

		final class NoOptions implements ApiOptions
		{
			public NoOptions() {
			}

			public NoOptions(ApiUtils apiUtils) {
			}
		}


		interface HasAccountOptions extends ApiOptions
		{

			@NonNull
			Account getAccount();
		}

		/**
		 * Options that may carry a {@link GoogleSignInAccount}.
		 */
		interface HasGoogleSignInAccountOptions extends ApiOptions
		{

			/**
			 * Returns the {@link GoogleSignInAccount} of these options, or {@code null}.
			 */
			@Nullable
			GoogleSignInAccount getGoogleSignInAccount();
		}


}

	/**
	 * Builds the clients of an API.
	 */
	public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O>
	{
		/**
		 * Builds a client to access the API.
		 *
		 * @param context  the context to use
		 * @param looper   the {@link Looper} for the client
		 * @param settings the client settings
		 * @param options  the options of the API
		 */
		@NonNull
		public T buildClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings, @NonNull O options,
							 @NonNull ConnectionCallbacks callbacks, @NonNull ConnectionFailureCallback failureCallback)
		{
			throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
		}


		@Deprecated
		@NonNull
		public T buildLegacyClient(@NonNull Context context, @NonNull Looper looper, @NonNull ClientSettings settings, @NonNull O options,
								   @NonNull DeprecatedClientBuilder callbacks, @NonNull LegacyResultCallback failureCallback)
		{
			return buildClient(context, looper, settings, options, callbacks, failureCallback);
		}
	}

	public abstract static class BaseClientBuilder<T, O>
	{

	}

}
