package collect;

import java.util.ArrayList;
import java.util.List;

public final class FixedListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public FixedListBuilder<E> add(E item) {
        items.add(item);
        return this;
    }

    public FixedList<E> build() {
        return new FixedList<>(items);
    }
}
