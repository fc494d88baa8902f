/*
 * Static holder of key-related wrappers and two fixed bidirectional mappings. The static
 * initializer builds each mapping from a forward and a reverse HashMap, both wrapped unmodifiable.
 * One mapping pairs four KeyParams with Token2 kinds, and the other pairs five CountKind values
 * with HashType values. buildKey turns a DimensionSpec into a KindCountMessage, using the second
 * mapping to pick the kind.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public final class KeyTemplates3 {
    public static final BidirectionalMap paramsToVariant;
    public static final KeyTypePair verifyWrapper = new VerifyPrimitiveWrapper(DimensionSpec.class, KeyHolder2.class, VerifyKeyFormat.INSTANCE);
    public static final KeySerializer delegatingWrapper;
    public static final PrimitiveFactory wrappedKeyManager = new WrappedKeyManager(EncryptedKeyset.class, PrimitiveConfig.class, KeyCreator6.INSTANCE);
    /**
     * asciiData comes from a decoded string and is shared by signingWrapper and delegatingWrapper.
     * Static fields initialize in textual order and the static block runs after them, so it
     * already exists when both wrappers are built.
     */
    public static final ByteData asciiData = ByteUtils.fromAscii(StringDecryptor.decrypt(""));
    public static final BidirectionalMap hashTypeMap;
    public static final KeyManagerBase signingWrapper = new SigningPrimitiveWrapper(asciiData, PrimitiveConfig.class, KeyCreator10.INSTANCE);

    static {
        // Every pair is put into both maps so they stay exact inverses; the values must be
        // distinct, because a repeated value would overwrite its earlier entry in the reverse map.
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        KeyParams params1 = KeyParams.PARAMS_FIRST;
        Token2 variant1 = Token2.KIND_FOUR;
        hashMap.put(params1, variant1);
        hashMap2.put(variant1, params1);
        KeyParams params2 = KeyParams.PARAMS_SECOND;
        Token2 variant2 = Token2.KIND_ONE;
        hashMap.put(params2, variant2);
        hashMap2.put(variant2, params2);
        KeyParams params3 = KeyParams.PARAMS_THIRD;
        Token2 variant3 = Token2.KIND_THREE;
        hashMap.put(params3, variant3);
        hashMap2.put(variant3, params3);
        KeyParams params4 = KeyParams.PARAMS_FOURTH;
        Token2 variant4 = Token2.KIND_TWO;
        hashMap.put(params4, variant4);
        hashMap2.put(variant4, params4);
        // Wrapping both maps unmodifiable fixes the mapping once class loading finishes.
        paramsToVariant = new BidirectionalMap(Collections.unmodifiableMap(hashMap), Collections.unmodifiableMap(hashMap2));
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        // Same forward and reverse pattern as above, here for five hash pairs, for example
        // HASH_FIRST with TYPE_ONE in both directions.
        CountKind algorithm1 = CountKind.HASH_FIRST;
        HashType hashType1 = HashType.TYPE_ONE;
        hashMap3.put(algorithm1, hashType1);
        hashMap4.put(hashType1, algorithm1);
        CountKind algorithm2 = CountKind.HASH_SECOND;
        HashType hashType2 = HashType.TYPE_TWO;
        hashMap3.put(algorithm2, hashType2);
        hashMap4.put(hashType2, algorithm2);
        CountKind algorithm3 = CountKind.HASH_THIRD;
        HashType hashType3 = HashType.TYPE_THREE;
        hashMap3.put(algorithm3, hashType3);
        hashMap4.put(hashType3, algorithm3);
        CountKind algorithm4 = CountKind.HASH_FOURTH;
        HashType hashType4 = HashType.TYPE_FOUR;
        hashMap3.put(algorithm4, hashType4);
        hashMap4.put(hashType4, algorithm4);
        CountKind algorithm5 = CountKind.HASH_FIFTH;
        HashType hashType5 = HashType.TYPE_FIVE;
        hashMap3.put(algorithm5, hashType5);
        hashMap4.put(hashType5, algorithm5);
        hashTypeMap = new BidirectionalMap(Collections.unmodifiableMap(hashMap3), Collections.unmodifiableMap(hashMap4));
        delegatingWrapper = new DelegatingPrimitiveWrapper(asciiData, KeyHolder2.class, SignKeyFormat.DEFAULT);
    }

    /**
     * The spec's offset goes in as the count, and the CountKind that hashTypeMap.lookup returns
     * for the spec's mode goes in as the kind. ensureMutable precedes each write because the
     * setters change newBuilder.message directly.
     */
    public static KindCountMessage buildKey(DimensionSpec params) throws GeneralSecurityException {
        OptionsMessage newBuilder = KindCountMessage.newBuilder();
        int i = params.offset;
        newBuilder.ensureMutable();
        KindCountMessage.setCount((KindCountMessage) newBuilder.message, i);
        CountKind hashAlgorithm = (CountKind) hashTypeMap.lookup(params.mode);
        newBuilder.ensureMutable();
        KindCountMessage.setKind((KindCountMessage) newBuilder.message, hashAlgorithm);
        return (KindCountMessage) newBuilder.build();
    }
}
