// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public interface m1_2 {
    void k(propagation.PropagationState context);
}
