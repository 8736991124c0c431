package collect;

import java.util.Collection;

public interface FixedCollection<E> extends Collection<E> {
}
