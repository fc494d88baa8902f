// Stand-in for the ad video engine's media item that FieldApplier hands to the player listeners, which the first commit
// lacks: it carries nothing.
package app.core.internal;

public final class ItemValue {
}
