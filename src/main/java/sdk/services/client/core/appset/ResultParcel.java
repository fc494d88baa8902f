package sdk.services.client.core.appset;

/** An app set id and its scope. */
public final class ResultParcel {
    public final String id;
    public final int scope;

    public ResultParcel(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
