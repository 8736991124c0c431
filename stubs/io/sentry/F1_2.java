// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public final class F1_2 {
    public final int kind;

    public F1_2(int kind) {
        this.kind = kind;
    }
}
