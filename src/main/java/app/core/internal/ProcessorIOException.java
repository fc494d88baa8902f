/*
 * IOException whose message begins with a decrypted prefix, followed by the caller's message when
 * one is given; both constructors keep the cause.
 */
package app.core.internal;

import java.io.IOException;

import app.listeners.StringDecryptor;

public final class ProcessorIOException extends IOException {

	public ProcessorIOException(final String message, final Throwable cause) {
		super(StringDecryptor.decrypt("") + message, cause);
	}
	
	public ProcessorIOException(final Throwable cause) {
		super(StringDecryptor.decrypt(""), cause);
	}
}
