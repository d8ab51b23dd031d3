package net.jalrodex.quran.feature.audio.api;

import J7.d_2;

import Qa.f_2;
import Qa.t_2;

public interface AudioUpdateService {
    /**
     * Every request sends the revision number to the same fixed path.
     */
    @f_2("/data/audio_updates.php")
    Object getUpdates(@t_2("revision") int revision, d_2<? super AudioUpdates> continuation);
}
