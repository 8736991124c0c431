package bytes;

public final class ByteSequence {
    private final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyOf(byte[] data) {
        return new ByteSequence(data.clone());
    }

    public int size() {
        return data.length;
    }

    /**
     * A copy of the bytes.
     */
    public byte[] toByteArray() {
        return data.clone();
    }
}
