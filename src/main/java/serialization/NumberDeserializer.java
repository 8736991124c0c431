package serialization;

public final class NumberDeserializer {
}
