// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public interface n1_2 {
    void a(H2_2 span);
}
