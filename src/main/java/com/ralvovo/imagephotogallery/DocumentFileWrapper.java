/*
 * Represents one document from a documents provider, holding the metadata read from a provider row
 * and a storage holder built lazily on first use. fromTreeUri reads the row for a tree URI,
 * listChildren queries the children of a directory and wraps each row, and deleteDocument removes
 * the document through the content resolver. Every query uses the tree reader's projection, and
 * columns 0 to 5 are read as document id, name, last modified time, size, MIME type and flags.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

public final class DocumentFileWrapper {
    public final Context context;
    public final long lastModified;
    public final String name;
    public final String path;
    public final long size;
    /**
     * Built from the ActionLambda created in the constructor the first time getValue is called;
     * listChildren and deleteDocument get their tree reader through it.
     */
    public final SynchronizedLazy storage;
    public final String mimeType;
    /**
     * Flags column of the provider row, narrowed from long to int.
     */
    public final int flags;

    public final boolean deleteDocument() {
        DocumentTreeReader fileCompat = (DocumentTreeReader) ((FileStorageHolder) this.storage.getValue()).fileStore.getValue();
        try {
            // Any exception from the provider is printed to standard output and turned into false
            // instead of being thrown.
            return DocumentsContract.deleteDocument((ContentResolver) fileCompat.resolverLazy.getValue(), fileCompat.uri);
        } catch (Exception e) {
            String msg = "DocumentFileCompat: Exception while deleting document = " + e.getMessage();
            System.out.println(msg);
            return false;
        }
    }

    public final Uri toUri() {
        return Uri.parse(this.path);
    }

    public List listChildren() {
        FileStorageHolder holder = (FileStorageHolder) this.storage.getValue();
        // Anything that is not a directory by MIME type must still be a tree URI, whose path has
        // at least two segments starting with tree, as in /tree/id; otherwise an
        // UnsupportedOperationException is thrown.
        boolean isDirectory = "vnd.android.document/directory".equals(holder.fileCompat.mimeType);
        SynchronizedLazy fileStore = holder.fileStore;
        if (!isDirectory) {
            List<String> segments = ((DocumentTreeReader) fileStore.getValue()).uri.getPathSegments();
            if (segments.size() < 2 || !"tree".equals(segments.get(0))) {
                throw new UnsupportedOperationException("Selected document is not a Directory.");
            }
        }

        DocumentTreeReader treeReader = (DocumentTreeReader) fileStore.getValue();
        Uri treeUri = treeReader.uri;
        // The children URI is built from the tree's document URI and that document's id, so the
        // listing is of the document the tree reader points at.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeReader.buildDocumentUri(treeUri), DocumentsContract.getDocumentId(treeReader.buildDocumentUri(treeUri)));
        ArrayList children = new ArrayList();
        String[] projection = treeReader.projection;
        Cursor cursor = ((ContentResolver) treeReader.resolverLazy.getValue()).query(childrenUri, projection, null, null, null);
        // A null cursor gives an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String documentId = cursor.getString(0);
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeReader.buildDocumentUri(treeUri), documentId);
                    String childName = cursor.getString(1);
                    long childLastModified = cursor.getLong(2);
                    long childSize = cursor.getLong(3);
                    String childMimeType = cursor.getString(4);
                    int childFlags = (int) cursor.getLong(5);
                    Context childContext = treeReader.context;
                    String childPath = documentUri.toString();
                    DocumentFileWrapper child = new DocumentFileWrapper(childContext, childPath, childName, childLastModified, childSize, childFlags, childMimeType);
                    children.add(child);
                }
            } catch (Throwable error) {
                // On any failure the cursor is closed with the error attached and the error is
                // rethrown; on success it is closed after the loop.
                try {
                    throw error;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, error);
                }
            }

            kotlin.io.CloseableKt.closeFinally(cursor, null);
        }

        return children;
    }

    /**
     * The document a tree URI points at, read through the documents provider; null when the
     * provider has no row for it.
     */
    public static DocumentFileWrapper fromTreeUri(Context context, Uri treeUri) {
        DocumentTreeReader treeReader = new DocumentTreeReader(context, treeUri);
        Uri documentUri = treeReader.buildDocumentUri(treeUri);
        Cursor cursor = ((ContentResolver) treeReader.resolverLazy.getValue()).query(documentUri, treeReader.projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // No first row means the provider has no row for the URI; the finally block still
            // closes the cursor.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new DocumentFileWrapper(context, documentUri.toString(), cursor.getString(1), cursor.getLong(2), cursor.getLong(3), (int) cursor.getLong(5), cursor.getString(4));
        } finally {
            cursor.close();
        }
    }

    public DocumentFileWrapper(final Context context, final String path, final String name, final long lastModified, final long size, final int flags, final String mimeType) {
        this.context = context;
        this.path = path;
        this.name = name;
        this.lastModified = lastModified;
        this.size = size;
        this.flags = flags;
        this.mimeType = mimeType;
        // Only the lazy wrapper is made here, so constructing a wrapper does not touch the
        // provider.
        this.storage = ThemePrefs.synchronizedLazy(new ActionLambda(this, 8));
    }
}
