// Stand-in for media3-ui's TrackSelectionView (media3-ui is not in the build), with the state its
// click handling reads (private there).
package androidx.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import tracks.TrackGroupRef;
import tracks.TrackGroupSlot;
import tracks.TrackSelection;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView disableView;
    public final CheckedTextView defaultView;
    public final HashMap<TrackGroupRef, TrackSelection> overrides = new HashMap<>();
    public final ArrayList<TrackGroupSlot> trackGroups = new ArrayList<>();
    public boolean isDisabled;
    public boolean allowMultipleOverrides;
    public boolean allowAdaptiveSelections;

    public TrackSelectionView(Context context) {
        super(context);
        disableView = new CheckedTextView(context);
        defaultView = new CheckedTextView(context);
    }

    public void updateViewStates() {
        disableView.setChecked(isDisabled);
        defaultView.setChecked(!isDisabled && overrides.isEmpty());
    }
}
