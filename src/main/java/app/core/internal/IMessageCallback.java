package app.core.internal;

import android.os.IInterface;

import java.util.List;

public interface IMessageCallback extends IInterface {
    void onItemsUpdated(List list);
    void onMessage(String string);
}
