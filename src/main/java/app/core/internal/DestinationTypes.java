// Stand-in for the ad SDK's destination-type enum lookup, whose schema the first commit lacks: accepts every number.
package app.core.internal;

/** The destination-type enum of SourceRegistrationSettings: the 1-based constant of a wire number (setDestinationType stores value - 1). */
final class DestinationTypes {
    private DestinationTypes() {
    }

    static int forNumber(int number) {
        return number + 1;
    }
}
