/*
 * Maps a model value to another form chosen by kind: 0 wraps a byte array in a ByteBuffer, 1 turns
 * a local file URI into a File, 2 stringifies an HttpUrl, 3 and 4 build android.resource URIs from
 * a resource id or name, and other kinds parse a string into a Uri. Cases that don't apply return
 * null, and any exception is rethrown unchecked.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.HttpUrl;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper {
   public final int kind;

   public DataMapper(int kind) {
      this.kind = kind;
   }

   /**
    * data must already have the type its kind expects or the cast throws ClassCastException;
    * options supplies the Context for kinds 3 and 4.
    */
   public final Object fetch(Object data, ResultKey options) {
      try {
         switch (this.kind) {
         case 0:
            return ByteBuffer.wrap((byte[])data);
         case 1: {
            Uri uri = (Uri)data;
            // Asset URIs are excluded and leave file null.
            boolean isAsset = ImageDefaults.isAssetUri(uri);
            File file = null;
            if (!isAsset) {
               String scheme = uri.getScheme();
               if (scheme == null || scheme.equals("file")) {
                  String path = uri.getPath();
                  // Requires an absolute path with at least one segment; a path of just / has no
                  // segments and yields null.
                  if (kotlin.text.StringsKt.startsWith(path == null ? "" : path, '/', false)
                        && kotlin.collections.CollectionsKt.firstOrNull(uri.getPathSegments()) != null) {
                     if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                        String filePath = uri.getPath();
                        if (filePath != null) {
                           file = new File(filePath);
                        }
                     } else {
                        // With no scheme, the whole URI string is the file path.
                        file = new File(uri.toString());
                     }
                  }
               }
            }

            return file;
         }
         case 2:
            return ((HttpUrl)data).toString();
         case 3: {
            Context context = options.context;
            int resId = ((Number)data).intValue();
            try {
               // An id that doesn't resolve gives null instead of a URI; the lookup throws
               // NotFoundException for unknown ids.
               if (context.getResources().getResourceEntryName(resId) == null) {
                  return null;
               }
            } catch (Resources.NotFoundException e) {
               return null;
            }

            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            return uri;
         }
         case 4: {
            Uri uri = (Uri)data;
            if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
               String authority = uri.getAuthority();
               if (authority != null && !kotlin.text.StringsKt.isBlank(authority) && uri.getPathSegments().size() == 2) {
                  String packageName = uri.getAuthority();
                  if (packageName == null) {
                     packageName = "";
                  }

                  // An unknown package makes this throw the checked NameNotFoundException, which
                  // leaves through sneakyThrow.
                  Resources resources = options.context.getPackageManager().getResourcesForApplication(packageName);
                  List<String> segments = uri.getPathSegments();
                  String type = segments.get(0);
                  // Looks up the name under its type, e.g. drawable/icon, in that package's
                  // resources; 0 means no such resource.
                  int identifier = resources.getIdentifier(segments.get(1), type, packageName);
                  if (identifier == 0) {
                     String message = "Invalid android.resource URI: " + uri;
                     throw new IllegalStateException(message.toString());
                  }

                  Uri resolved = Uri.parse("android.resource://" + packageName + "/" + identifier);
                  Intrinsics.checkNotNullExpressionValue(resolved, "parse(this)");
                  return resolved;
               }
            }

            return null;
         }
         default: {
            // Any string is accepted here; Uri.parse does not validate it.
            Uri uri = Uri.parse((String)data);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
            return uri;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped, so callers see the same exception type.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
