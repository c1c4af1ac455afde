// Stand-in for com.google.android.gms.gcm.INetworkTaskCallback (shipped in Firebase JobDispatcher,
// which the registry doesn't serve): the binder interface through which a finished network task
// reports its result to Google Play's scheduler.
package com.google.android.gms.gcm;

import android.os.IInterface;
import android.os.RemoteException;

public interface INetworkTaskCallback extends IInterface {
    void taskFinished(int result) throws RemoteException;
}
