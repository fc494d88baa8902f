/*
 * Abstract provider registry whose subclasses supply an AbstractAdView via getWorkerFactory.
 */
package app.core.internal;

public abstract class AbstractWorkerTask extends ProviderRegistry {
    public abstract AbstractAdView getWorkerFactory();
}
