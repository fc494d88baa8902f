package app.core.internal;

import androidx.annotation.Nullable;

/** A renderer of one track type; the player hands it messages (volume, surface, ...) by op code. */
public interface Renderer {
    void handleMessage(int opCode, @Nullable Object obj);
}
