// Stand-in for material's Snackbar (private constructor, so it is wrapped); context is getContext(),
// layout is getView().
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    public final Snackbar snackbar;
    public final Context context;
    public final ViewGroup layout;
    public boolean hasAction;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        context = snackbar.getContext();
        layout = (ViewGroup) snackbar.getView();
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        return new MessageBar(Snackbar.make(view, text, duration));
    }

    public void show() {
        snackbar.show();
    }
}
