package app.core.internal;

import ads.webview.client.AppContainer;

import app.ads.browser.util.BrowserUtils;

import java.util.UUID;

import org.json.JSONObject;

public final class RandomIdSessionFactory implements DependencyProvider {
    public final ValueSupplier7 appInfoProvider;
    public final ValueSupplier7 jsonProvider;
    public final ValueSupplier7 tagProvider;

    public RandomIdSessionFactory(ValueSupplier7 appInfoProvider, ValueSupplier7 jsonProvider, ValueSupplier7 tagProvider) {
        this.appInfoProvider = appInfoProvider;
        this.jsonProvider = jsonProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public final Object create() {
        AnalyticsSessionProvider2 analyticsSessionProvider = (AnalyticsSessionProvider2) this.appInfoProvider;
        VersionParcelable config = analyticsSessionProvider.getSession();
        JSONObject jsonObject = (JSONObject) this.jsonProvider.get();
        String screenOrientationString = (String) this.tagProvider.get();
        String expected = StringPool.Lookup.StringDecryptor.decrypt("");
        boolean isMatch = expected.equals(screenOrientationString);

        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        String componentId = UUID.randomUUID().toString();
        return new RequestInfo(componentId, config, screenOrientationString, jsonObject, isMatch);
    }

}
