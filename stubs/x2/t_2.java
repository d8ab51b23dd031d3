// Stand-in for media3-exoplayer's DefaultAudioSink (type only).
package x2;

public final class t_2 {
}
