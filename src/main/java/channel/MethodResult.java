package channel;

/**
 * Handed in by the library's caller.
 */
public interface MethodResult {
    void success(Object result);
}
