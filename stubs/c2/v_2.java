// Stand-in for androidx.fragment's Fragment under the name the code uses: onCreateView goes to O,
// with the arguments copied into D first; d0 stands for the private mCalled flag.
package c2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class v_2 extends Fragment {
    public Bundle D;
    public boolean d0;

    public View O(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void V() {
    }

    public void X() {
    }

    public void Y() {
    }

    public final Context y() {
        return getContext();
    }

    public final void h0(Bundle args) {
        setArguments(args);
    }

    public final void j0(boolean visible) {
        setMenuVisibility(visible);
    }

    public final void l0(boolean hint) {
        setUserVisibleHint(hint);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        D = getArguments();
        return O(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        X();
    }

    @Override
    public void onResume() {
        super.onResume();
        V();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Y();
    }
}
