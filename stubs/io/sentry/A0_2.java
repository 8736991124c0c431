// Stand-in for the error-report SDK as the app ships it, which no registry serves.
package io.sentry;

/**
 * Reads one number token; each reader throws NumberFormatException when the token does not fit.
 */
public final class A0_2 {
    private final String token;

    public A0_2(String token) {
        this.token = token;
    }

    public Integer v() {
        return Integer.valueOf(token);
    }

    public Long p() {
        return Long.valueOf(token);
    }

    public Double y() {
        return Double.valueOf(token);
    }
}
