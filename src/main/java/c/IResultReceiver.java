/*
 * Binder interface that delivers a result code and an optional Bundle across processes. DESCRIPTOR
 * is the interface token that ResultReceiverStub checks.
 */
package c;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void send(int resultCode, Bundle resultData) throws RemoteException; // Transaction code: 1

}
