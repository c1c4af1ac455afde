/*
 * Client-side Binder proxy that forwards INetworkTaskCallback calls to a remote object by
 * marshalling arguments into a Parcel and running a transaction on the wrapped IBinder.
 */
package dark;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.gcm.INetworkTaskCallback;

final class NetworkTaskCallbackProxy implements INetworkTaskCallback {
    private final IBinder binder;

    public NetworkTaskCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onPositionSelected(int value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The descriptor token must come before the argument so the receiving side can check
            // which interface the call is for.
            data.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            data.writeInt(value);
            this.binder.transact(2, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, and the
            // finally block recycles both Parcels whether or not the call failed.
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
