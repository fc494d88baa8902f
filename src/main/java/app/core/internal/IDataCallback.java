package app.core.internal;

import android.os.IInterface;

public interface IDataCallback extends IInterface {
    void onPublish(Request2 request, FileCallback fileCallback);
    void onRetract(Request2 request, FileCallback fileCallback);
    void onSubscribe(String str, FileCallback fileCallback);
    void onUnsubscribe(Request2 request, FileCallback fileCallback);
}
