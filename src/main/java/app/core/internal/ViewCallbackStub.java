/*
 * A Binder stub for RemoteService4 that casts itself to TaggedSource to serve transaction codes 1
 * to 5. Codes 1 and 2 reply with its tag and name strings. Code 3 binds a View unwrapped from the
 * parcel, and codes 4 and 5 forward shown and hidden events to its source. Any other code returns
 * false.
 */
package app.core.internal;


import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.os.Parcel;
import android.view.View;

public abstract class ViewCallbackStub extends BinderBase implements RemoteService4 {
    public ViewCallbackStub() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // Every branch casts this object to TaggedSource. Only a TaggedSource subclass can
            // serve calls without a ClassCastException.
            String str = ((TaggedSource) this).tag;
            // The no-exception marker goes first and the string second, matching the order in
            // which the caller reads the reply.
            parcel2.writeNoException();
            parcel2.writeString(str);
        } else if (i == 2) {
            String str2 = ((TaggedSource) this).name;
            parcel2.writeNoException();
            parcel2.writeString(str2);
        } else if (i == 3) {
            IObjectWrapper adContext = UiHelper.readAdContext(parcel, parcel);
            TaggedSource taggedSource = (TaggedSource) this;
            // A null wrapper skips onViewBound but still sends a success reply.
            if (adContext != null) {
                taggedSource.source.onViewBound((View) ObjectWrapper.unwrap(adContext));
            }
            parcel2.writeNoException();
        } else if (i == 4) {
            ((TaggedSource) this).source.onShown();
            parcel2.writeNoException();
        } else if (i != 5) {
            return false;
        } else {
            ((TaggedSource) this).source.onHidden();
            parcel2.writeNoException();
        }
        return true;
    }
}
