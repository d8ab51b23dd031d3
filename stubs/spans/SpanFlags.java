// Stand-in for emoji2's TypefaceEmojiRasterizer (not in the build): flags is its private mCache.
package spans;

public final class SpanFlags {
    public int flags;
}
