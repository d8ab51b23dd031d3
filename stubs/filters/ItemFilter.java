// Stands in for io.reactivex.rxjava3.functions.Predicate (rxjava), the filter that
// NonEmptyAyahsPredicate implements.
package filters;

import io.reactivex.rxjava3.functions.Predicate;

public interface ItemFilter extends Predicate {
}
