// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

public final class F2_2 implements j0_2 {
}
