package tracing;

import io.sentry.Y_2;
import io.sentry.j0_2;

public final class TransactionBinder implements io.sentry.o1_2 {
    public final io.sentry.android.core.internal.gestures.f_2 listener;
    public final Y_2 scope;
    public final j0_2 transaction;

    public TransactionBinder(io.sentry.android.core.internal.gestures.f_2 listener, Y_2 scope, j0_2 transaction) {
        this.listener = listener;
        this.scope = scope;
        this.transaction = transaction;
    }

    /**
     * Binds the transaction only to a scope that has none.
     */
    @Override
    public void b(j0_2 current) {
        if (current == null) {
            scope.setTransaction(transaction);
        }
    }
}
