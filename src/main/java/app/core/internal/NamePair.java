package app.core.internal;

import androidx.annotation.Nullable;

/** The two strings of a signal request (ResponseHandler6 builds it, RegisterTask writes them): a name and a detail. */
public final class NamePair extends LabeledValue {
    @Nullable
    public final String name;
    @Nullable
    public final String detail;

    public NamePair(@Nullable String name, @Nullable String detail) {
        this.name = name;
        this.detail = detail;
    }

    @Nullable
    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public String getDetail() {
        return detail;
    }
}
