import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import keys.CryptoKey;
import keyserial.SerializedKey;

/**
 * Parses an HMAC key proto through the registered parser and prints what it holds.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ByteString proto = HmacKey.newBuilder()
                .setKeyValue(ByteString.copyFrom(new byte[32]))
                .setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(16))
                .build()
                .toByteString();
        CryptoKey key = mac.HmacSerialization.PARSER.parseKey(new SerializedKey(
                "type.googleapis.com/google.crypto.tink.HmacKey", proto, OutputPrefixType.TINK, 42));
        mac.HmacParams params = (mac.HmacParams) key.parameters;
        System.out.println("hash " + params.hashType + ", tag " + params.tagSizeBytes + " bytes, id requirement " + key.idRequirement);
    }
}
