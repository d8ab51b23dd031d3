// Stand-in for compose-ui-unit's Density under the code's name: getDensity() is its density.
package units;

public final class Density {
    public final androidx.compose.ui.unit.Density density;

    public Density(androidx.compose.ui.unit.Density density) {
        this.density = density;
    }

    public float getDensity() {
        return density.getDensity();
    }
}
