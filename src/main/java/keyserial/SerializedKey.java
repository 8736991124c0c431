package keyserial;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class SerializedKey implements Serialization {
    public final String typeUrl;
    public final ByteString value;
    public final com.google.crypto.tink.proto.OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ByteString value, com.google.crypto.tink.proto.OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
