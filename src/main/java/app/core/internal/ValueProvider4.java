/*
 * Provides the SessionRequest stored in a LaunchConfig. Every accessor reads the field afresh and
 * checks it with Preconditions.checkNotNull, so later changes to the config's request are seen;
 * getSource and toInstance go through getClock.
 */
package app.core.internal;

public final class ValueProvider4 implements DependencyProvider {

    public final LaunchConfig context;

    public ValueProvider4(LaunchConfig context) {
        this.context = context;
    }

    public final SessionRequest getClock() {
        SessionRequest session = context.request;
        Preconditions.checkNotNull(session);

        return session;
    }

    @Override
    public final Object get() {
        SessionRequest session = context.request;
        Preconditions.checkNotNull(session);

        return session;
    }

    public final SessionRequest getSource() {
        return getClock();
    }

    public final SessionRequest toInstance() {
        return getClock();
    }
}
