package app.core.internal;

import java.util.Set;

public final class SetHolder extends ListenerSetHolder {
    public SetHolder(Set tList) {
        super(tList);
    }
}
