// Stand-in for an R8-merged group of Parcelable creators; kind 2 is support ResultReceiver.CREATOR.
package android.support.v4.media;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import c.IResultReceiver;
import c.ResultReceiver;
import c.ResultReceiverProxy;

public final class i_2 implements Parcelable.Creator<ResultReceiver> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ResultReceiver createFromParcel(Parcel in) {
        // The binder that writeToParcel wrote: in the same process its own receiver, else a proxy.
        ResultReceiver receiver = new ResultReceiver();
        IBinder binder = in.readStrongBinder();
        IInterface local = binder == null ? null : binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
        if (local instanceof IResultReceiver) {
            receiver.receiver = (IResultReceiver) local;
        } else if (binder != null) {
            ResultReceiverProxy proxy = new ResultReceiverProxy();
            proxy.remote = binder;
            receiver.receiver = proxy;
        }
        return receiver;
    }

    @Override
    public ResultReceiver[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
