// Stand-in for the SDK's scheduler that ClientFactory hands to Coordinator, which the first commit lacks: schedules nothing.
package app.metadata.parcel;

public final class Scheduler {
}
