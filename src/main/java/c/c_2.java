package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class c_2 extends Binder implements IResultReceiver {

    public static final int h = 0;

    @Override public final IBinder asBinder() {
        return this;
    }

    @Override public final void e2(int resultCode, Bundle resultData) {
        ResultReceiver wrappedReceiver = g;
        wrappedReceiver.onReceiveResult(resultCode, resultData);
    }

    public final ResultReceiver g;

    public c_2(ResultReceiver g) {
        this.g = g;
        // Lets queryLocalInterface in the same process return this object directly.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultReceiver.DESCRIPTOR;
        // Only codes in the user call range, 1 to 0xFFFFFF, must carry the interface token. System
        // codes skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }

        // IBinder.INTERFACE_TRANSACTION: answered with the descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code == 1) {
            int resultCode = data.readInt();

            Bundle bundle;
            // Mirrors the presence flag written by a_2.e2.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            
            e2(resultCode, bundle);
            return true;
        } else {
            return super.onTransact(code, data, reply, flags);
        }
    }
}
