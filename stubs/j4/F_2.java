// Stand-in for kotlin.ResultKt (kotlin-stdlib): U(result) is throwOnFailure(result).
package j4;

public final class F_2 {
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
