package api.client.scope;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public class StatusException extends ApiException
{
	/**
	 * Create an exception from a {@link Status}.
	 */
	public StatusException(@NonNull Status status)
	{
		super(status);
	}
}
