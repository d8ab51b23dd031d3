package app.layout;

/**
 * Immutable value giving a sura header's sura number and its rectangle as x, y, width and height,
 * with equality and hashing over all five ints.
 */
public final class SuraHeaderLocation {
    public final int sura;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public SuraHeaderLocation(int sura, int x, int y, int width, int height) {
        this.sura = sura;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuraHeaderLocation)) return false;
        SuraHeaderLocation that = (SuraHeaderLocation) other;
        if (this.sura != that.sura) return false;
        if (this.x != that.x) return false;
        if (this.y != that.y) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps. For
        // example, sura 1, x 2, y 3, width 4, height 5 gives (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        int result = this.sura;
        result = (result * 31) + this.x;
        result = (result * 31) + this.y;
        result = (result * 31) + this.width;
        result = (result * 31) + this.height;
        return result;
    }

    @Override
    public final String toString() {
        return "SuraHeaderLocation(sura=" + this.sura + ", x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
