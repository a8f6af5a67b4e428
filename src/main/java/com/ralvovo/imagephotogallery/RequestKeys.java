/*
 * Holds a fixed set of shared saver objects that are built once when the class loads and then only
 * read through static final fields. Most of them pair one helper from the KeyFactory or
 * TextSaveLambda side with one from the ValueCodec or ConverterDispatch side, wrapped either in a
 * ValueSaver or in a ConverterRegistryHolder. Every helper is a fresh instance, so no two fields
 * share one. resolveOrFalse is a separate helper that runs a MapperX conversion and substitutes
 * Boolean.FALSE for a missing input or result.
 */
package com.ralvovo.imagephotogallery;

public abstract class RequestKeys {

    /**
     * Built from TextSaveLambda(25) and ConverterDispatch(29).
     */
    public static final ValueSaver nodeKey1;

    /**
     * Built from KeyFactory(7) and ValueCodec(11).
     */
    public static final ValueSaver nodeKey2;

    /**
     * Built from KeyFactory(14) and ValueCodec(13).
     */
    public static final ValueSaver nodeKey3;

    /**
     * Built from KeyFactory(16) and ValueCodec(14).
     */
    public static final ValueSaver nodeKey4;

    /**
     * Built from TextSaveLambda(23) and ConverterDispatch(26).
     */
    public static final ValueSaver nodeKey5;

    /**
     * Built from KeyFactory(4) and ValueCodec(7).
     */
    public static final ValueSaver nodeKey6;

    /**
     * Built from KeyFactory(15) and ValueCodec(15).
     */
    public static final ValueSaver nodeKey7;

    /**
     * Built from KeyFactory(17) and ValueCodec(16).
     */
    public static final ValueSaver nodeKey8;

    /**
     * Built from KeyFactory(18) and ConverterDispatch(16), the only ValueSaver that mixes a
     * KeyFactory with a ConverterDispatch.
     */
    public static final ValueSaver nodeKey9;

    /**
     * Built from TextSaveLambda(19) and ConverterDispatch(18).
     */
    public static final ValueSaver nodeKey10;

    /**
     * Built from TextSaveLambda(20) and ConverterDispatch(19).
     */
    public static final ValueSaver nodeKey11;

    /**
     * Built from TextSaveLambda(21) and ConverterDispatch(20).
     */
    public static final ValueSaver nodeKey12;

    /**
     * Built from TextSaveLambda(22) and ConverterDispatch(21).
     */
    public static final ValueSaver nodeKey13;

    /**
     * Built from TextSaveLambda(24) and ConverterDispatch(22).
     */
    public static final ValueSaver nodeKey14;

    /**
     * Built from TextSaveLambda(27) and ConverterDispatch(24).
     */
    public static final ValueSaver nodeKey15;

    /**
     * Built from the existing constants SlotLambda.SLOT_9 and TimeUnitResolver.DEFAULT_UNIT rather
     * than new helper objects.
     */
    public static final ConverterRegistryHolder pairKey1;

    /**
     * Built from TextSaveLambda(28) and ConverterDispatch(25).
     */
    public static final ConverterRegistryHolder pairKey2;

    /**
     * Built from TextSaveLambda(29) and ConverterDispatch(27).
     */
    public static final ConverterRegistryHolder pairKey3;

    /**
     * Built from KeyFactory(0) and ConverterDispatch(28).
     */
    public static final ConverterRegistryHolder pairKey4;

    /**
     * Built from KeyFactory(1) and ValueCodec(0).
     */
    public static final ValueSaver nodeKey16;

    /**
     * Built from KeyFactory(2) and ValueCodec(1).
     */
    public static final ValueSaver nodeKey17;

    /**
     * Built from KeyFactory(3) and ValueCodec(2).
     */
    public static final ConverterRegistryHolder pairKey5;

    /**
     * Built from KeyFactory(5) and ValueCodec(3).
     */
    public static final ConverterRegistryHolder pairKey6;

    /**
     * Built from KeyFactory(6) and ValueCodec(4).
     */
    public static final ConverterRegistryHolder pairKey7;

    /**
     * Built from KeyFactory(8) and ValueCodec(5).
     */
    public static final ValueSaver nodeKey18;

    /**
     * Built from KeyFactory(9) and ValueCodec(6).
     */
    public static final ValueSaver nodeKey19;

