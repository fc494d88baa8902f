/*
 * Reports failures under a fixed tag. onFailure fetches the app-wide SdkInitializer from
 * AppContainer and passes the throwable and tag to the ErrorReporter4 for its context and config.
 * onSuccess ignores results.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import androidx.annotation.Nullable;

public final class ErrorReporter7 implements ResultCallback9 {
    public final String tag;

    public ErrorReporter7(String str) {
        this.tag = str;
    }

    @Override // app.core.internal.ResultCallback9
    public final void onFailure(Throwable th) {
        String str = this.tag;
        SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter4.get(sdkInitializer.appContext, sdkInitializer.config).report(th, str);
    }

    @Override // app.core.internal.ResultCallback9
    public final void onSuccess(@Nullable Object obj) {
    }
}
