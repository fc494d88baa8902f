package api.client.scope;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result
{

	/**
	 * Returns the status of the operation.
	 */
	@NonNull
	Status getStatus();
}
