// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public interface o1_2 {
    void b(j0_2 transaction);
}
