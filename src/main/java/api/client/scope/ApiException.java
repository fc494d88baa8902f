package api.client.scope;

import app.ui.helper.util.UiHelper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying an API {@link Status}.
 */
public class ApiException extends Exception
{

	@Deprecated
	@NonNull
	public final Status status;

	/**
	 * Create an exception from a {@link Status}.
	 */
	public ApiException(@NonNull Status status)
	{
		super(UiHelper.buildDecodedString(
			"SUg=", UiHelper.newBuilderWithInt(status.getStatusCode()),
			status.getStatusMessage() == null ? "" : status.getStatusMessage()));
		this.status = status;
	}
}
