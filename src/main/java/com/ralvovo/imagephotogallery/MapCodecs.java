package com.ralvovo.imagephotogallery;

public abstract class MapCodecs {
    public static final MapEntryCodec STRING_MESSAGE_CODEC;

    static {
        StringFieldType stringType = FieldType.STRING;
        MessageFieldType messageType = FieldType.MESSAGE;
        ScalarValue defaultValue = ScalarValue.getDefaultInstance();
        // Built once at class load: string keys, message values, and ScalarValue's default
        // instance as the default value.
        STRING_MESSAGE_CODEC = new MapEntryCodec(stringType, messageType, defaultValue);
    }
}
