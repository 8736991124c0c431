package builders;

/**
 * Picks a constructor.
 */
public final class AesSivBuilderTag {
}
