// Stand-in for an unidentified library value attached to a MappedResult.
package mapping;

public final class ResultExtras {
}
