package sdk.services.client.core.appset;

import com.google.android.gms.common.Feature;

import app.listeners.StringDecryptor;

/** The features the app set id service must offer. */
public final class ServiceApi {
    public static final Feature[] features = {new Feature(StringDecryptor.decrypt(""), 1L)};

    private ServiceApi() {
    }
}
