/*
 * Keeps one of eight kinds of scalar value at a time as a tagged pair: valueCase_ holds the field
 * number of the kind that is set, and value_ holds the boxed value. The static setters overwrite
 * both, so setting one kind drops the previous one. Each getter returns the value only when the
 * tag matches, and otherwise a zero, false, empty or default result. Generic message operations
 * such as creating instances, builders and the parser go through OooO0o0, which newBuilder also
 * uses.
 */
package com.ralvovo.imagephotogallery;

public final class ScalarValue extends gi1 {
    /**
     * Each field number equals the valueCase_ tag its setter stores; for example, setDouble stores
     * 7, the same as DOUBLE_FIELD_NUMBER.
     */
    public static final int BOOLEAN_FIELD_NUMBER = 1;
    public static final int BYTES_FIELD_NUMBER = 8;
    public static final int DOUBLE_FIELD_NUMBER = 7;
    private static final ScalarValue DEFAULT_INSTANCE = new ScalarValue();
    public static final int FLOAT_FIELD_NUMBER = 2;
    public static final int INTEGER_FIELD_NUMBER = 3;
    public static final int LONG_FIELD_NUMBER = 4;
    /**
     * Created lazily on the first parser request, and volatile so that the unlocked first read
     * sees a fully built parser.
     */
    private static volatile ProtoParser PARSER = null;
    public static final int STRING_FIELD_NUMBER = 5;
    public static final int STRING_SET_FIELD_NUMBER = 6;
    private Object value_;
    /**
     * Zero means no value is set, and every constructed instance, including the default one,
     * starts there.
     */
    private int valueCase_ = 0;

    static {
        // Hands the class and its shared default instance to gi1.OooOO0o once, when the class
        // loads.
        gi1.OooOO0o(ScalarValue.class, DEFAULT_INSTANCE);
    }

    public static ScalarValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScalarValueBuilder newBuilder() {
        // The cast holds only if AnalyticsLogger.ordinalOf maps 5 to the branch that builds a
        // ScalarValueBuilder.
        return (ScalarValueBuilder) ((ProtoBuilder) DEFAULT_INSTANCE.OooO0o0(5));
    }

    public static void setBoolean(ScalarValue scalarValue, boolean z) {
        scalarValue.valueCase_ = 1;
        scalarValue.value_ = Boolean.valueOf(z);
    }

    public static void setBytes(ScalarValue scalarValue, ByteBlock byteBlock) {
        scalarValue.getClass();
        scalarValue.valueCase_ = 8;
        scalarValue.value_ = byteBlock;
    }

    public static void setDouble(ScalarValue scalarValue, double d) {
        scalarValue.valueCase_ = 7;
        scalarValue.value_ = Double.valueOf(d);
    }

    public static void setFloat(ScalarValue scalarValue, float f) {
        scalarValue.valueCase_ = 2;
        scalarValue.value_ = Float.valueOf(f);
    }

    public static void setInteger(ScalarValue scalarValue, int i) {
        scalarValue.valueCase_ = 3;
        scalarValue.value_ = Integer.valueOf(i);
    }

    public static void setLong(ScalarValue scalarValue, long j) {
        scalarValue.valueCase_ = 4;
        scalarValue.value_ = Long.valueOf(j);
    }

    public static void setString(ScalarValue scalarValue, String str) {
        scalarValue.getClass();
        // str.getClass() throws NullPointerException on a null string before any field changes, so
        // the previous value survives a failed call.
        str.getClass();
        scalarValue.valueCase_ = 5;
        scalarValue.value_ = str;
    }

    public static void setStringSet(ScalarValue scalarValue, StringSetValue stringSetValue) {
        scalarValue.getClass();
        scalarValue.value_ = stringSetValue;
        scalarValue.valueCase_ = 6;
    }

    // Dispatches the generated-message operations by their ordinal.
    @Override // com.ralvovo.imagephotogallery.gi1
    public final Object OooO0o0(int i) {
        switch (AnalyticsLogger.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the two backing fields by name, and StringSetValue as the message class
                // the schema refers to.
                Object[] objArr = {"value_", "valueCase_", StringSetValue.class};
                ScalarValue scalarValue = DEFAULT_INSTANCE;
                return new ProtoSchemaInfo(scalarValue, "", objArr);
            case 3:
                return new ScalarValue();
            case 4:
                return new ScalarValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock stops two threads that both saw null
                    // from creating separate parsers.
                    synchronized (ScalarValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getBoolean() {
        // For example, after setInteger(x, 5), getBoolean returns false while getInteger returns
        // 5.
        if (this.valueCase_ == 1) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final ByteBlock getBytes() {
        if (this.valueCase_ == 8) {
            return (ByteBlock) this.value_;
        }
        return ByteBlock.EMPTY;
    }

    public final double getDouble() {
        double d;
        if (this.valueCase_ == 7) {
            d = ((Double) this.value_).doubleValue();
        } else {
            d = 0.0d;
        }
        return d;
    }

    public final float getFloat() {
        float f;
        if (this.valueCase_ == 2) {
            f = ((Float) this.value_).floatValue();
        } else {
            f = 0.0f;
        }
        return f;
    }

    public final int getInteger() {
        if (this.valueCase_ == 3) {
            return ((Integer) this.value_).intValue();
        }
        return 0;
    }

    public final long getLong() {
        long j;
        if (this.valueCase_ == 4) {
            j = ((Long) this.value_).longValue();
        } else {
            j = 0;
        }
        return j;
    }

    public final String getString() {
        if (this.valueCase_ == 5) {
            return (String) this.value_;
        }
        return "";
    }

    public final StringSetValue getStringSet() {
        if (this.valueCase_ == 6) {
            return (StringSetValue) this.value_;
        }
        return StringSetValue.defaultInstance();
    }

    // Returns 9 when no value is set.
    public final int getValueCase() {
        // Tags 1 to 8 come back unchanged, so the result is 5 after setString; any tag outside 0
        // to 8 yields 0.
        switch (this.valueCase_) {
            case 0:
                return 9;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return 0;
        }
    }
}
