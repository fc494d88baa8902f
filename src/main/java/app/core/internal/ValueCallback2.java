package app.core.internal;

import androidx.annotation.Nullable;

/** The target of a player message (PlayerMessage.target): handles one message of a type. */
public interface ValueCallback2 {
    void onResult(int status, @Nullable Object data);
}
