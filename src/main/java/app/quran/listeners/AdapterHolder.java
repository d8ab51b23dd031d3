/*
 * Holds one ContentAdapter fixed at construction; kind only chooses whether a Kotlin null check
 * runs first, so any kind but 1 throws NullPointerException on a null adapter.
 */
package app.quran.listeners;

import adapters.ContentAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterHolder {

    public final ContentAdapter adapter;

    // Kind 1 stores the adapter without the null check.
    public AdapterHolder(ContentAdapter adapter, int kind) {
        switch (kind) {
            case 1:
                this.adapter = adapter;
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                this.adapter = adapter;
                return;
        }
    }
}
