// Stand-in for the ad SDK's source-type enum lookup, whose schema the first commit lacks: accepts every number.
package app.core.internal;

/** The source-type enum of SourceRegistrationSettings: the 1-based constant of a wire number (setSourceType stores value - 1). */
final class SourceTypes {
    private SourceTypes() {
    }

    static int forNumber(int number) {
        return number + 1;
    }
}
