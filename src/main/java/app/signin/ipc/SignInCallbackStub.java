/*
 * Binder endpoint for sign-in callbacks. It checks the interface token, then reads each known
 * code's Parcelable arguments. Only code 8 acts, by posting a ResultDeliveryRunnable to the
 * SignInClient's handler; codes 3, 4, 6, 7 and 9 read their data and reply the same way, and
 * unknown codes return false.
 */
package app.signin.ipc;

import app.ads.parcel.ParcelableConfig;
import app.ads.parcel.SignInBaseImpl;
import app.ads.parcel.SignInResponse;
import app.ads.parcel.SignInScopesResponse;
import app.error.dialog.ConnectionResult;
import app.event.remote.ParcelUtils;
import api.client.result.ResultDeliveryRunnable;
import api.client.result.SignInClient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbackStub extends Binder implements IInterface {
    public SignInCallbackStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Reserved system codes go to Binder first; user codes must carry this interface's
        // descriptor token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        
        // This object is expected to be a SignInBaseImpl, and for code 8 a SignInClient as well.
        SignInBaseImpl client = (SignInBaseImpl) this;
        
        switch (code) {
            case 3: {
                // Arguments are read in the order the caller wrote them: a ConnectionResult, then
                // a SignInResponse.
                ConnectionResult connectionResult = ParcelUtils.read(data, ConnectionResult.CREATOR);
                SignInResponse signInResponse = ParcelUtils.read(data, SignInResponse.CREATOR);
                
                break; 
            }
            case 4:
            // Codes 4 and 6 share one layout, a single Status.
            case 6: {
                Status status = ParcelUtils.read(data, Status.CREATOR);
                
                break;
            }
            case 7: {
                Status status = ParcelUtils.read(data, Status.CREATOR);
                GoogleSignInAccount account = ParcelUtils.read(data, GoogleSignInAccount.CREATOR);
                break;
            }
            case 8: {
                ParcelableConfig configWrapper = ParcelUtils.read(data, ParcelableConfig.CREATOR);
                
                SignInClient signInClient = (SignInClient) client;
                // Posting moves delivery off the binder thread onto the handler's Looper, so the
                // reply below returns without waiting for the result to be handled.
                signInClient.handler.post(new ResultDeliveryRunnable(signInClient, configWrapper));
                break;
            }
            case 9: {
                SignInScopesResponse scopesResponse = ParcelUtils.read(data, SignInScopesResponse.CREATOR);
                break;
            }
            default:
                return false;
        }
        
        // Reached by every handled code; an empty no-exception reply tells the caller the call
        // went through.
        reply.writeNoException();
        return true;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
