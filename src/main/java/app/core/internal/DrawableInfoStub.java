/*
 * Binder stub that serves a fixed drawable, URI, scale, width and height. The constructor captures
 * all five values and the getters return them. dispatchTransaction maps transaction codes 1 to 5
 * onto the same values, writing a no-exception header before each result. asInterface goes the
 * other way, turning an IBinder into an Api: the local object when one is found, otherwise a
 * RemoteUriProxy.
 */
package app.core.internal;


import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.listeners.StringDecryptor;

public final class DrawableInfoStub extends BinderBase implements Api {

    public final Drawable drawable;
    public final int height;
    public final double scale;
    public final Uri uri;
    public final int width;

    public DrawableInfoStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        super(StringDecryptor.decrypt(""));
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final IObjectWrapper getDrawableHolder() {
        // Wraps the drawable in an ObjectWrapper so it can be sent through a binder as an
        // IObjectWrapper.
        return ObjectWrapper.wrap(this.drawable);
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public static Api asInterface(IBinder iBinder) {
        if(iBinder == null) {
            return null;
        }

        // A local interface is found only for a binder in this process, and then it is used
        // directly, with no proxy.
        IInterface localInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
        if(localInterface instanceof Api) {
            return ((Api)localInterface);
        }

        // Binders from other processes, and local ones that aren't an Api, are reached through a
        // RemoteUriProxy.
        return new RemoteUriProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 5 write their reply and return true; any other code skips the switch and
        // returns false, leaving reply untouched.
        boolean handled = true;
        switch(code) {
            case 1: {
                IObjectWrapper holder = this.getDrawableHolder();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, holder);
                return handled;
            }
            case 2: {
                Uri uri = this.uri;
                reply.writeNoException();
                ParcelUtils.writeUri(reply, uri);
                return handled;
            }
            case 3: {
                double scale = this.scale;
                reply.writeNoException();
                reply.writeDouble(scale);
                return handled;
            }
            case 4: {
                int width = this.width;
                reply.writeNoException();
                reply.writeInt(width);
                return handled;
            }
            case 5: {
                int height = this.height;
                reply.writeNoException();
                reply.writeInt(height);
                return handled;
            }
        }

        return false;
    }
}
