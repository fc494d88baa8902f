/*
 * Supplies a MessageParser; getValue is annotated nullable, so callers must handle null.
 */
package app.core.internal;

import androidx.annotation.Nullable;

public interface ResultSource3 {
	
	@Nullable
	MessageParser getValue();
}
