// Stand-in for a Compose merged lambda class (type only here).
package W;

public final class h0_2 {
}
