// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (package-private there).
package filters;

import spans.SpanFlags;

public interface SpanFilter {
    boolean acceptSpan(CharSequence charSequence, int start, int end, SpanFlags spanFlags);

    Object getResult();
}
