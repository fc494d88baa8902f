package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelableInfo;

import android.os.Parcel;

/**
 * Binder stub that decodes incoming transaction codes into calls on a ForwardingCallback4 reached
 * through this object's holder. The concrete subclass must be a ForwardingCallbackStub, whose
 * holder owner is a ForwardingCallback4, or each handled code fails with ClassCastException.
 */
public abstract class RemoteServiceStub5 extends BinderBase implements CallbackInterface
{
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        switch(code)
        {
        case 1:
        default:
            // Code 1 and unknown codes report the transaction as unhandled and write nothing to
            // the reply.
            return false;

        case 2:
            ((ForwardingCallback4)((ForwardingCallbackStub)this).holder.owner).close();
            break;

        case 3:
            String message = data.readString();
            // Rejects calls whose parcel carries more data than the one string expected.
            ParcelUtils.enforceNoDataAvail(data);
            ((ForwardingCallback4)((ForwardingCallbackStub)this).holder.owner).reportError(0, message);
            break;

        case 4:
            ParcelableInfo info = (ParcelableInfo)ParcelUtils.readParcelable(data, ParcelableInfo.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            ((ForwardingCallback4)((ForwardingCallbackStub)this).holder.owner).sendEvent(info);
            break;
        }
        // Reached only after codes 2 to 4 succeed, so the caller reads an empty, exception-free
        // reply.
        reply.writeNoException();
        return true;
    }

    public RemoteServiceStub5()
    {
        // The string passed up is the interface descriptor that the binder base is built with.
        super(StringDecryptor.decrypt(""));
    }
}
