// Stand-in for the GASS token request a TaskFactory4 starts when its first switch is on, which the first commit
// lacks: no signal program is loaded (see DexLoader), so it requests nothing and gives the default signals.
package app.core.internal;

import java.util.concurrent.Callable;

public final class TokenRequestTask implements Callable {
    public final TaskFactory4 owner;

    public TokenRequestTask(TaskFactory4 owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return FirstProvider.RANGE;
    }
}
