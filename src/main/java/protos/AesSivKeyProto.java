package protos;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesSivKeyProto {
    private final AesSivKey proto;

    private AesSivKeyProto(AesSivKey proto) {
        this.proto = proto;
    }

    public static AesSivKeyProto parseFrom(ByteString value, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return new AesSivKeyProto(AesSivKey.parseFrom(value, registry));
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public bytes.ByteSequence getKeyValue() {
        return bytes.ByteSequence.copyOf(proto.getKeyValue().toByteArray());
    }
}
