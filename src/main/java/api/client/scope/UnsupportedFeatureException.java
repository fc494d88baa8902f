/*
 * Unchecked exception holding the unsupported Feature.
 */
package api.client.scope;

import app.listeners.StringDecryptor;

import com.google.android.gms.common.Feature;

import androidx.annotation.NonNull;

/**
 * Exception naming a {@link Feature} that is not supported.
 */
public final class UnsupportedFeatureException extends UnsupportedOperationException
{


	public final Feature feature;

	public UnsupportedFeatureException(@NonNull Feature feature)
	{
		this.feature = feature;
	}

	@NonNull
	@Override
	public String getMessage()
	{
		// The message is a fixed prefix followed by String.valueOf of the feature, so a null
		// feature appears as "null".
		String sFeature = String.valueOf(this.feature);
		String sUnsupported = StringDecryptor.decrypt("");
		return sUnsupported.concat(sFeature);
	}

}
