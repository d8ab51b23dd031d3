// Stand-in for the value of the colour local that TypeScales.LOCAL names: textStyle is the colour.
package app.material;

public final class TypeScale {
    public final long textStyle;

    public TypeScale(long textStyle) {
        this.textStyle = textStyle;
    }
}
