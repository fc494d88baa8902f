// Stand-in for the ad SDK's direct ad-request call to its service (run on the container's secondary executor), which
// the first commit lacks: there is no service, so the call fails and the request reports its failure.
package app.core.internal;

import java.util.concurrent.Callable;

public final class ContainerRequestTask implements Callable {
    public final ServiceContainer2 container;
    public final Request2 request;

    public ContainerRequestTask(ServiceContainer2 container, Request2 request) {
        this.container = container;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        throw new ErrorCodeException2(1);
    }
}
