package mediacommon;

public interface ValueConsumer {
    void accept(Object value);
}
