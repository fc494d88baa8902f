package app.account.service;

import app.listeners.StringDecryptor;

import ipc.binder.RemoteStub;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Remote access to the account that a client signs in with. */
public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    abstract class Stub extends RemoteStub implements AccountAccessor {
        public Stub() {
            super(StringDecryptor.decrypt(""));
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            return local instanceof AccountAccessor ? (AccountAccessor) local : new AccountServiceProxy(binder);
        }

        @Override
        public final boolean handleRequest(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 2) {
                return false;
            }
            Account account;
            try {
                account = getAccount();
            } catch (RemoteException e) {
                return false;
            }
            reply.writeNoException();
            if (account == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                account.writeToParcel(reply, 1);
            }
            return true;
        }
    }
}
