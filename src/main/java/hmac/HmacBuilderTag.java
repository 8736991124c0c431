package hmac;

/**
 * Picks a constructor.
 */
public final class HmacBuilderTag {
}
