/*
 * Supplies an object on demand; getInstance may throw GeneralSecurityException, which callers must
 * handle.
 */
package com.ralvovo.imagephotogallery;

import java.security.GeneralSecurityException;

public interface InstanceProvider {
   Object getInstance() throws GeneralSecurityException;
}
