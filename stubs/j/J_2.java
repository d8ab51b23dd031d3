// Stand-in for appcompat's TwilightManager.TwilightState.
package j;

public final class J_2 {
}
