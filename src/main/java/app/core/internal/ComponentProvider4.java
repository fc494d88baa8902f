/*
 * Each get() builds a new ChangeListener2 from three providers. The first must be a
 * RequiredProvider and gives requireTarget(), and the other two give a ViewTracker3 and a
 * RequestCache; a provider of the wrong type throws ClassCastException.
 */
package app.core.internal;

public final class ComponentProvider4 implements Provider5 {
    public final Provider5 firstProvider;
    public final Provider5 secondProvider;
    public final Provider5 thirdProvider;

    public ComponentProvider4(Provider5 firstProvider, Provider5 secondProvider, Provider5 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        return new ChangeListener2(((RequiredProvider) firstProvider).requireTarget(), (ViewTracker3) secondProvider.get(), (RequestCache) thirdProvider.get());
    }
}
