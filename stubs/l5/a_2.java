// Stand-in for the GMS default SignInOptions (shell).
package l5;

public final class a_2 {
    public static final a_2 a = new a_2();
}
