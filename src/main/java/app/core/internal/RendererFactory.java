/*
 * Builds a two-element renderer array for the VideoPlayer's application context. A fresh Settings2
 * gets the default audio capabilities, a ModuleBundle with no audio processors and a BooleanHolder
 * store. It is wrapped in an AudioTrackTarget, which goes to the first renderer together with the
 * caption listener. The second renderer gets the FileCache argument instead. Both renderers share
 * the Sentinel instance, the default capabilities list and the handler.
 */
package app.core.internal;

import android.content.Context;
import android.os.Handler;

import java.util.Objects;

import app.listeners.StringDecryptor;

public final class RendererFactory {
    public final VideoPlayer context;

    public RendererFactory(final VideoPlayer context) {
        this.context = context;
    }

    public final BaseRenderer[] createRenderers(Handler handler, FileCache audioProcessors, OpaqueMarker captionListener, CallbackMarker metaDataOutput, Marker5 drmSessionManager) {
        VideoPlayer player = this.context;
        Objects.requireNonNull(player);
        int initialValue = InitialValueHolder.INITIAL;
        DefaultRendererCapabilitiesList capabilitiesList = DefaultRendererCapabilitiesList.INSTANCE;
        AudioCapabilities audioCapabilities = AudioCapabilities.DEFAULT;
        AudioProcessor[] processors = new AudioProcessor[0];
        Settings2 settings = new Settings2();
        if (audioCapabilities != null || audioCapabilities != null) {
            Context appContext = player.appContext;
            settings.level = audioCapabilities;
            settings.listener = new ModuleBundle(processors);
            // The settings must not be marked enabled yet. They are marked here, so checkState
            // rejects a second pass with the same object.
            ErrorReporter.checkState(!settings.enabled);
            settings.enabled = true;
            if (settings.listener == null) {
                AudioProcessor[] emptyProcessors = new AudioProcessor[0];
                settings.listener = new ModuleBundle(emptyProcessors);
            }

            if (settings.store == null) {
                settings.store = new BooleanHolder();
            }

            AudioTrackTarget audioTrackTarget = new AudioTrackTarget(settings);
            Sentinel sentinel = Sentinel.INSTANCE;
            FirstRenderer firstRenderer = new FirstRenderer(appContext, sentinel, capabilitiesList, handler, captionListener, audioTrackTarget);
            appContext = player.appContext;
            return new BaseRenderer[]{firstRenderer, new SecondRenderer(appContext, sentinel, capabilitiesList, handler, audioProcessors)};
        } else {
            // Reached only when AudioCapabilities.DEFAULT is null. In that case the method throws
            // NullPointerException instead of building renderers.
            String message = StringDecryptor.decrypt("");
            throw new NullPointerException(message);
        }
    }
}
