package app.core.internal;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/** The ad video engine's video-frame-processor factory (ReflectiveFactory loads the real one by name): builds a processor for the input and output colours. */
public interface EngineFactory {
    EmptyMarker6 create(Context context, ColorInfo inputColorInfo, ColorInfo outputColorInfo, ConstantHolder debugViewProvider,
            MarkerInterface2 listener, Executor listenerExecutor, List effects, long initialTimestampOffsetUs);
}
