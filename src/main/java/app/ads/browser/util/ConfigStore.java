package app.ads.browser.util;

// One of the services AppContainer creates when the ad SDK starts; nothing reads state from it.
public final class ConfigStore {
}
