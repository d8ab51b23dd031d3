// Stand-in for emoji2's TypefaceEmojiRasterizer: flags is its private mCache.
package spans;

public final class SpanFlags {
    public int flags;
}
