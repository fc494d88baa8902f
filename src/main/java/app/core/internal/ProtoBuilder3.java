package app.core.internal;

public final class ProtoBuilder3 extends MessageBuilder<TrackInfo2, ProtoBuilder3> implements DynamicMessage {

    public ProtoBuilder3 setFirst(ByteString value) {
        ensureMutable();
        TrackInfo2.setFirstField((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setSecond(ByteString value) {
        ensureMutable();
        TrackInfo2.setSecondField((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setThird(ByteString value) {
        ensureMutable();
        TrackInfo2.setThirdField((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3 setFourth(ByteString value) {
        ensureMutable();
        TrackInfo2.setFourthField((TrackInfo2) message, value);
        return this;
    }

    public ProtoBuilder3() {
        super(TrackInfo2.getDefaultInstance());
    }

    public ProtoBuilder3(Placeholder20 placeholder) {
        super(TrackInfo2.getDefaultInstance());
    }
}
