package ads.banner.internal;

import android.os.IInterface;

public interface Callback extends IInterface {
    void onBegin();

    void onProgress(int position);

    void onError();

    void onPause();

    void onStop();

    void onCancel();

    void onResume();

    void onResult(ParcelableInfo result);

    void onFinish();

}
