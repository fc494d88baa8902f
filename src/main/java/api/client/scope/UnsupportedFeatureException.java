package api.client.scope;

import app.listeners.StringDecryptor;

import app.error.dialog.FeatureInfo;

import androidx.annotation.NonNull;

/**
 * Exception naming a {@link FeatureInfo} that is not supported.
 */
public final class UnsupportedFeatureException extends UnsupportedOperationException
{


	public final FeatureInfo feature;

	public UnsupportedFeatureException(@NonNull FeatureInfo feature)
	{
		this.feature = feature;
	}

	@NonNull
	@Override
	public String getMessage()
	{
		String sFeature = String.valueOf(this.feature);
		String sUnsupported = StringDecryptor.decrypt("");
		return sUnsupported.concat(sFeature);
	}

}
