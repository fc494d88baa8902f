package app.core.internal;

public interface TransferCallback {

    void onStart(DataSource dataSource, DataSpec dataSpec, boolean isNetwork);

    void onStop(DataSource dataSource, DataSpec dataSpec, boolean isNetwork);

    void onError(DataSource dataSource, DataSpec dataSpec, boolean isNetwork);

    void onProgress(DataSource dataSource, DataSpec dataSpec, boolean isNetwork, int bytes);
}
