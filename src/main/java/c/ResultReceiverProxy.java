package c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverProxy implements IResultReceiver {

    public IBinder remote;

    @Override public final IBinder asBinder() {
        return remote;
    }


    /**
     * Parcel layout: token, result code, then a 1/0 flag for whether a bundle follows.
     * ResultReceiverStub.onTransact reads in this order.
     */
    @Override public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            data.writeInt(resultCode);

            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            // One-way: no reply parcel, and the call does not wait for the receiver.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }

    }
}
