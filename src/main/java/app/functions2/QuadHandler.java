package app.functions2;

/**
 * AudioFileBuilder implements this and takes the fourth argument as its continuation.
 */
public interface QuadHandler extends F7.c_2 {
    Object combine4(Object obj0, Object obj1, Object obj2, Object obj3);
}
