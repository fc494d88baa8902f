// Stand-in for the ad SDK's GASS signal fetch of ConfigFetcher (signal 44), which the first commit lacks: it reads no value (null, which the signal leaves out).
package app.core.internal;

import java.util.concurrent.Callable;

public final class ConfigFetchTask implements Callable {
    public ConfigFetchTask(ConfigFetcher owner) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
