package app.core.internal;

/** The ad's video-player settings (a JSON string from the web view's message) that CustomVideoView hands its player. */
public final class ConfigFields {
    public final String json;

    public ConfigFields(String json) {
        this.json = json;
    }
}
