/*
 * A Parcelable result callback. Writing it to a Parcel wraps it in a ResultReceiverStub binder the
 * first time. send forwards through whichever IResultReceiver is set, and for a local stub that
 * reaches onReceiveResult directly.
 */
package c;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.i_2;

public class ResultReceiver implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new i_2(2);

    public IResultReceiver receiver;

    /**
     * This method is empty here, so results reach nothing unless a subclass overrides it.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    /**
     * Does nothing until receiver is set. A RemoteException is caught, so that result is lost
     * without notice.
     */
    public final void send(int resultCode, Bundle resultData) {
        IResultReceiver rec = receiver;
        if (rec != null) {
            try {
                rec.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int parcelableFlags) {
        // The lock ensures concurrent writes create only one stub, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverStub(this);
            }

            dest.writeStrongBinder(receiver.asBinder());
        }

    }
}
