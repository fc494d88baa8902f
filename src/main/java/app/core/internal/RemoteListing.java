package app.core.internal;

import android.os.IInterface;

import java.util.List;

public interface RemoteListing extends IInterface {
    List getItems();

    String getDescriptorName();
}
