package app.core.internal;

import OooO.OooOO0o.OooO0OO.OooO00o.OooO00o.OooO00o;

public interface Loader {
    OooO00o load() throws IntegrityException;
}
