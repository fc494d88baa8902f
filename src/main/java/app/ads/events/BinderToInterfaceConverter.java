package app.ads.events;

/** Told each named app event (name and data) that an ad sends. */
public interface BinderToInterfaceConverter {
    void onNamedMessage(String name, String data);
}
