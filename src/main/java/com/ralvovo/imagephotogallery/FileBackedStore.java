package com.ralvovo.imagephotogallery;

import java.io.File;

public final class FileBackedStore
   extends kotlin.io.FileSystemException
{
   /**
    * Adds nothing to kotlin.io.FileSystemException. All three arguments pass through unchanged.
    */
   public FileBackedStore(File file, File file2, String str)
   {
      super(file, file2, str);
   }
}
