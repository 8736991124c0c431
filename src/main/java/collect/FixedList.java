package collect;

import java.util.AbstractList;
import java.util.List;

/**
 * An unmodifiable list: AbstractList refuses every change.
 */
public final class FixedList<E> extends AbstractList<E> implements FixedCollection<E> {
    private final Object[] items;

    FixedList(List<E> items) {
        this.items = items.toArray();
    }

    public static <E> FixedListBuilder<E> builder() {
        return new FixedListBuilder<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
