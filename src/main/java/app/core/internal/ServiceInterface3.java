package app.core.internal;

import android.os.IInterface;

/** The remote mapper of a native content ad (served by BaseSource, called through ServiceProxy10). */
public interface ServiceInterface3 extends IInterface {
}
