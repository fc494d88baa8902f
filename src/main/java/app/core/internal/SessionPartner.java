package app.core.internal;

/** The integration partner a measurement session reports: its name and version. */
public final class SessionPartner {
    public final String name;
    public final String version;

    private SessionPartner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static SessionPartner create(String name, String version) {
        return new SessionPartner(name, version);
    }
}
