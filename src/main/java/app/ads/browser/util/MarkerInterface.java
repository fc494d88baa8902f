package app.ads.browser.util;

public interface MarkerInterface {
}
