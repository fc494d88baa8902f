// Stand-in for the ad SDK's owner whose ready flag FlagSetterTask sets, which the first commit lacks: it holds only that flag.
package app.core.internal;

public final class OwnerState {
    public boolean ready;
}
