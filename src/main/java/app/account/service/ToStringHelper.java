/*
 * Builds a debug string made of the object's simple class name, followed by braces that hold the
 * entries recorded through add, in insertion order.
 */
package app.account.service;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;
import app.util.ParcelUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {

    public final Object object;
    public final List values;

    public ToStringHelper(Object object) {
        ParcelUtils.checkNotNull(object);
        this.object = object;
        values = new ArrayList();
    }

    @NonNull
    public ToStringHelper add(@NonNull String key, @Nullable Object value) {
        List list = values;
        ParcelUtils.checkNotNull(key);
        // String.valueOf turns a null value into the text "null", so null values are recorded.
        // Only the key must be non-null.
        String string = String.valueOf(value);
        list.add(UiHelper
                .newBuilderWithString(key)
                .append(StringDecryptor.decrypt("Tg=="))
                .append(string)
                .toString());
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder(100);
        str.append(object.getClass().getSimpleName()).append('{');
        int i = 0;
        int listSize = values.size();
        // The separator is written only after an entry that has a successor. Three entries get it
        // twice, and an empty helper yields Name{}.
        while (i < listSize) {
            str.append(
                    values.get(i)
            );
            ++i;
            if (i < listSize)
                str.append(StringDecryptor.decrypt("X0g="));
        }
        return str.append('}').toString();
    }
}
