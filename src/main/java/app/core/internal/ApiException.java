/*
 * Checked exception that carries either a message or a cause; the no-argument form and the
 * NetworkResponse form leave both unset.
 */
package app.core.internal;

public class ApiException extends Exception
{
	public ApiException()
	{
	}

	public ApiException(final NetworkResponse networkResponse)
	{
	}

	public ApiException(final String message)
	{
		super(message);
	}

	public ApiException(final Throwable cause)
	{
		super(cause);
	}
}
