package ads.banner.internal;

import android.os.IInterface;

public interface CompletionCallback extends IInterface {
   void onCompleted();
}
