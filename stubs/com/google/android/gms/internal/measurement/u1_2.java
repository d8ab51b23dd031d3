// Stand-in for a merged static host; t is kotlin's CollectionsKt.listOf(element) (kotlin-stdlib).
package com.google.android.gms.internal.measurement;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u1_2 {
    public static List t(Object element) {
        return CollectionsKt.listOf(element);
    }
}
