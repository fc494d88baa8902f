package api.client.scope;

import androidx.annotation.NonNull;

/**
 * An interface for callbacks to receive the result of an asynchronous operation.
 */
public interface ResultCallback<R extends Result>
{
	/**
	 * The callback method to be invoked with the result.
	 *
	 * @param result the result of the operation
	 */
	void onResult(@NonNull R result);
}
