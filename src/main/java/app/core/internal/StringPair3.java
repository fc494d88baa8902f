/*
 * Pair of name and value strings with value equality. equals requires exactly the same class and
 * compares both strings with TextUtils.equals, which treats two nulls as equal.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.text.TextUtils;

public final class StringPair3 {
    public final String name;
    public final String value;

    public StringPair3(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a StringPair3.
        if (obj == null || StringPair3.class != obj.getClass()) {
            return false;
        }
        StringPair3 other = (StringPair3) obj;
        if (!TextUtils.equals(this.name, other.name) || !TextUtils.equals(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt(""));
        // After the leading text, name and value are each appended through UiHelper with a
        // trailing piece, and the last helper returns the finished string.
        UiHelper.append(builder, this.name, "");
        return UiHelper.appendAndBuild(builder, this.value, "");
    }
}
