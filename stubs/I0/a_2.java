// Stand-in for appcompat's AppCompatDelegateImpl.AutoNightModeManager: m() is onChange().
package I0;

public abstract class a_2 {
    public abstract void m();
}
