/*
 * Immutable value giving one ayah marker's sura and ayah number and its x,y position, with
 * equality over all four fields.
 */
package app.layout;

public final class AyahMarkerLocation {
    public final int sura;
    public final int ayah;
    public final int x;
    public final int y;

    public AyahMarkerLocation(int sura, int ayah, int x, int y) {
        this.sura = sura;
        this.ayah = ayah;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AyahMarkerLocation)) return false;
        AyahMarkerLocation that = (AyahMarkerLocation) other;
        if (this.sura != that.sura) return false;
        if (this.ayah != that.ayah) return false;
        if (this.x != that.x) return false;
        if (this.y != that.y) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash in field order, with silent int overflow. For example, sura
        // 2, ayah 255, x 10, y 20 gives ((2*31+255)*31+10)*31+20 = 304967.
        int result = this.sura;
        result = (result * 31) + this.ayah;
        result = (result * 31) + this.x;
        result = (result * 31) + this.y;
        return result;
    }

    @Override
    public final String toString() {
        return "AyahMarkerLocation(sura=" + this.sura + ", ayah=" + this.ayah + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
