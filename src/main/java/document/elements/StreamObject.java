package document.elements;

import java.io.OutputStream;

public class StreamObject extends StreamBase {
    public StreamSource source;
    public long objectNumber;
    public int length = 0;
    public int offsetX = 0;
    public int offsetY = 0;

    public StreamObject(StreamSource source, long objectNumber) {
        super();
        this.source = source;
        this.objectNumber = objectNumber;
    }

    public void setOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void setLength(int length) {
        this.length = length;
        put(Name.LENGTH, new Number(length));
    }

    @Override
    public byte[] getBytes() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public long getObjectNumber() {
        return objectNumber;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public StreamSource getSource() {
        return source;
    }

    @Override
    public void writeTo(Document document, OutputStream stream) {
        try {
            byte[] bytes = StreamSource.readBytes(this);
            Encryptor encryptor = document != null ? document.getEncryptor() : null;
            Value lastValue = get(Name.LENGTH);
            int bufLength = bytes.length;
            if (encryptor != null) {
                encryptor.prepare(bufLength);
                throw null;
            } else {
                put(Name.LENGTH, new Number(bufLength));
                writeDictionary(document, stream);
                put(Name.LENGTH, lastValue);
                stream.write(StreamBase.STREAM_START);
                if (length > 0) {
                    if (encryptor != null) {
                        encryptor.start();
                        throw null;
                    }
                    stream.write(bytes);
                }
                stream.write(StreamBase.STREAM_END);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
