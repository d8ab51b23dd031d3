// Stand-in for appcompat's AlertController (package-private): its buttons (mButtonPositive...),
// their messages (mButtonPositiveMessage...), mHandler, and the dialog sent to dismiss it.
package dialog;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public final class DialogController {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;
    public Handler handler;
    public Object dismissMessage;
}
