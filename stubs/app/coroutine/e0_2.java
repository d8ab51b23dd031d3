// Stand-in for kotlinx SharingStarted.Companion: a = Eagerly, b = Lazily.
package app.coroutine;

import kotlinx.coroutines.flow.SharingStarted;

public final class e0_2 {
    public static final g0_2 a = SharingStarted.Companion.getEagerly()::command;
    public static final g0_2 b = SharingStarted.Companion.getLazily()::command;
}
