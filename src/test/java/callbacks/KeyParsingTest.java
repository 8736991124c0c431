/*
 * Checks that the AES-SIV, AES-CMAC and HMAC key parsers turn a serialized Tink protobuf key into
 * a CryptoKey with the expected parameters, key bytes and ID requirement, and that they refuse
 * malformed input. Each test builds a proto key around a filler secret, wraps it in a
 * SerializedKey with a type URL, an output prefix type and an optional ID, and passes it to one
 * parser. A last test uses Robolectric's Activity to check that PlatformAdapter matches only the
 * view that holds focus.
 */
package callbacks;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import keys.CryptoKey;
import keyserial.KeyParser;
import keyserial.SerializedKey;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyParsingTest {
    /**
     * Type URL prefix; each call appends the proto message name, so a wrong suffix can be paired
     * with a parser to test the type check.
     */
    private static final String URL = "type.googleapis.com/google.crypto.tink.";

    /**
     * Every byte is 7, so a fresh secret(n) equals the parsed key bytes exactly; for example,
     * secret(64) is 64 sevens.
     */
    private static byte[] secret(int size) {
        byte[] secret = new byte[size];
        Arrays.fill(secret, (byte) 7);
        return secret;
    }

    /**
     * The version is a parameter so the refusal test can build a version 1 key, which the AES-SIV
     * parser rejects while version 0 passes.
     */
    private static ByteString aesSiv(int version, int size) {
        return AesSivKey.newBuilder().setVersion(version).setKeyValue(ByteString.copyFrom(secret(size))).build().toByteString();
    }

    private static ByteString aesCmac(int size, int tagSize) {
        return AesCmacKey.newBuilder().setKeyValue(ByteString.copyFrom(secret(size)))
                .setParams(com.google.crypto.tink.proto.AesCmacParams.newBuilder().setTagSize(tagSize)).build().toByteString();
    }

    private static ByteString hmac(int size, int tagSize) {
        return HmacKey.newBuilder().setKeyValue(ByteString.copyFrom(secret(size))).setParams(
                com.google.crypto.tink.proto.HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(tagSize)).build().toByteString();
    }

    @Test
    public void aesSivKeyParses() throws Exception {
        CryptoKey key = aessiv.AesSivSerialization.PARSER.parseKey(
                new SerializedKey(URL + "AesSivKey", aesSiv(0, 64), OutputPrefixType.LEGACY, 7));
        // A LEGACY prefix comes back as the CRUNCHY variant, and the 64-byte value sets
        // keySizeBytes to 64.
        aessiv.AesSivParams params = (aessiv.AesSivParams) key.parameters;
        assertEquals(64, params.keySizeBytes);
        assertEquals(aessiv.AesSivVariant.CRUNCHY, params.variant);
        assertArrayEquals(secret(64), key.keyBytes.toByteArray());
        assertEquals(Integer.valueOf(7), key.idRequirement);
    }

    @Test
    public void aesCmacKeyParses() throws Exception {
        // RAW prefix with a null ID gives the NO_PREFIX variant and keeps idRequirement null.
        CryptoKey key = mac.AesCmacSerialization.PARSER.parseKey(
                new SerializedKey(URL + "AesCmacKey", aesCmac(32, 12), OutputPrefixType.RAW, null));
        mac.AesCmacParams params = (mac.AesCmacParams) key.parameters;
        assertEquals(32, params.keySizeBytes);
        assertEquals(12, params.tagSizeBytes);
        assertEquals(mac.MacVariant.NO_PREFIX, params.variant);
        assertArrayEquals(secret(32), key.keyBytes.toByteArray());
        assertNull(key.idRequirement);
    }

    @Test
    public void hmacKeyParses() throws Exception {
        CryptoKey key = mac.HmacSerialization.PARSER.parseKey(
                new SerializedKey(URL + "HmacKey", hmac(32, 32), OutputPrefixType.TINK, 5));
        mac.HmacParams params = (mac.HmacParams) key.parameters;
        // The proto's HashType.SHA256 is mapped onto the separate mac.HashType enum.
        assertEquals(mac.HashType.SHA256, params.hashType);
        assertEquals(32, params.tagSizeBytes);
        assertEquals(mac.MacVariant.TINK, params.variant);
        assertArrayEquals(secret(32), key.keyBytes.toByteArray());
        assertEquals(Integer.valueOf(5), key.idRequirement);
    }

    /**
     * Every format or size refusal must surface as GeneralSecurityException, not as some other
     * exception.
     */
    private static void assertRefused(KeyParser parser, String type, ByteString value, OutputPrefixType prefix, Integer id) {
        assertThrows(GeneralSecurityException.class, () -> parser.parseKey(new SerializedKey(URL + type, value, prefix, id)));
    }

    @Test
    public void malformedKeysAreRefused() {
        KeyParser aesSiv = aessiv.AesSivSerialization.PARSER;
        KeyParser aesCmac = mac.AesCmacSerialization.PARSER;
        KeyParser hmac = mac.HmacSerialization.PARSER;
        // A type URL that does not match the parser fails with IllegalArgumentException, so the
        // URL is checked apart from the key contents.
        assertThrows(IllegalArgumentException.class,
                () -> hmac.parseKey(new SerializedKey(URL + "AesSivKey", aesSiv(0, 64), OutputPrefixType.TINK, 1)));
        assertRefused(aesSiv, "AesSivKey", aesSiv(1, 64), OutputPrefixType.TINK, 1);
        // 16 bytes are refused where 64 parse.
        assertRefused(aesSiv, "AesSivKey", aesSiv(0, 16), OutputPrefixType.TINK, 1);
        assertRefused(aesSiv, "AesSivKey", aesSiv(0, 64), OutputPrefixType.UNKNOWN_PREFIX, 1);
        // A 24-byte CMAC key is refused, while 32 bytes parse.
        assertRefused(aesCmac, "AesCmacKey", aesCmac(24, 16), OutputPrefixType.TINK, 1);
        assertRefused(aesCmac, "AesCmacKey", aesCmac(32, 16), OutputPrefixType.UNKNOWN_PREFIX, 1);
        // A 33-byte tag is refused, while 32 bytes, the SHA-256 output length, parse.
        assertRefused(hmac, "HmacKey", hmac(32, 33), OutputPrefixType.TINK, 1);
        // A RAW key that carries an ID is refused, and below a TINK key without one.
        assertRefused(hmac, "HmacKey", hmac(32, 16), OutputPrefixType.RAW, 1);
        assertRefused(hmac, "HmacKey", hmac(32, 16), OutputPrefixType.TINK, null);
    }

    @Test
    public void viewMatchesWhileFocused() {
        // setup() moves the Activity to the resumed state, so its views can take focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        EditText focused = new EditText(activity);
        EditText other = new EditText(activity);
        layout.addView(focused);
        layout.addView(other);
        activity.setContentView(layout);
        // Confirms that focus really moved before matching is checked.
        assertTrue(focused.requestFocus());
        // Matching follows focus, not the view's type: both views are EditTexts.
        assertTrue(new PlatformAdapter(0).matches(focused));
        assertFalse(new PlatformAdapter(0).matches(other));
    }
}
