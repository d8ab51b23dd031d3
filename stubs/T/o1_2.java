// Stand-in for compose-material3's TextFieldColors: the 43 colours in constructor order (the
// selection colours eleventh); real() makes the real colours, taking the real local's selection
// colours when none were given.
package T;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

import java.lang.reflect.Constructor;

/**
 * Only holds the values; the state-dependent colour lookups of TextFieldColors exist only on the
 * object that real() builds.
 */
public final class o1_2 {
    // The real constructor takes its colours as longs (an inline class), so javac does not see it.
    private static final Constructor<?> REAL = TextFieldColors.class.getConstructors()[0];
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h_2;
    public final long i;
    public final long j;
    public final TextSelectionColors k;
    public final long l_3;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public final long K;
    public final long L;
    public final long M;
    public final long N;
    public final long O;
    public final long P;
    public final long Q;

    public o1_2(long a, long b, long c, long d, long e, long f, long g, long h_2, long i, long j, TextSelectionColors k, long l_3, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, long K, long L, long M, long N, long O, long P, long Q) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_2 = h_2;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l_3 = l_3;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
    }

    public TextFieldColors real(Composer composer) {
        TextSelectionColors selection = k != null ? k : (TextSelectionColors) composer.consume(TextSelectionColorsKt.getLocalTextSelectionColors());
        try {
            return (TextFieldColors) REAL.newInstance(a, b, c, d, e, f, g, h_2, i, j, selection, l_3, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
