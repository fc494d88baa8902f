/*
 * Client-side binder proxy for AccountAccessor: it fetches an Account from a remote service with
 * one transaction and unmarshals the result from the reply parcel.
 */
package app.account.service;

import app.listeners.StringDecryptor;

import app.core.internal.ParcelUtils;
import ipc.binder.RemoteProxy;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AccountServiceProxy extends RemoteProxy implements AccountAccessor {
    public AccountServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.decrypt(""));
    }

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel transactAndReadExceptionReturn;
        Parcel obtain = newRequest();
        transactAndReadExceptionReturn = transact(2, obtain);
        Account account = (Account) ParcelUtils.readParcelable(transactAndReadExceptionReturn, Account.CREATOR);
        // Recycle only after readParcelable has read the Account out, because recycling hands the
        // parcel back to the platform's pool.
        transactAndReadExceptionReturn.recycle();
        return account;
    }
}
