// Stand-in for compose-ui's empty onFrame lambda of withInfiniteAnimationFrameNanos { }.
package app.popup;

import kotlin.jvm.functions.Function1;

public final class FrameAction implements Function1<Long, Object> {
    public static final FrameAction INSTANCE = new FrameAction();

    @Override
    public Object invoke(Long frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
