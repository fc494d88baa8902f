// Stand-in for the SDK's listener type of the set ClientFactory hands to Coordinator, which the first commit lacks.
package app.metadata.parcel;

public interface Listener {
}
