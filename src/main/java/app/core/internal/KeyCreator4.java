/*
 * Builds a key message and pairs it with the ASCII bytes of its name. The message carries a name,
 * a serialized header payload holding the header and version, and a payload chosen by the spec's
 * kind.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;


public final class KeyCreator4 implements ParametersSerializer {
    public static final KeyCreator4 INSTANCE = new KeyCreator4();

    @Override
    public final KeyFormat createKey(BooleanCheck su) throws GeneralSecurityException {
        RangeSpec g = (RangeSpec) su;
        ByteData source = KeyUtil.DEFAULT_DATA;
        RecordBuilder p = NameLevelMessage.newBuilder();
        String name = StringDecryptor.decrypt("");
        p.ensureMutable();
        NameLevelMessage.setName((NameLevelMessage) p.message, name);
        KeyHeaderBuilder b = KeyHeaderMessage.newBuilder();
        ConfigMessage6 f = KeyUtil.createHeader(g);
        b.ensureMutable();
        KeyHeaderMessage.setHeader(b.instance, f);
        // The spec's offset is stored as the header version.
        int activeIndex2 = g.offset;
        b.ensureMutable();
        KeyHeaderMessage.setVersion(b.instance, activeIndex2);
        // The header is serialized into bytes and stored as the outer message's payload.
        ByteString j = b.build().toByteString();
        p.ensureMutable();
        NameLevelMessage.setPayload((NameLevelMessage) p.message, j);
        p.setPayload(KeyUtil.createPayload(g.kind));
        NameLevelMessage n = (NameLevelMessage) p.build();
        return new KeyHolder2(n, ByteUtils.fromAscii(n.getName5()));
    }
}
