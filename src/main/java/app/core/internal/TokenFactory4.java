package app.core.internal;

import app.util.TimeSource;
import java.util.Set;

/** Dagger factory of the request's TimingListener2 over the request params, the stage set and the time source. */
public final class TokenFactory4 implements DependencyProvider {
    public final Provider5 paramsProvider;
    public final Provider5 stageSetProvider;
    public final Provider5 timeSourceProvider;

    public TokenFactory4(Provider5 paramsProvider, Provider5 stageSetProvider, Provider5 timeSourceProvider) {
        this.paramsProvider = paramsProvider;
        this.stageSetProvider = stageSetProvider;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final TimingListener2 get() {
        return new TimingListener2((RequestParams) this.paramsProvider.get(), (Set) this.stageSetProvider.get(),
                (TimeSource) this.timeSourceProvider.get());
    }
}
