/*
 * Holds an error code and an optional message. Its equality accepts any ErrorInfo with the same
 * code and message, and hashCode follows the same two values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import androidx.annotation.Nullable;

public final class ErrorInfoValue extends ErrorInfo {
    public final int code;
    @Nullable
    public final String message;

    public ErrorInfoValue(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    final public int getCode() {
        return code;
    }

    @Nullable
    @Override
    final public String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Comparison goes through ErrorInfo's getters, so this equals any other ErrorInfo subtype
        // with matching values. A null message matches only a null message.
        if (obj instanceof ErrorInfo) {
            ErrorInfo other = (ErrorInfo) obj;

            if (this.code == other.getCode()) {
                String m0 = this.message;
                String m1 = other.getMessage();
                if (m0 == null ? m1 == null : m0.equals(m1)) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (code ^ 1000003) * 1000003 and then XORs in the message hash, or 0 for a null
        // message. The product wraps in int arithmetic, and equal objects get equal hashes because
        // both inputs are the ones equals compares.
        int hc = (code ^ 1_000_003);
        String msg = this.message;
        hc *= 1_000_003;
        hc ^= (msg == null ? 0 : msg.hashCode());

        return hc;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        // The code is appended after the decrypted prefix, and the message is then added by
        // appendAndFinish.
        UiHelper.appendInt(sb, code, "");
        return UiHelper.appendAndFinish(sb, message, "");
    }
}
