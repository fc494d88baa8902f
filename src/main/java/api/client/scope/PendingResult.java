package api.client.scope;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * An object representing the future result of an asynchronous operation.
 */
public abstract class PendingResult<R extends Result>
{

	public interface StatusCallback
	{
		/**
		 * The callback method to be invoked for the status event.
		 *
		 * @param status the status of the operation
		 */
		void onStatus(@NonNull Status status);
	}

}
