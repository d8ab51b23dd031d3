// Stand-in for kotlinx's ThreadContextElement, as an element of the in-tree coroutine context.
package jobs;

import coroutines.Element;

public interface ThreadLocalElement extends Element {
}
