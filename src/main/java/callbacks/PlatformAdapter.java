/*
 * Groups several callbacks with no state beyond a kind code. They parse serialized Tink AES-SIV,
 * AES-CMAC and HMAC keys into key objects, read package info or the application label from a
 * Context, produce random ids or a foreground flag, match focused views, reset a latch-holding
 * state object, and report uptime. parseKey rethrows any failure unchanged through
 * rethrowUnchecked, so a GeneralSecurityException reaches callers without wrapping. b catches
 * every Throwable and returns null instead. The second constructor ignores its context, format and
 * evaluation arguments.
 */
package callbacks;

import com.google.crypto.tink.proto.HmacKey;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.view.View;

import io.sentry.F1_2;
import io.sentry.H2_2;
import io.sentry.Y_2;
import io.sentry.android.core.M_2;
import io.sentry.n1_2;
import io.sentry.r1_2;
import io.sentry.u0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class PlatformAdapter implements mediacommon.ListenerEvent, keyserial.KeyParsingFunction, keyserial.KeyParser,
        viewmatch.ViewPredicate, viewmatch.ViewFilter, viewcheck.ViewCondition, u0_2, io.sentry.util.b_2, r1_2, n1_2,
        io.sentry.util.d_2, io.sentry.transport.g_2, io.sentry.android.core.util.a_2 {
    public final int kind;

    public PlatformAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(H2_2 span) {}

    @Override
    public void accept(Object obj) {
        // Replaces the latch instead of reusing it because a CountDownLatch cannot be reset once
        // it reaches zero; n and o are cleared at the same time, so waiters on the new latch start
        // from a fresh state.
        M_2 state = (M_2) obj;
        state.p = new CountDownLatch(1);
        state.n = false;
        state.o = false;
    }

    /**
     * Kind 27 reads package info with flags from io.sentry.android.core.E_2.a, kind 28 with flags
     * 0, and any other kind the application label. Any Throwable, such as a missing package, makes
     * the result null.
     */
    @Override
    public Object b(Context context) {
        Object result = null;
        switch (kind) {
            case 27:
                {
                    try {
                        result = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), io.sentry.android.core.E_2.a());
                    } catch (Throwable e) {}
                    return result;
                }
            case 28:
                {
                    try {
                        result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    } catch (Throwable e) {}
                    return result;
                }
            default:
                {
                    try {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        int labelRes = applicationInfo.labelRes;
                        // A labelRes of 0 means there is no label string resource, so the
                        // non-localized label is tried first and then the label from the package
                        // manager.
                        if (labelRes == 0) {
                            CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
                            if (nonLocalizedLabel != null) {
                                result = nonLocalizedLabel.toString();
                            } else {
                                result = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                            }
                        } else {
                            result = context.getString(labelRes);
                        }
                    } catch (Throwable e) {}
                    return result;
                }
        }
    }

    /**
     * hasFocus is also true when a descendant of the view holds focus, not only the view itself.
     */
    @Override
    public boolean matches(View view) {
        return view.hasFocus();
    }

    @Override
    public void d(Y_2 scope) {
        scope.clear();
    }

    /**
     * Kind 1 parses AES-SIV, kind 6 AES-CMAC and any other kind HMAC. Each branch checks the type
     * URL, parses the protobuf value with an empty extension registry, rejects any version other
     * than 0, builds parameters, then builds a key from those parameters, a copy of the key bytes
     * and the serialized key's id requirement.
     */
    @Override
    public keys.CryptoKey parseKey(keyserial.Serialization serialized) throws GeneralSecurityException {
        try {
            keyserial.SerializedKey key = (keyserial.SerializedKey) serialized;
            switch (kind) {
                case 1:
                    // The type URL check sits before the inner try in every branch, so a wrong URL
                    // always leaves as IllegalArgumentException, not as GeneralSecurityException.
                    if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                        throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
                    }
                    try {
                        com.google.crypto.tink.proto.AesSivKey proto = com.google.crypto.tink.proto.AesSivKey.parseFrom(key.value,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        builders.AesSivParamsBuilder paramsBuilder =
                                new builders.AesSivParamsBuilder((builders.AesSivBuilderTag) null);
                        int size = proto.getKeyValue().size();
                        // Example: a 16-byte key is rejected with
                        // InvalidAlgorithmParameterException, a GeneralSecurityException subclass,
                        // while 32, 48 or 64 bytes pass.
                        if (size != 32 && size != 48 && size != 64) {
                            String message = String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                                    size);
                            throw new InvalidAlgorithmParameterException(message);
                        }
                        paramsBuilder.keySizeBytes = size;
                        com.google.crypto.tink.proto.OutputPrefixType prefix = key.outputPrefixType;
                        Map variants = aessiv.AesSivSerialization.VARIANTS;
                        // A prefix type missing from VARIANTS is rejected, and the message
                        // includes its numeric value.
                        if (!variants.containsKey(prefix)) {
                            String message = "Unable to parse OutputPrefixType: " + prefix.getNumber();
                            throw new GeneralSecurityException(message);
                        }
                        paramsBuilder.variant = (aessiv.AesSivVariant) variants.get(prefix);
                        aessiv.AesSivParams params = paramsBuilder.build();
                        keybuild.KeyBuilder keyBuilder = new keybuild.KeyBuilder((keybuild.AesSivKeyTag) null);
                        keyBuilder.first = params;
                        bytes.ByteSequence keyBytes = bytes.ByteSequence.copyOf(proto.getKeyValue().toByteArray());
                        keyBuilder.second = new wrappers.TaggedValue(10, keyBytes);
                        keyBuilder.third = key.idRequirement;
                        return keyBuilder.buildAesSivKey();
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing AesSivKey failed");
                    }
                case 6:
                    {
                        if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                        }
                        try {
                            com.google.crypto.tink.proto.AesCmacKey proto = com.google.crypto.tink.proto.AesCmacKey.parseFrom(key.value,
                                    com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                            if (proto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            keybuild.KeyBuilder paramsBuilder = new keybuild.KeyBuilder((keybuild.AesCmacParamsTag) null);
                            // Size and tag checks in the builder may throw
                            // IllegalArgumentException, which the catch below turns into
                            // GeneralSecurityException.
                            paramsBuilder.setKeySize(proto.getKeyValue().size());
                            paramsBuilder.setTagSize(proto.getParams().getTagSize());
                            paramsBuilder.third = mac.AesCmacSerialization.toVariant(key.outputPrefixType);
                            mac.AesCmacParams params = paramsBuilder.buildAesCmacParams();
                            keybuild.KeyBuilder keyBuilder = new keybuild.KeyBuilder((keybuild.AesCmacKeyTag) null);
                            keyBuilder.first = params;
                            bytes.ByteSequence keyBytes = bytes.ByteSequence.copyOf(proto.getKeyValue().toByteArray());
                            keyBuilder.second = new wrappers.TaggedValue(10, keyBytes);
                            keyBuilder.third = key.idRequirement;
                            return keyBuilder.buildAesCmacKey();
                        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException | IllegalArgumentException e) {
                            throw new GeneralSecurityException("Parsing AesCmacKey failed");
                        }
                    }
                default:
                    {
                        if (!key.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                        }
                        try {
                            HmacKey proto = HmacKey.parseFrom(key.value,
                                    com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                            if (proto.getVersion() != 0) {
                                throw new GeneralSecurityException("Only version 0 keys are accepted");
                            }
                            hmac.HmacParamsBuilder paramsBuilder = new hmac.HmacParamsBuilder((hmac.HmacBuilderTag) null);
                            // Key size, tag size, hash type and variant all come from the proto;
                            // bad values surface as GeneralSecurityException through the catch
                            // below.
                            paramsBuilder.keySizeBytes = proto.getKeyValue().size();
                            paramsBuilder.tagSizeBytes = proto.getParams().getTagSize();
                            paramsBuilder.hashType = mac.HmacSerialization.toHashType(proto.getParams().getHash());
                            paramsBuilder.variant = mac.HmacSerialization.toVariant(key.outputPrefixType);
                            mac.HmacParams params = paramsBuilder.build();
                            keybuild.KeyBuilder keyBuilder = new keybuild.KeyBuilder((keybuild.HmacKeyTag) null);
                            keyBuilder.first = params;
                            bytes.ByteSequence keyBytes = bytes.ByteSequence.copyOf(proto.getKeyValue().toByteArray());
                            keyBuilder.second = new wrappers.TaggedValue(10, keyBytes);
                            keyBuilder.third = key.idRequirement;
                            return keyBuilder.buildHmacKey();
                        } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException | IllegalArgumentException e) {
                            throw new GeneralSecurityException("Parsing HmacKey failed");
                        }
                    }
            }
        } catch (Throwable error) {
            // Throws the original Throwable without wrapping, so checked exceptions keep their
            // type.
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public long f() {
        // Milliseconds since boot, not counting deep sleep, so it cannot be moved by wall-clock
        // changes.
        return SystemClock.uptimeMillis();
    }

    @Override
    public Object g() {
        // Kind 23 returns a new F1_2 built with 0, kind 24 a random 16-character id, and any other
        // kind whether the process is in the foreground.
        switch (kind) {
            case 23:
                {
                    return new F1_2(0);
                }
            case 24:
                {
                    // Builds a random 16-character hex id.
                    io.sentry.util.h_2 random = io.sentry.util.i_2.a();
                    byte[] randomBytes = new byte[8];
                    random.b(randomBytes);
                    // Keeps the low four bits of byte 6 and forces its high four bits to 4; for
                    // example 0xAB becomes 0x4B.
                    randomBytes[6] = (byte) ((randomBytes[6] & 0xf) | 0x40);
                    long value = 0L;
                    for (int i = 0; i < 8; i++) {
                        // Packs the eight bytes into the long in big-endian order; masking with
                        // 0xff stops sign extension of negative bytes.
                        value = value << 8 | randomBytes[i] & 0xff;
                    }
                    char[] chars = new char[16];
                    io.sentry.util.l_2.a(chars, value);
                    return new String(chars);
                }
            default:
                {
                    Boolean foreground;
                    try {
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        // Only IMPORTANCE_FOREGROUND counts; visible or service importance gives
                        // false, as does any failure while reading the state.
                        foreground = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    } catch (Throwable e) {
                        foreground = Boolean.FALSE;
                    }
                    return foreground;
                }
        }
    }

    @Override
    public Object h() {
        // Always returns null for every kind.
        return null;
    }

    @Override
    public void invoke(Object obj) {
        PlaybackListener listener = (PlaybackListener) obj;
        switch (this.kind) {
            case 0:
            default:
                listener.getClass();
                return;
        }
    }

    /**
     * Only kind is stored; the context, format and evaluation are not kept.
     */
    public PlatformAdapter(EventContext eventContext, media.TrackFormat format, player.DecoderEvaluation evaluation, int kind) {
        this.kind = kind;
    }

    /**
     * Because generics are erased, the cast to T is unchecked and throw passes any Throwable
     * through even though this method declares nothing checked; the RuntimeException return type
     * only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
