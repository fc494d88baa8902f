package app.core.internal;

import app.util.concurrent.FutureResult;

public interface RequestFactory6 {
    FutureResult create(PackageParcel packageInfo);
}
