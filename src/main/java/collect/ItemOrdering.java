package collect;

import java.util.Comparator;

public interface ItemOrdering<T> extends Comparator<T> {
}
