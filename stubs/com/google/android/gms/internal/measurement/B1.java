// Stand-in for a merged static host: L = sqldelight asFlow() (FlowQuery.toFlow), B = mapToList(context)
// (sqldelight coroutines-extensions).
package com.google.android.gms.internal.measurement;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.coroutines.FlowQuery;

import kotlinx.coroutines.flow.Flow;

public final class B1 {
    public static O9.e_2 L(Query query) {
        Flow flow = FlowQuery.toFlow(query);
        return flow::collect;
    }

    public static A4.e_2 B(O9.e_2 flow, m8.d_2 context) {
        Flow list = FlowQuery.mapToList((Flow) flow, context);
        return list::collect;
    }
}
