package keyserial;

public interface Serialization {
}
