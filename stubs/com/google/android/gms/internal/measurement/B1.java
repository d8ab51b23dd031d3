// Stand-in for a merged static host: L = sqldelight asFlow() (FlowQuery.toFlow), B = mapToList(context)
// (sqldelight coroutines-extensions); y is the app's own function that builds the download
// service's start intent.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.coroutines.FlowQuery;

import kotlinx.coroutines.flow.Flow;

import net.jalrodex.quran.service.QuranDownloadService;

public final class B1 {
    public static O9.e_2 L(Query query) {
        Flow flow = FlowQuery.toFlow(query);
        return flow::collect;
    }

    public static A4.e_2 B(O9.e_2 flow, m8.d_2 context) {
        Flow list = FlowQuery.mapToList((Flow) flow, context);
        return list::collect;
    }

    public static Intent y(Context context, String url, String destination, String notificationTitle, String downloadKey, int downloadType) {
        return new Intent(context, QuranDownloadService.class).setAction(QuranDownloadService.ACTION_DOWNLOAD)
                .putExtra("url", url)
                .putExtra("destination", destination)
                .putExtra("notificationTitle", notificationTitle)
                .putExtra("downloadKey", downloadKey)
                .putExtra("downloadType", downloadType);
    }
}
