/*
 * Defers a createCustomTabsSession call on an AdSignalManager until call runs. It passes the
 * manager's context plus the account name, package name and both detail fields of the
 * TokenRequest. It returns that method's result, computed on whichever thread runs the task.
 */
package ads.signals.webview;

import app.core.internal.TokenRequest;

import java.util.concurrent.Callable;

public final class ParamsTask implements Callable {
    public final AdSignalManager wrapper;
    public final TokenRequest params;

    public ParamsTask(AdSignalManager adSignalManager, TokenRequest tokenRequest) {
        this.wrapper = adSignalManager;
        this.params = tokenRequest;
    }

    @Override
    public final Object call() {
        AdSignalManager adSignalManager = this.wrapper;
        TokenRequest tokenRequest = this.params;
        return adSignalManager.createCustomTabsSession(adSignalManager.context, tokenRequest.accountName, tokenRequest.packageName, tokenRequest.legacyDetails, tokenRequest.details);
    }
}
