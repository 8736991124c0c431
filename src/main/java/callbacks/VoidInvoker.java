/*
 * Listener event that only casts to PlaybackListener and null-checks it.
 */
package callbacks;

public final class VoidInvoker implements mediacommon.ListenerEvent, listeners.SimpleListener {
    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
