// Stand-in for crashlytics' HttpResponse: x = code, y_3 = body.
package B6;

public final class a_2 {
    public int x;
    public Object y_3;
}
