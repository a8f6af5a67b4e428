package com.ralvovo.imagephotogallery;

import java.io.File;

public final class FileBackedStore
   extends BufferReadException
{
   /**
    * Adds nothing to BufferReadException. All three arguments pass through unchanged.
    */
   public FileBackedStore(File file, File file2, String str)
   {
      super(file, file2, str);
   }
}
