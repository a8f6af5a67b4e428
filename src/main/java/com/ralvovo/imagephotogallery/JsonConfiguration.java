/*
 * Holds the option set for JSON encoding and decoding in sixteen final fields, each assigned
 * exactly once in the constructor and never changed afterwards. toString prints every option in
 * one line so that two configurations can be compared by eye.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonConfiguration {
    public final boolean allowComments;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean allowStructuredMapKeys;
    public final boolean allowTrailingComma;
    /**
     * Name of the property that carries a polymorphic value's type; the constructor rejects null.
     */
    public final String classDiscriminator;
    /**
     * Decides which values receive the class discriminator; the constructor rejects null.
     */
    public final ClassDiscriminatorMode classDiscriminatorMode;
    public final boolean coerceInputValues;
    public final boolean decodeEnumsCaseInsensitive;
    public final boolean encodeDefaults;
    public final boolean explicitNulls;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    /**
     * Text repeated for each indent level when prettyPrint is true; the constructor rejects null.
     */
    public final String prettyPrintIndent;
    public final boolean prettyPrint;
    public final boolean useAlternativeNames;
    public final boolean useArrayPolymorphism;

    /**
     * Arguments are positional and fourteen of them are booleans, so swapping two compiles without
     * complaint. Their order also differs from the field declarations: e.g. classDiscriminator is
     * the tenth argument.
     */
    public JsonConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, boolean coerceInputValues, boolean useArrayPolymorphism, String classDiscriminator, boolean allowSpecialFloatingPointValues, boolean useAlternativeNames, boolean decodeEnumsCaseInsensitive, boolean allowTrailingComma, boolean allowComments, ClassDiscriminatorMode classDiscriminatorMode) {
        // Only the three reference arguments are checked, and a null in any of them throws
        // NullPointerException before any field is assigned.
        Intrinsics.checkNotNullParameter(prettyPrintIndent, "prettyPrintIndent");
        Intrinsics.checkNotNullParameter(classDiscriminator, "classDiscriminator");
        Intrinsics.checkNotNullParameter(classDiscriminatorMode, "classDiscriminatorMode");
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
        this.decodeEnumsCaseInsensitive = decodeEnumsCaseInsensitive;
        this.allowTrailingComma = allowTrailingComma;
        this.allowComments = allowComments;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }

    public final String toString() {
        // The two string options are wrapped in single quotes so that leading or trailing spaces
        // stay visible. namingStrategy is always printed as null, because this class has no such
        // field.
        return "JsonConfiguration(encodeDefaults=" + encodeDefaults + ", ignoreUnknownKeys=" + ignoreUnknownKeys + ", isLenient=" + isLenient + ", allowStructuredMapKeys=" + allowStructuredMapKeys + ", prettyPrint=" + prettyPrint + ", explicitNulls=" + explicitNulls + ", prettyPrintIndent='" + prettyPrintIndent + "', coerceInputValues=" + coerceInputValues + ", useArrayPolymorphism=" + useArrayPolymorphism + ", classDiscriminator='" + classDiscriminator + "', allowSpecialFloatingPointValues=" + allowSpecialFloatingPointValues + ", useAlternativeNames=" + useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=" + decodeEnumsCaseInsensitive + ", allowTrailingComma=" + allowTrailingComma + ", allowComments=" + allowComments + ", classDiscriminatorMode=" + classDiscriminatorMode + ')';
    }
}
