/*
 * Holds a surah and ayah pair as a value, so equals, hashCode and toString all read both fields.
 */
package model;

/** A verse position: surah and ayah, equal when both are. */
public final class Session {
    public final int surah;
    public final int ayah;

    public Session(int surah, int ayah) {
        this.surah = surah;
        this.ayah = ayah;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Session && ((Session) o).surah == surah && ((Session) o).ayah == ayah;
    }

    @Override
    public int hashCode() {
        // Surah 2, ayah 255 hashes to 2*31+255 = 317, as does 1:286.
        return surah * 31 + ayah;
    }

    @Override
    public String toString() {
        return surah + ":" + ayah;
    }
}
