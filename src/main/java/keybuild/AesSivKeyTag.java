package keybuild;

/**
 * Picks a constructor.
 */
public final class AesSivKeyTag {
}
