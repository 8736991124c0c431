/*
 * Listener event whose invoke casts the listener to PlaybackListener and null-checks it for every
 * kind; the constructor keeps only kind.
 */
package callbacks;

public final class NoOpInvoker implements mediacommon.ListenerEvent {
  public final int kind;

  public NoOpInvoker(EventContext eventContext, int kind) {
    this.kind = kind;
  }

  @Override
  public final void invoke(Object listener) {
    PlaybackListener playbackListener = (PlaybackListener) listener;
    switch (this.kind) {
      case 0:
      default:
        playbackListener.getClass();
        return;
    }
  }
}
