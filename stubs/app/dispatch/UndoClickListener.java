// Stand-in for Snackbar.setAction's click wrapper: runs the listener, then dismisses the bar.
package app.dispatch;

import android.view.View;

public final class UndoClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageBar bar;
    public final View.OnClickListener listener;

    public UndoClickListener(int kind, MessageBar bar, View.OnClickListener listener) {
        this.kind = kind;
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        bar.snackbar.dismiss();
    }
}
