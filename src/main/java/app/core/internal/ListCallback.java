package app.core.internal;

import android.os.IInterface;

import java.util.List;

public interface ListCallback extends IInterface {

  void onResult(List list);
}
