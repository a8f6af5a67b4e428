/*
 * Holds gallery folder paths and AES/CTR settings used to read encrypted files and to place
 * .nomedia markers. decryptToString reads a whole file into text with its own key material, while
 * openEncryptedStream builds the key and IV fields through initKeys on first use and returns an
 * open stream. Every method catches its failures and returns null or does nothing instead of
 * throwing.
 */
package com.ralvovo.imagephotogallery;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.IOUtils;

public final class StorageConfig {
    /**
     * Both gallery fields point to the .1Gallery folder under Downloads on external storage.
     */
    public static final File galleryDir;
    public static final File galleryDirAlt;
    public static StorageConfig instance;
    public Photo_Gall_Gallery_App app;
    /**
     * Static, so each initKeys call overwrites the value shared by all instances.
     */
    public static String cipherKey;
    /**
     * Both specs stay null until openEncryptedStream first needs them, and they remain null if
     * initKeys fails.
     */
    public SecretKeySpec keySpec;
    public IvParameterSpec ivSpec;

    static {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS, ".1Gallery");
        galleryDir = file;
        galleryDirAlt = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS, ".1Gallery");
        new File(Environment.getExternalStorageDirectory(), "Pictures");
    }

    public static String decryptToString(File file) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_001".getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec("YOUR_AES_KEY_001".getBytes());
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, and with CTR and no padding the output length equals
            // the file length.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            // try-with-resources closes the stream after the whole file is read, and any failure
            // returns null.
            try (CipherInputStream cipherInputStream = new CipherInputStream(new FileInputStream(file), cipher)) {
                return IOUtils.toString(cipherInputStream, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns early when canAccessFile reports true for str/.nomedia, otherwise writes an empty
     * file there, falling back to getDocumentFile with true if plain file writing fails.
     */
    public final void createNoMediaFile(String str) {
        try {
            Photo_Gall_Gallery_App photo_Gall_Gallery_App = this.app;
            File file = new File(str, ".nomedia");
            if (StorageFileUtils.canAccessFile(photo_Gall_Gallery_App, file)) {
                return;
            }
            try {
                FileWriter fileWriter = new FileWriter(file);
                fileWriter.flush();
                fileWriter.close();
            } catch (Exception e) {
                StorageFileUtils.getDocumentFile(photo_Gall_Gallery_App, file, true);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final CipherInputStream openEncryptedStream(File file) {
        CipherInputStream cipherInputStream = null;
        try {
            // Keys are built once and reused; if initKeys leaves them null, cipher.init throws and
            // the method returns null.
            if (this.keySpec == null || this.ivSpec == null) {
                initKeys();
            }
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(2, this.keySpec, this.ivSpec);
            // The returned stream owns the FileInputStream, so the caller must close it.
            return new CipherInputStream(new FileInputStream(file), cipher);
        } catch (Exception e) {
            e.printStackTrace();
            return cipherInputStream;
        }
    }

    public final void initKeys() {
        try {
            Photo_Gall_Gallery_App photo_Gall_Gallery_App = this.app;
            String str;
            if (!TextUtils.isEmpty("abctest")) {
                str = "YOUR_AES_KEY_002";
            } else {
                FolderScanner.hasMediaPermission(photo_Gall_Gallery_App);
                str = null;
            }
            cipherKey = str;
            // The same bytes serve as both key and IV.
            this.keySpec = new SecretKeySpec(cipherKey.getBytes(), "AES");
            this.ivSpec = new IvParameterSpec(cipherKey.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            String str2 = StorageFileUtils.cameraPath;
        }
    }
}
