// Stand-in for an element type that ContextFolds kind 11 orders by getOrder().
package ordering;

public interface OrderedItem {
    int getOrder();
}
