/*
 * Holds tag values keyed by integer tag type and lets callers read them back as whichever type
 * they need. Stored values may be numbers, strings, EncodedString, LatLng, or arrays of those and
 * of primitives. Each typed getter inspects the stored object's runtime type and converts it,
 * returning null when there is no value or no conversion applies. The getters that return
 * primitives build on the nullable ones and throw MetadataException, worded differently for an
 * unset tag and for an unconvertible one. Setters all go through setObject, which rejects null and
 * records each tag type the first time it is set. Subclasses supply the directory name and
 * tag-name map that messages and toString rely on.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class TagDirectory
{
    // Tag values keyed by tag type.
    public final HashMap tags = new HashMap();
    // One entry for every tag type the first time it is set.
    public final ArrayList tagChanges = new ArrayList();
    /**
     * Messages added through addError, including one from getDescription when it meets an array of
     * an unsupported primitive type; the 4 is only the starting capacity.
     */
    public final ArrayList errors = new ArrayList(4);

    public DirectoryDescriptor descriptor;

    // getObject: Returns the raw value stored for the tag, or null.
    public final Object getObject(int tagType)
    {
        // The int is boxed to an Integer key, the same way setObject stores keys; for values
        // stored through setObject, which refuses null, a null result means the tag is unset.
        return tags.get(tagType);
    }

    /**
     * Returns a stored LatLng as it is, and wraps an Integer or Long into a new LatLng built from
     * the value and 1L (for example, Integer 5 becomes new LatLng(5, 1)); any other type,
     * including strings, gives null.
     */
    public final LatLng getRational(int tagType)
    {
        LatLng ancDetectionWorker = null;
        Object checkState = getObject(tagType);
        if (checkState == null)
        {
            return ancDetectionWorker;
        }
        if (checkState instanceof LatLng)
        {
            return (LatLng) checkState;
        }
        if (checkState instanceof Integer)
        {
            // The Integer is widened to long to match the Long case below.
            return new LatLng(((java.lang.Number) checkState).intValue(), 1L);
        }
        if (checkState instanceof Long)
        {
            return new LatLng(((java.lang.Number) checkState).longValue(), 1L);
        }
        return ancDetectionWorker;
    }

    // getStringArray: Obtains an array of strings from the specified tag.
    public final String[] getStringArray(int tagType)
    {
        Object scaledDurationMillis = getObject(tagType);
        if (scaledDurationMillis == null)
        {
            return null;
        }
        // A String[] is returned as the stored array itself, so changes the caller makes to it
        // show up in the directory.
        boolean isStringArray = scaledDurationMillis instanceof String[];
        if (isStringArray)
            return (String[]) scaledDurationMillis;
        if (scaledDurationMillis instanceof String)
        {
            // A single String becomes a one-element array.
            return new String[]{scaledDurationMillis.toString()};
        }
        if (scaledDurationMillis instanceof EncodedString)
        {
            return new String[]{scaledDurationMillis.toString()};
        }
        if (scaledDurationMillis instanceof EncodedString[])
        {
            EncodedString[] shouldBlurEnabled = (EncodedString[]) scaledDurationMillis;
            String[] strings = new String[shouldBlurEnabled.length];
            for (int i = 0; i < shouldBlurEnabled.length; i++)
            {
                strings[i] = shouldBlurEnabled[i].toString();
            }
            return strings;
        }
        if (scaledDurationMillis instanceof int[])
        {
            int[] frameState = (int[]) scaledDurationMillis;
            String[] activeProgress = new String[frameState.length];
            for (int i = 0; i < frameState.length; i++)
            {
                // Each int is rendered in decimal; for example, {1, 20} becomes {"1", "20"}.
                activeProgress[i] = Integer.toString(frameState[i]);
            }
            return activeProgress;
        }
        if (scaledDurationMillis instanceof byte[])
        {
            byte[] shouldBlur = (byte[]) scaledDurationMillis;
            String[] effectState = new String[shouldBlur.length];
            for (int i = 0; i < shouldBlur.length; i++)
            {
                // Byte.toString is signed, so the byte 0xFF gives "-1", whereas getDescription
                // prints it as 255.
                effectState[i] = Byte.toString(shouldBlur[i]);
            }
            return effectState;
        }
        if (scaledDurationMillis instanceof LatLng[])
        {
            LatLng[] fieldGroups = (LatLng[]) scaledDurationMillis;
            String[] signatureIndex = new String[fieldGroups.length];
            for (int i = 0; i < fieldGroups.length; i++)
            {
                // LatLng elements use toDisplayString(false), whereas getDescription passes true
                // for a single LatLng.
                signatureIndex[i] = fieldGroups[i].toDisplayString(false);
            }
            return signatureIndex;
        }
        // Any other type, such as long[] or a single Integer, gives null.
        return null;
    }

    // getBoolean: Obtains a boolean value from tag 7.
    public final boolean getBoolean() throws MetadataException
    {
        // Reads tag 7 only, since the method takes no tag parameter.
        Object accessibilityDelegate = getObject(7);
        Boolean activityPriority = null;
        if (accessibilityDelegate instanceof Boolean)
            activityPriority = (Boolean) accessibilityDelegate;
        else if ((accessibilityDelegate instanceof String) || (accessibilityDelegate instanceof EncodedString))
        {
            try
            {
                // parseBoolean returns true only for "true" in any letter case and false for all
                // other text; for example, "yes" and "1" both give false.
                activityPriority = Boolean.parseBoolean(accessibilityDelegate.toString());
            }
            catch (NumberFormatException ex)
            {
            }
        }
        else if (accessibilityDelegate instanceof java.lang.Number)
        {
            // Any nonzero number is true and both 0 and 0.0 are false; NaN is not equal to 0, so
            // it gives true.
            activityPriority = ((java.lang.Number) accessibilityDelegate).doubleValue() != 0d;
        }
        if (activityPriority != null)
            return activityPriority.booleanValue();
        // Reached when the value is missing or has another type; reading it again tells the two
        // cases apart for the message.
        Object descriptor = getObject(7);
        if (descriptor == null)
        {
            // The tag name comes from getTagName, so a type missing from the subclass map is
            // reported as an unknown tag in padded hex.
            throw new MetadataException("Tag '" + this.getTagName(7) + "' has not been set -- check using containsTag() first", null);
        }
        throw new MetadataException("Tag '7' cannot be converted to a boolean.  It is of type '" + String.valueOf(descriptor.getClass()) + "'.", null);
    }

    // getDouble: Obtains a double value from tag 4.
    public final double getDouble() throws MetadataException
    {
        // Works through getDoubleObject, so a numeric string such as "2.5" converts as well as any
        // Number; only tag 4 is read.
        Double activityPriority = getDoubleObject(4);
        if (activityPriority != null)
            return activityPriority.doubleValue();
        // As in getBoolean, a null value means unset and anything else means unconvertible.
        Object descriptor = getObject(4);
        if (descriptor == null)
        {
            throw new MetadataException("Tag '" + this.getTagName(4) + "' has not been set -- check using containsTag() first", null);
        }
        throw new MetadataException("Tag '4' cannot be converted to a double.  It is of type '" + String.valueOf(descriptor.getClass()) + "'.", null);
    }

    // getDoubleObject: Returns the double value of the requested tag, or null if conversion isn't possible or no such tag exists.
    public final Double getDoubleObject(int tagType)
    {
        Object accessibilityDelegate = getObject(tagType);
        if (accessibilityDelegate == null)
        {
            return null;
        }
        if ((accessibilityDelegate instanceof String) || (accessibilityDelegate instanceof EncodedString))
        {
            try
            {
                // parseDouble trims surrounding whitespace and accepts exponent forms, so " 1e3 "
                // gives 1000.0; text that fails to parse gives null.
                return Double.parseDouble(accessibilityDelegate.toString());
            }
            catch (NumberFormatException ex)
            {
                return null;
            }
        }
        else if (accessibilityDelegate instanceof java.lang.Number)
        {
            // Integer, Long, Float and any other Number subclass convert through doubleValue.
            return ((java.lang.Number) accessibilityDelegate).doubleValue();
        }
        // Arrays, Booleans and other types give null.
        return null;
    }

    // getName: Returns the name of this directory.
    public abstract String getName();

    public final void addError(String animationEndListener)
    {
        // Duplicate messages are kept, and nothing in this class clears the list.
        this.errors.add(animationEndListener);
    }

    // containsTag: Searches for the specified tag.
    public final boolean containsTag(int tagType)
    {
        // Reports only whether the key is present, whatever type its value has.
        return this.tags.containsKey(tagType);
    }

    // getInt: Obtains an int value from the specified tag.
    public final int getInt(int manager) throws MetadataException
    {
        Integer initializeLayoutListener;
        Object accessibilityDelegate;
        // Because getInteger packs non-numeric strings, strings always yield a value here; null
        // comes from types such as Boolean or from arrays whose length is not 1.
        initializeLayoutListener = getInteger(manager);
        if (initializeLayoutListener != null)
            return initializeLayoutListener.intValue();
        accessibilityDelegate = getObject(manager);
        if (accessibilityDelegate == null)
        {
            throw new MetadataException("Tag '" + getTagName(manager) + "' has not been set -- check using containsTag() first", null);
        }
        // Reached when the value is set but cannot be converted, for example int[] {1, 2}.
        throw new MetadataException(ViewStateUtils.newBuilderIntStrings(manager, "Tag '", "' cannot be converted to int.  It is of type '").append(accessibilityDelegate.getClass()).append("'.").toString(), null);
    }

    public final Integer getInteger(int tagType)
    {
        Integer EXTENSION_ANNOTATION_1;
        Object accessibilityDelegate;
        int index;
        int count;
        long packed;
        long next;
        accessibilityDelegate = getObject(tagType);
        if (accessibilityDelegate == null)
        {
            return null;
        }
        if (accessibilityDelegate instanceof java.lang.Number)
        {
            // Narrowed with intValue, so a Double of 2.9 becomes 2 and a Long above
            // Integer.MAX_VALUE wraps around.
            return ((java.lang.Number) accessibilityDelegate).intValue();
        }
        if ((accessibilityDelegate instanceof String) || (accessibilityDelegate instanceof EncodedString))
        {
            try
            {
                // parseInt accepts only an optionally signed whole number without spaces; "12"
                // gives 12, while "1.5" or " 12" fall through to packing.
                return Integer.parseInt(accessibilityDelegate.toString());
            }
            catch (NumberFormatException ex)
            {
                // Not a number: pack the string's bytes big-endian into the value.
                byte[] integers = accessibilityDelegate.toString().getBytes();
                packed = 0L;
                byte[] bytesToPack = integers;
                count = bytesToPack.length;
                index = 0;
                while (index < count)
                {
                    // Masking with 255 keeps each byte unsigned; for "AB", the bytes 0x41 and 0x42
                    // give (0x41 << 8) + 0x42 = 16706. getBytes uses the platform default charset.
                    next = 255 & bytesToPack[index];
                    next = (packed << 8) + next;
                    index++;
                    packed = next;
                }
            }
            // The cast keeps only the low 32 bits, i.e. the last four bytes; "ABCDE" packs to
            // 0x4142434445 and returns 0x42434445.
            return (int) packed;
        }

        if (accessibilityDelegate instanceof LatLng[])
        {
            // Only single-element arrays convert, and the LatLng is taken through doubleValue and
            // truncated toward zero; an empty array or one with two or more elements gives null.
            EXTENSION_ANNOTATION_1 = ((LatLng[]) accessibilityDelegate).length == 1 ? (int) ((LatLng[]) accessibilityDelegate)[0].doubleValue() : null;
            return EXTENSION_ANNOTATION_1;
        }
        if (accessibilityDelegate instanceof byte[])
        {
            // The byte is sign-extended, so 0xFF gives -1.
            EXTENSION_ANNOTATION_1 = ((byte[]) accessibilityDelegate).length == 1 ? (int) ((byte[]) accessibilityDelegate)[0] : null;
            return EXTENSION_ANNOTATION_1;
        }

        if (accessibilityDelegate instanceof int[])
        {
            EXTENSION_ANNOTATION_1 = ((int[]) accessibilityDelegate).length == 1 ? ((int[]) accessibilityDelegate)[0] : null;
            return EXTENSION_ANNOTATION_1;
        }
        if (accessibilityDelegate instanceof short[])
        {
            EXTENSION_ANNOTATION_1 = ((short[]) accessibilityDelegate).length == 1 ? (int) ((short[]) accessibilityDelegate)[0] : null;
            return EXTENSION_ANNOTATION_1;
        }
        // Other types, such as Boolean or long[], give null.
        return null;
    }

    public final Long getLong(int tagType)
    {
        Object accessibilityDelegate = getObject(tagType);
        if (accessibilityDelegate == null)
        {
            return null;
        }
        if (accessibilityDelegate instanceof java.lang.Number)
        {
            // Any Number converts through longValue, which truncates fractions, e.g. 7.9 gives 7.
            return ((java.lang.Number) accessibilityDelegate).longValue();
        }
        if ((accessibilityDelegate instanceof String) || (accessibilityDelegate instanceof EncodedString))
        {
            try
            {
                // Unlike getInteger, a non-numeric string gives null here instead of a packed
                // value.
                return Long.parseLong(accessibilityDelegate.toString());
            }
            catch (NumberFormatException ex)
            {
                return null;
            }
        }
        else if (accessibilityDelegate instanceof LatLng[])
        {
            // Same single-element rule as getInteger; other lengths give null.
            return ((LatLng[]) accessibilityDelegate).length == 1 ? (long) ((LatLng[]) accessibilityDelegate)[0].doubleValue() : null;
        }
        else if (accessibilityDelegate instanceof byte[])
        {
            return ((byte[]) accessibilityDelegate).length == 1 ? (long) ((byte[]) accessibilityDelegate)[0] : null;
        }
        else if (accessibilityDelegate instanceof int[])
        {
            return ((int[]) accessibilityDelegate).length == 1 ? (long) ((int[]) accessibilityDelegate)[0] : null;
        }
        else if (accessibilityDelegate instanceof short[])
        {
            return ((short[]) accessibilityDelegate).length == 1 ? (long) ((short[]) accessibilityDelegate)[0] : null;
        }
        return null;
    }

    // getTagName: Return the tag's name as a String.
    public String getTagName(int tagType)
    {
        String SyncGoSettingsTrigger;
        // The map is fetched from the subclass on every call.
        HashMap tagNameMap = getTagNameMap();
        if (!tagNameMap.containsKey(tagType))
        {
            // Unknown types are written in lowercase hex and left-padded with zeros to at least
            // four digits, so 7 becomes "0007" and 0x1a2b3 stays "1a2b3"; the result goes to
            // concatThree together with "Unknown tag (0x" and ")".
            SyncGoSettingsTrigger = Integer.toHexString(tagType);
            while (SyncGoSettingsTrigger.length() < 4)
            {
                SyncGoSettingsTrigger = "0" + SyncGoSettingsTrigger;
            }
            return GalleryHelpersKt.concatThree("Unknown tag (0x", SyncGoSettingsTrigger, ")");
        }
        // Assumes that the subclass map holds String values.
        return (String) tagNameMap.get(tagType);
    }

    // getByteArray: Obtains a byte array from the specified tag.
    public final byte[] getByteArray(int tagType)
    {
        Object accessibilityDelegate = getObject(tagType);
        if (accessibilityDelegate == null)
        {
            return null;
        }
        if (accessibilityDelegate instanceof EncodedString)
        {
            // Returns the EncodedString's own bytes array.
            return ((EncodedString) accessibilityDelegate).bytes;
        }

        if (accessibilityDelegate instanceof LatLng[])
        {
            LatLng[] equalTo = (LatLng[]) accessibilityDelegate;
            int appVersion = equalTo.length;
            byte[] treeSize = new byte[appVersion];
            for (int i = 0; i < appVersion; i++)
            {
                // Each LatLng goes through doubleValue, is truncated to int and then cut to 8
                // bits, so 300.7 becomes 300 and then 44.
                treeSize[i] = (byte) (int) equalTo[i].doubleValue();
            }


            return treeSize;
        }
        else if (accessibilityDelegate instanceof byte[])
        {
            // The stored array itself is returned, so changes the caller makes to it show up in
            // the directory.
            return (byte[]) accessibilityDelegate;
        }
        else if (accessibilityDelegate instanceof int[])
        {
            int[] flatChildrenCount = (int[]) accessibilityDelegate;
            byte[] updateKtx = new byte[flatChildrenCount.length];
            for (int i = 0; i < flatChildrenCount.length; i++)
            {
                // Narrowing keeps the low 8 bits, so 256 gives 0 and 255 gives -1.
                updateKtx[i] = (byte) flatChildrenCount[i];
            }
            return updateKtx;
        }
        else if (accessibilityDelegate instanceof short[])
        {
            short[] foldingConfigNullable = (short[]) accessibilityDelegate;
            byte[] placeholderValue = new byte[foldingConfigNullable.length];
            for (int i = 0; i < foldingConfigNullable.length; i++)
            {
                placeholderValue[i] = (byte) foldingConfigNullable[i];
            }
            return placeholderValue;
        }
        else if (accessibilityDelegate instanceof CharSequence)
        {
            CharSequence name = (CharSequence) accessibilityDelegate;
            byte[] LoadNonRaceAdsListener = new byte[name.length()];
            for (int i = 0; i < name.length(); i++)
            {
                // Each char keeps only its low 8 bits, so 'A' gives 65 and a char above 255 loses
                // its high byte; plain Strings reach this branch because EncodedString was handled
                // earlier.
                LoadNonRaceAdsListener[i] = (byte) name.charAt(i);
            }
            return LoadNonRaceAdsListener;
        }
        else if (accessibilityDelegate instanceof Integer)
        {
            // Only Integer becomes a one-byte array; other boxed numbers, such as Long, give null.
            return new byte[]{((Integer) accessibilityDelegate).byteValue()};
        }
        return null;
    }

    // getTagNameMap: Returns a map of int tag types to String tag names.
    public abstract HashMap getTagNameMap();

    public final String getDescription(int tagType)
    {
        String util;
        Object accessibilityDelegate = getObject(tagType);
        if (accessibilityDelegate == null)
        {
            return null;
        }
        if (accessibilityDelegate instanceof LatLng)
        {
            return ((LatLng) accessibilityDelegate).toDisplayString(true);
        }
        // Arrays are joined with single spaces, using a way of reading each element chosen by the
        // runtime component type.
        if (accessibilityDelegate.getClass().isArray())
        {
            int omsListener = Array.getLength(accessibilityDelegate);
            Class roundedCornerDrawableObj = accessibilityDelegate.getClass().getComponentType();
            StringBuilder sb = new StringBuilder();
            // This holds for every reference component type, so String[], LatLng[] and
            // EncodedString[] are joined through toString, while primitive arrays go on to the
            // name checks below.
            if (Object.class.isAssignableFrom(roundedCornerDrawableObj))
            {
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(Array.get(accessibilityDelegate, i).toString());
                }
            }
            else if (roundedCornerDrawableObj.getName().equals("int"))
            {
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(Array.getInt(accessibilityDelegate, i));
                }
            }
            else if (roundedCornerDrawableObj.getName().equals("short"))
            {
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(Array.getShort(accessibilityDelegate, i));
                }
            }
            else if (roundedCornerDrawableObj.getName().equals("long"))
            {
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    sb.append(Array.getLong(accessibilityDelegate, i));
                }
            }
            else if (roundedCornerDrawableObj.getName().equals("float"))
            {
                // The pattern 0.### keeps at most three decimals and drops trailing zeros, so 1.5f
                // gives "1.5" and 2.0f gives "2"; the decimal separator follows the default
                // locale.
                NumberFormat floatFormat = new DecimalFormat("0.###");
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    float floatValue = Array.getFloat(accessibilityDelegate, i);
                    util = floatFormat.format(floatValue);
                    // Small negative values round to "-0", e.g. -0.0001, and are shown as "0"
                    // instead.
                    if (util.equals("-0"))
                    {
                        util = "0";
                    }
                    sb.append(util);
                }
            }
            else if (roundedCornerDrawableObj.getName().equals("double"))
            {
                NumberFormat fragmentLoader = new DecimalFormat("0.###");
                for (int i = 0; i < omsListener; i++)
                {
                    if (i != 0)
                    {
                        sb.append(' ');
                    }
                    double onDialogOpenAnimationEnd = Array.getDouble(accessibilityDelegate, i);
                    util = fragmentLoader.format(onDialogOpenAnimationEnd);
                    if (util.equals("-0"))
                    {
                        util = "0";
                    }
                    sb.append(util);
                }
            }
            else
            {
                if (roundedCornerDrawableObj.getName().equals("byte"))
                {
                    for (int i = 0; i < omsListener; i++)
                    {
                        if (i != 0)
                        {
                            sb.append(' ');
                        }
                        // Masking shows bytes as unsigned, so -1 prints as 255.
                        sb.append(Array.getByte(accessibilityDelegate, i) & 255);
                    }
                    return sb.toString();
                }
                // Covers component types with no branch above, such as boolean or char: an error
                // is recorded and the empty builder gives "".
                this.addError("Unexpected array component type: " + roundedCornerDrawableObj.getName());
            }
            return sb.toString();
        }
        if (accessibilityDelegate instanceof Double)
        {
            // Rounds to at most three decimals, so 3.14159 gives "3.142".
            return new DecimalFormat("0.###").format(((Double) accessibilityDelegate).doubleValue());
        }
        if (accessibilityDelegate instanceof Float)
        {
            return new DecimalFormat("0.###").format(((Float) accessibilityDelegate).floatValue());
        }
        // Everything else, such as an Integer 42 or a String, uses its toString.
        return accessibilityDelegate.toString();
    }

    // setDouble: Sets the specified tag value to the given double value.
    public final void setDouble(double get3Float, int get3x3LocalMeans)
    {
        // Arguments come in the order value then tag, the reverse of setBoolean, setInt and
        // setLong, whose first argument is the tag type.
        this.setObject(get3x3LocalMeans, Double.valueOf(get3Float));
    }

    // setBoolean: Sets the specified tag value to the given boolean value.
    public final void setBoolean(int valueMin, boolean balancedAppProperty)
    {
        this.setObject(valueMin, Boolean.valueOf(balancedAppProperty));
    }

    // setInt: Sets the specified tag value to the given int value.
    public final void setInt(int value, int jsonToIv)
    {
        // The first parameter, despite its name, is the tag type, and the second is the stored
        // value.
        this.setObject(value, Integer.valueOf(jsonToIv));
    }

    // setLong: Sets the specified tag value to the given long value.
    public final void setLong(int value, long jsonToIv)
    {
        this.setObject(value, Long.valueOf(jsonToIv));
    }

    // setFloat: Sets the specified tag value to the given float value.
    public final void setFloat(float get3Float, int value)
    {
        this.setObject(value, Float.valueOf(get3Float));
    }

    // setObject: Sets the specified tag value to a given object.
    public void setObject(int deSubtitleMessage, Object autoCompleteFolder)
    {
        if (autoCompleteFolder == null)
        {
            // Rejecting null keeps null from getObject meaning an unset tag for values set through
            // this path.
            throw new NullPointerException("cannot set a null object");
        }

        HashMap tags = this.tags;
        // The presence check must come before the put; otherwise every tag would already look
        // present. Overwriting a tag replaces its value without adding another ErrorDescriptor.
        if (!tags.containsKey(deSubtitleMessage))
        {
            tagChanges.add(new ErrorDescriptor(deSubtitleMessage, this));
        }
        // Replaces any earlier value, whatever type it had.
        tags.put(deSubtitleMessage, autoCompleteFolder);
    }

    // setString: Sets the specified tag value to the given String value.
    public final void setString(int value, String description)
    {
        if (description == null)
        {
            // Checked here so that the error names a String, before setObject makes its own null
            // check.
            throw new NullPointerException("cannot set a null String");
        }
        else
        {
            this.setObject(value, description);
            return;
        }
    }

    @Override
    public final String toString()
    {
        String directoryName = this.getName();
        HashMap directoryErrors = this.tags;
        int tagCount = directoryErrors.size();
        String tagWord;
        // Uses the singular only for exactly one tag, giving "<name> Directory (1 tag)", while
        // zero tags give "0 tags".
        if (directoryErrors.size() == 1)
        {
            tagWord = "tag";
        }
        else
        {
            tagWord = "tags";
        }
        return String.format("%s Directory (%d %s)", directoryName, tagCount, tagWord);
    }
}
