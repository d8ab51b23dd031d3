// Stand-in for material's CircularRevealWidget.RevealInfo (centerX, centerY, radius).
package ui.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealInfo extends CircularRevealWidget.RevealInfo {
    public RevealInfo() {
        super(0f, 0f, 0f);
    }
}
