/*
 * An immutable value holding an encrypted topic, its key identifier and an encapsulated key.
 * Equality and hashing work on the byte contents, not on array identity.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.Objects;

public final class EncryptedTopic {
    public final byte[] encapsulatedKey;
    public final byte[] encryptedTopic;
    public final String keyIdentifier;

    /**
     * The parameter order (identifier, topic, key) differs from the field order. Both arrays are
     * stored as passed, so a caller that later changes them also changes this object's equality
     * and hash.
     */
    public EncryptedTopic(String str, byte[] bArr, byte[] bArr2) {
        this.encryptedTopic = bArr;
        this.keyIdentifier = str;
        this.encapsulatedKey = bArr2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic encryptedTopic = (EncryptedTopic) obj;
        // Two instances are equal only when all three parts match: both arrays by content, and the
        // identifier by character content.
        if (!Arrays.equals(this.encryptedTopic, encryptedTopic.encryptedTopic) || !this.keyIdentifier.contentEquals(encryptedTopic.keyIdentifier) || !Arrays.equals(this.encapsulatedKey, encryptedTopic.encapsulatedKey)) {
            z = false;
        }
        return z;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object[] objArr = new Object[3];
        // Arrays.hashCode is used for the arrays, so equal content gives equal hashes, consistent
        // with equals.
        objArr[0] = Arrays.hashCode(this.encryptedTopic);
        objArr[1] = this.keyIdentifier;
        objArr[2] = Arrays.hashCode(this.encapsulatedKey);
        return Objects.hash(objArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Both byte arrays are decoded as UTF-8 text for display; bytes that are not valid UTF-8
        // appear as replacement characters.
        return GalleryHelpersKt.concatTwo("EncryptedTopic { ", "EncryptedTopic=" + kotlin.text.StringsKt.decodeToString(this.encryptedTopic) + ", KeyIdentifier=" + this.keyIdentifier + ", EncapsulatedKey=" + kotlin.text.StringsKt.decodeToString(this.encapsulatedKey) + " }");
    }
}
