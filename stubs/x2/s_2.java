// Stand-in for DefaultAudioSink's AudioTrack stream-event callback (shell).
package x2;

public final class s_2 {
    public s_2(Object owner) {
    }
}
