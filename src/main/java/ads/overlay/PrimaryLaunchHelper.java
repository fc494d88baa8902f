package ads.overlay;

/** One of the overlay components the SDK's AppContainer creates and holds for the process. */
public final class PrimaryLaunchHelper {
}
