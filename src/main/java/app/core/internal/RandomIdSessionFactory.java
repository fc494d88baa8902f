/*
 * Builds a RequestInfo on each get() call. The session comes from the first provider and the JSON
 * object and tag string from the other two. Each request gets a fresh random UUID as its component
 * id, plus a flag recording whether the tag equals a decrypted constant.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import app.ads.browser.util.BrowserUtils;

import java.util.UUID;

import org.json.JSONObject;

public final class RandomIdSessionFactory implements DependencyProvider {
    public final Provider5 appInfoProvider;
    public final Provider5 jsonProvider;
    public final Provider5 tagProvider;

    public RandomIdSessionFactory(Provider5 appInfoProvider, Provider5 jsonProvider, Provider5 tagProvider) {
        this.appInfoProvider = appInfoProvider;
        this.jsonProvider = jsonProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final Object get() {
        // The first provider is cast to SessionProvider3 so that getSession() can be called
        // instead of get().
        SessionProvider3 analyticsSessionProvider = (SessionProvider3) this.appInfoProvider;
        VersionParcelable config = analyticsSessionProvider.getSession();
        JSONObject jsonObject = (JSONObject) this.jsonProvider.get();
        String screenOrientationString = (String) this.tagProvider.get();
        String expected = StringDecryptor.decrypt("");
        // Calling equals on the constant keeps a null tag from throwing; a null tag just gives
        // false.
        boolean isMatch = expected.equals(screenOrientationString);

        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        // A new random UUID per call means no two RequestInfo objects from this factory share a
        // componentId.
        String componentId = UUID.randomUUID().toString();
        return new RequestInfo(componentId, config, screenOrientationString, jsonObject, isMatch);
    }

}
