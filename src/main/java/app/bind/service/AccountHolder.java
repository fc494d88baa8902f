package app.bind.service;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountHolder extends IInterface {
    Account requestAccount() throws RemoteException;
}

