/*
 * Adds no behaviour to AdError: getCode returns the same field, and the three-argument super
 * constructor leaves cause null.
 */
package app.ads.core;

import androidx.annotation.NonNull;

public final class AdLoadError extends AdError {

        @Override
        public int getCode() {
            return code;
        }

        public AdLoadError(int code,
                @NonNull
                String message,
                @NonNull
                String domain)
        {
            super(code, message, domain);
        }
}
