/*
 * Holds raw bytes with an optional charset and turns them into text on demand.
 */
package com.ralvovo.imagephotogallery;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class EncodedString {
    public final byte[] bytes;
    public final Charset charset;

    public EncodedString(byte[] bArr, Charset charset) {
        this.bytes = bArr;
        this.charset = charset;
    }

    @Override // java.lang.Object
    public final String toString() {
        Charset charset = this.charset;
        byte[] bArr = this.bytes;
        // A null charset, or one whose name String rejects as unsupported, falls back to the
        // platform default charset.
        if (charset != null) {
            try {
                return new String(bArr, charset.name());
            } catch (UnsupportedEncodingException unused) {
            }
        }
        return new String(bArr);
    }
}
