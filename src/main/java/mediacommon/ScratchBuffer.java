package mediacommon;

public final class ScratchBuffer {
    public byte[] data = new byte[0];
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }
}
