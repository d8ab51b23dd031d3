package c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class a_2 implements IResultReceiver {

    public IBinder g;

    @Override public final IBinder asBinder() {
        return g;
    }


    /**
     * Parcel layout: token, result code, then a 1/0 flag for whether a bundle follows.
     * c_2.onTransact reads in this order.
     */
    @Override public final void e2(int resultCode, Bundle resultData) throws RemoteException {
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

            // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel, and the call does not wait for the
            // receiver.
            g.transact(1, data, (Parcel) null, 1);
        } finally {
            data.recycle();
        }

    }
}
