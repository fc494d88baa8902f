package zzy.devicetool.ui;

/**
 * Hands the app-open ad's close/failure callbacks (AdOpenCallback) back to the HomeActivity that loaded it.
 */
public class HomeActivityAdHost {
    public final HomeActivity homeActivity;

    public HomeActivityAdHost(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }
}