    /**
     * Built from KeyFactory(10) and ValueCodec(8).
     */
    public static final ValueSaver nodeKey20;

    /**
     * Built from KeyFactory(11) and ValueCodec(9).
     */
    public static final ConverterRegistryHolder pairKey8;

    /**
     * Built from KeyFactory(12) and ValueCodec(10).
     */
    public static final ConverterRegistryHolder pairKey9;

    /**
     * Built from KeyFactory(13) and ValueCodec(12).
     */
    public static final ConverterRegistryHolder pairKey10;

    static {
        // Runs once, at class initialization, in textual order. Every static final field below
        // must be assigned exactly once here or the class will not compile. Each ValueSaver
        // gets 19 as its first argument and then two objects built from ints. Across this block
        // KeyFactory takes each of 0–18 once, ValueCodec 0–16, TextSaveLambda 18–29 and
        // ConverterDispatch 16–29. No int repeats within one class, so a new entry that reuses one
        // would duplicate an existing argument.
        TextSaveLambda keyCodec = new TextSaveLambda(18);
        ConverterDispatch dispatch = new ConverterDispatch(17);
        new ValueSaver(19, keyCodec, dispatch);
        TextSaveLambda keyCodec2 = new TextSaveLambda(25);
        ConverterDispatch dispatch2 = new ConverterDispatch(29);
        nodeKey1 = new ValueSaver(19, keyCodec2, dispatch2);
        KeyFactory keyFactory = new KeyFactory(7);
        ValueCodec valueCodec = new ValueCodec(11);
        nodeKey2 = new ValueSaver(19, keyFactory, valueCodec);
        KeyFactory keyFactory2 = new KeyFactory(14);
        ValueCodec valueCodec2 = new ValueCodec(13);
        nodeKey3 = new ValueSaver(19, keyFactory2, valueCodec2);
        KeyFactory keyFactory3 = new KeyFactory(16);
        ValueCodec valueCodec3 = new ValueCodec(14);
        nodeKey4 = new ValueSaver(19, keyFactory3, valueCodec3);
        TextSaveLambda keyCodec3 = new TextSaveLambda(23);
        ConverterDispatch dispatch3 = new ConverterDispatch(26);
        nodeKey5 = new ValueSaver(19, keyCodec3, dispatch3);
        KeyFactory keyFactory4 = new KeyFactory(4);
        ValueCodec valueCodec4 = new ValueCodec(7);
        nodeKey6 = new ValueSaver(19, keyFactory4, valueCodec4);
        KeyFactory keyFactory5 = new KeyFactory(15);
        ValueCodec valueCodec5 = new ValueCodec(15);
        nodeKey7 = new ValueSaver(19, keyFactory5, valueCodec5);
        KeyFactory keyFactory6 = new KeyFactory(17);
        ValueCodec valueCodec6 = new ValueCodec(16);
        nodeKey8 = new ValueSaver(19, keyFactory6, valueCodec6);
        KeyFactory keyFactory7 = new KeyFactory(18);
        ConverterDispatch dispatch4 = new ConverterDispatch(16);
        nodeKey9 = new ValueSaver(19, keyFactory7, dispatch4);
        TextSaveLambda keyCodec4 = new TextSaveLambda(19);
        ConverterDispatch dispatch5 = new ConverterDispatch(18);
        nodeKey10 = new ValueSaver(19, keyCodec4, dispatch5);
        TextSaveLambda keyCodec5 = new TextSaveLambda(20);
        ConverterDispatch dispatch6 = new ConverterDispatch(19);
        nodeKey11 = new ValueSaver(19, keyCodec5, dispatch6);
        TextSaveLambda keyCodec6 = new TextSaveLambda(21);
        ConverterDispatch dispatch7 = new ConverterDispatch(20);
        nodeKey12 = new ValueSaver(19, keyCodec6, dispatch7);
        TextSaveLambda keyCodec7 = new TextSaveLambda(22);
        ConverterDispatch dispatch8 = new ConverterDispatch(21);
        nodeKey13 = new ValueSaver(19, keyCodec7, dispatch8);
        TextSaveLambda keyCodec8 = new TextSaveLambda(24);
        ConverterDispatch dispatch9 = new ConverterDispatch(22);
        nodeKey14 = new ValueSaver(19, keyCodec8, dispatch9);
        TextSaveLambda keyCodec9 = new TextSaveLambda(26);
        ConverterDispatch dispatch10 = new ConverterDispatch(23);
        new ValueSaver(19, keyCodec9, dispatch10);
        TextSaveLambda keyCodec10 = new TextSaveLambda(27);
        ConverterDispatch dispatch11 = new ConverterDispatch(24);
        nodeKey15 = new ValueSaver(19, keyCodec10, dispatch11);
        // pairKey1 reuses existing static constants instead of constructing helpers, so it takes
        // no int from the ranges listed above.
        SlotLambda slotLambda = SlotLambda.SLOT_9;
        TimeUnitResolver unitResolver = TimeUnitResolver.DEFAULT_UNIT;
        pairKey1 = new ConverterRegistryHolder(slotLambda, unitResolver);
        TextSaveLambda keyCodec11 = new TextSaveLambda(28);
        ConverterDispatch dispatch12 = new ConverterDispatch(25);
        pairKey2 = new ConverterRegistryHolder(keyCodec11, dispatch12);
        TextSaveLambda keyCodec12 = new TextSaveLambda(29);
        ConverterDispatch dispatch13 = new ConverterDispatch(27);
        pairKey3 = new ConverterRegistryHolder(keyCodec12, dispatch13);
        KeyFactory keyFactory8 = new KeyFactory(0);
        ConverterDispatch dispatch14 = new ConverterDispatch(28);
        pairKey4 = new ConverterRegistryHolder(keyFactory8, dispatch14);
        KeyFactory keyFactory9 = new KeyFactory(1);
        ValueCodec valueCodec7 = new ValueCodec(0);
        nodeKey16 = new ValueSaver(19, keyFactory9, valueCodec7);
        KeyFactory keyFactory10 = new KeyFactory(2);
        ValueCodec valueCodec8 = new ValueCodec(1);
        nodeKey17 = new ValueSaver(19, keyFactory10, valueCodec8);
        KeyFactory keyFactory11 = new KeyFactory(3);
        ValueCodec valueCodec9 = new ValueCodec(2);
        pairKey5 = new ConverterRegistryHolder(keyFactory11, valueCodec9);
        KeyFactory keyFactory12 = new KeyFactory(5);
        ValueCodec valueCodec10 = new ValueCodec(3);
        pairKey6 = new ConverterRegistryHolder(keyFactory12, valueCodec10);
        KeyFactory keyFactory13 = new KeyFactory(6);
        ValueCodec valueCodec11 = new ValueCodec(4);
        pairKey7 = new ConverterRegistryHolder(keyFactory13, valueCodec11);
        KeyFactory keyFactory14 = new KeyFactory(8);
        ValueCodec valueCodec12 = new ValueCodec(5);
        nodeKey18 = new ValueSaver(19, keyFactory14, valueCodec12);
        KeyFactory keyFactory15 = new KeyFactory(9);
        ValueCodec valueCodec13 = new ValueCodec(6);
        nodeKey19 = new ValueSaver(19, keyFactory15, valueCodec13);
        KeyFactory keyFactory16 = new KeyFactory(10);
        ValueCodec valueCodec14 = new ValueCodec(8);
        nodeKey20 = new ValueSaver(19, keyFactory16, valueCodec14);
        KeyFactory keyFactory17 = new KeyFactory(11);
        ValueCodec valueCodec15 = new ValueCodec(9);
        pairKey8 = new ConverterRegistryHolder(keyFactory17, valueCodec15);
        KeyFactory keyFactory18 = new KeyFactory(12);
        ValueCodec valueCodec16 = new ValueCodec(10);
        pairKey9 = new ConverterRegistryHolder(keyFactory18, valueCodec16);
        KeyFactory keyFactory19 = new KeyFactory(13);
        ValueCodec valueCodec17 = new ValueCodec(12);
        pairKey10 = new ConverterRegistryHolder(keyFactory19, valueCodec17);
    }

    // Falls back to FALSE when the value is null or converts to null.
    public static final Object resolveOrFalse(Object obj, MapperX mapper, Saveable saveable) {
        // For a null input the mapper is never called, so mapper and saveable are not touched in
        // that case.
        if (obj != null) {
            Object result = mapper.convert(saveable, obj);
            // A non-null conversion result is returned unchanged whatever its type, so
            // Boolean.TRUE or a String comes back as is; only a null result falls through to
            // FALSE.
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

}
