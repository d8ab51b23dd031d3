/*
 * Binder endpoint that unpacks incoming result transactions and hands them to the owning
 * ResultReceiver's onReceiveResult. A ResultReceiver creates it the first time it is written to a
 * Parcel. attachInterface registers the descriptor, so a caller in the same process can get this
 * object back directly instead of a proxy.
 */
package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {

    @Override public final IBinder asBinder() {
        return this;
    }

    @Override public final void send(int resultCode, Bundle resultData) {
        receiver.onReceiveResult(resultCode, resultData);
    }

    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultReceiver.DESCRIPTOR;
        // Only codes in the user call range must carry the interface token. System codes skip the
        // check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        // Answered with the descriptor.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == IBinder.FIRST_CALL_TRANSACTION) {
            // Fields are read in the order ResultReceiverProxy.send writes them. enforceInterface
            // has already consumed the token, so the result code comes next.
            int resultCode = data.readInt();

            Bundle bundle;
            // Mirrors the presence flag written by ResultReceiverProxy.send.
            if (data.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            
            send(resultCode, bundle);
            return true;
        } else {
            // Any other code, such as a ping or dump transaction, falls through to Binder's
            // default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
