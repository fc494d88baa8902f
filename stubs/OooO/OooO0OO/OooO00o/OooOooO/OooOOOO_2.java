// Adapter to the served Glide 4 under obfuscated names: the main-thread executor.
package OooO.OooO0OO.OooO00o.OooOooO;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class OooOOOO_2 {
    public static final Executor OooO00o = Executors.mainThreadExecutor();

    private OooOOOO_2() {
    }
}
