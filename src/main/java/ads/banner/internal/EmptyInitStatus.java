/*
 * Token with no contents; its constructor ignores the initializer it receives.
 */
package ads.banner.internal;

import app.callbacks.Token;

public final class EmptyInitStatus implements Token {

    public EmptyInitStatus(SdkInitializer sdkInitializer) {
    }

}
