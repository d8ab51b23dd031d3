/*
 * Checks that a ResultReceiver written to a Parcel and read back delivers send calls to the
 * original's onReceiveResult. Delivery is checked both directly and through a ResultReceiverProxy
 * wrapping the original's binder, and a receiver that was never parcelled is also sent a result.
 */
package c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    static final class Recorder extends ResultReceiver {
        /**
         * Records each result as a pair: the code, then the bundle's k string, or null when no
         * bundle came.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            results.add(resultCode);
            results.add(resultData == null ? null : resultData.getString("k"));
        }
    }

    @Test
    public void resultSentThroughTheParcelledReceiverReachesTheOriginal() {
        Recorder recorder = new Recorder();
        Parcel parcel = Parcel.obtain();
        recorder.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        Bundle data = new Bundle();
        data.putString("k", "v");
        copy.send(3, data);

        // The same call across the Binder, as another process's proxy makes it.
        ResultReceiverProxy proxy = new ResultReceiverProxy();
        // The proxy wraps the original's binder and replaces the copy's receiver, so the next send
        // goes through the proxy.
        proxy.remote = recorder.receiver.asBinder();
        copy.receiver = proxy;
        copy.send(4, null);
        // Results arrive in send order: code 3 with v, then code 4 with no bundle, so the fourth
        // entry is null.
        assertEquals(List.of(3, "v", 4), recorder.results.subList(0, 3));
        assertNull(recorder.results.get(3));

        // A receiver that was never parcelled has no binder: sending does nothing.
        new ResultReceiver().send(5, null);
    }
}
