/*
 * Builds an AnalyticsLogger from the given executor, checker, provider and context, then has the
 * RequestParamsBuilder fill the inherited params at once, so they are populated from construction
 * on.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

@Deprecated
public final class LegacyAdTask extends AnalyticsLogger {
    public final RequestParamsBuilder adRequester;

    public LegacyAdTask(Executor executor, UrlChecker urlChecker, RequestParamsBuilder requestParamsBuilder, QueryEncoder paramsProvider, Context context) {
        super(executor, urlChecker, paramsProvider, context);
        this.adRequester = requestParamsBuilder;
        requestParamsBuilder.fillParams(this.params);
    }
}
