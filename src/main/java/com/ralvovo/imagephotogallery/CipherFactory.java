/*
 * Creates a cipher for a given provider; lookup failures surface as the declared exceptions.
 */
package com.ralvovo.imagephotogallery;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createCipher(Provider provider) throws NoSuchPaddingException, NoSuchAlgorithmException;
}
