/*
 * Carries a launch description across a Parcel: either a ready Intent or the string parts that
 * IntentLauncher.startRequest assembles into one, plus a result listener and the finishAfter
 * switch. writeToParcel stores the fields under ids 2 to 11, and LaunchRequestCreator reads them
 * back in any order before calling the full constructor. The listener travels as a binder: it is
 * wrapped with ObjectWrapper when a request is built or written, and unwrapped in the full
 * constructor.
 */
package ads.overlay;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.parcel.BaseParcelable;
import parcel.util.ParcelUtils;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LaunchRequest extends BaseParcelable {
    public static final Parcelable.Creator<LaunchRequest> CREATOR = new LaunchRequestCreator();

    public final String action;
    public final String data;
    public final String type;
    public final String className;
    public final String packageName;
    public final String flags;
    public final String extra;
    public final Intent intent;
    public final LaunchResultListener listener;
    public final boolean finishAfter;

    /**
     * Leaves every string field null, so startRequest uses the intent directly; finishAfter is
     * false.
     */
    public LaunchRequest(Intent intent, LaunchResultListener listener) {
        this(null, null, null, null, null, null, null,
                intent,
                ObjectWrapper.wrap(listener).asBinder(),
                false);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int pos = ParcelUtils.beginObjectHeader(dest, 20293);
        ParcelUtils.writeString(dest, 2, this.action, false);
        ParcelUtils.writeString(dest, 3, this.data, false);
        ParcelUtils.writeString(dest, 4, this.type, false);
        ParcelUtils.writeString(dest, 5, this.className, false);
        ParcelUtils.writeString(dest, 6, this.packageName, false);
        ParcelUtils.writeString(dest, 7, this.flags, false);
        ParcelUtils.writeString(dest, 8, this.extra, false);
        ParcelUtils.writeParcelable(dest, 9, this.intent, flags, false);
        // The listener is wrapped again here, so the parcel holds a binder rather than the
        // listener object.
        ParcelUtils.writeIBinder(dest, 10,
                ObjectWrapper.wrap(this.listener).asBinder(), false);
        boolean finish = this.finishAfter;
        // Written by hand instead of through a helper; its low 16 bits, (char) 262155, equal 11,
        // the id the creator maps to finishAfter, and the int written next is 1 or 0.
        dest.writeInt(262155);
        dest.writeInt(finish ? 1 : 0);
        ParcelUtils.finishObjectHeader(dest, pos);
    }

    /** URI-string variant. */
    public LaunchRequest(String action, String data, String type,
                         String className, String packageName,
                         String flags, String extra,
                         LaunchResultListener listener) {
        this(action, data, type, className, packageName, flags, extra,
                null,
                ObjectWrapper.wrap(listener).asBinder(),
                false);
    }

    public LaunchRequest(String action, String data, String type,
                         String className, String packageName,
                         String flags, String extra,
                         Intent intent, IBinder listenerBinder,
                         boolean finishAfter) {
        this.action = action;
        this.data = data;
        this.type = type;
        this.className = className;
        this.packageName = packageName;
        this.flags = flags;
        this.extra = extra;
        this.intent = intent;
        // Every constructor reaches the listener through this unwrap of the binder, cast to
        // LaunchResultListener.
        this.listener = (LaunchResultListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(listenerBinder));
        this.finishAfter = finishAfter;
    }
}
