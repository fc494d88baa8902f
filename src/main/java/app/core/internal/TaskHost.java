// Stand-in name for the ad SDK's GASS dex-program holder (the signal tasks and runnables name it TaskHost): it is DexLoader.
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class TaskHost extends DexLoader {
    public TaskHost(Context context, ExecutorService executor) {
        super(context, executor);
    }
}
