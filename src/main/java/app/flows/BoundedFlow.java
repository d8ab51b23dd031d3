package app.flows;

import kotlinx.coroutines.flow.Flow;

/** A flow FlowMapper collects into its filter. */
public interface BoundedFlow extends Flow<Object> {
}
