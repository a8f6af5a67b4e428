package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat.FieldType;

public abstract class MapCodecs {
    public static final MapEntryLite<String, PreferencesProto.Value> STRING_MESSAGE_CODEC;

    static {
        FieldType stringType = FieldType.STRING;
        FieldType messageType = FieldType.MESSAGE;
        PreferencesProto.Value defaultValue = PreferencesProto.Value.getDefaultInstance();
        // Built once at class load: string keys, message values, and ScalarValue's default
        // instance as the default value.
        STRING_MESSAGE_CODEC = MapEntryLite.newDefaultInstance(stringType, "", messageType, defaultValue);
    }
}
