/*
 * Wraps a file URI or a Storage Access Framework URI, together with its context and an optional
 * cached parent, and reports the parent, display name and modification time. URIs that
 * ComposeRestart.isFileUri accepts go through java.io.File. Other URIs are handled through
 * document IDs and content resolver queries. getParent rebuilds the parent's document ID from the
 * child's ID and passes the result through fromUri, so tree URIs become document URIs before they
 * are wrapped. Failed queries and IDs that cannot be parsed give null or zero instead of
 * exceptions.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class DocumentFileWrapper2 {
    public final DocumentFileWrapper2 parent;
    public final Context context;
    public final Uri uri;

    public DocumentFileWrapper2(DocumentFileWrapper2 documentFileWrapper2Parent, Context context, Uri uri) {

        this.parent = documentFileWrapper2Parent;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Only a bare tree URI, whose path is exactly tree/<id>, is rewritten to the document URI of
     * the tree's root so that it can be queried. Every other URI is wrapped unchanged, and the
     * result has no cached parent.
     */
    public static DocumentFileWrapper2 fromUri(Context context, Uri uri) {
        Uri buildDocumentUri;
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() != 2 || !"tree".equals(pathSegments.get(0))) {
            buildDocumentUri = uri;
            return new DocumentFileWrapper2(null, context, buildDocumentUri);
        }
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        buildDocumentUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
        return new DocumentFileWrapper2(null, context, buildDocumentUri);
    }

    /**
     * Deletes a directory's contents depth first but never deletes the given directory itself. A
     * null from listFiles, for a non-directory or an unreadable one, counts as success. A failed
     * delete does not stop the loop; it only makes the result false.
     */
    public static boolean deleteRecursively(File file) {
        File[] files = file.listFiles();
        boolean z = true;
        if (files == null) {
            return true;
        }
        for (File file2 : files) {
            if (file2.isDirectory()) {
                z &= deleteRecursively(file2);
            }
            if (!file2.delete()) {
                z = false;
            }
        }
        return z;
    }

    public final DocumentFileWrapper2 getParent() {
        DocumentFileWrapper2 existingParent = this.parent;
        if (existingParent != null) {
            return existingParent;
        }
        Uri uri = this.uri;
        Context context = this.context;
        String[] pathParts;
        if (ComposeRestart.isFileUri(uri)) {
            File parentFile = new File(uri.getPath()).getParentFile();
            if (parentFile == null) {
                return null;
            }
            return new DocumentFileWrapper2(null, context, Uri.fromFile(parentFile));
        }
        String documentId = null;
        // The ID is read as a document ID first and otherwise as a tree ID. A URI that is neither
        // throws IllegalArgumentException, which leads to a null return.
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                documentId = DocumentsContract.getDocumentId(uri);
            } else {
                documentId = DocumentsContract.getTreeDocumentId(uri);
            }
        } catch (IllegalArgumentException e) {
        }
        if (documentId == null) {
            return null;
        }
        String[] idParts = documentId.split(":");
        String root;
        if (idParts.length > 1) {
            pathParts = idParts[idParts.length - 1].split("/");
        } else {
            pathParts = null;
        }
        // An ID without a colon has no path to trim, so the tree's own root is returned instead,
        // or null if the URI has no tree ID.
        if (pathParts == null) {
            try {
                return fromUri(context, DocumentsContract.buildTreeDocumentUri(uri.getAuthority(), DocumentsContract.getTreeDocumentId(uri)));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        String[] rootParts = documentId.split(":");
        if (rootParts.length <= 0) {
            root = null;
        } else {
            root = rootParts[0];
        }
        // Drops the last path segment and keeps the root. For example, primary:DCIM/Camera gives
        // the parent primary:DCIM, and primary:DCIM gives an empty join, so the parent is primary:
        // .
        String parentDocumentId = AnalyticsLogger.concat(root, ":", TextUtils.join("/", Arrays.copyOfRange(pathParts, 0, pathParts.length - 1)));
        List<String> pathSegments = uri.getPathSegments();
        String treeSegment = null;
        if (pathSegments.size() >= 2 && "tree".equals(pathSegments.get(0))) {
            treeSegment = pathSegments.get(1);
        }
        Uri parentUri;
        // A tree-based URI builds its parent under the same tree. Any other URI builds a plain
        // document URI on the same authority.
        if (treeSegment != null) {
            parentUri = DocumentsContract.buildDocumentUriUsingTree(uri, parentDocumentId);
        } else {
            parentUri = DocumentsContract.buildDocumentUri(uri.getAuthority(), parentDocumentId);
        }
        return fromUri(context, parentUri);
    }

    public final String getName2() {
        String name = null;
        Uri uri = this.uri;
        String fallbackName = null;
        if (ComposeRestart.isFileUri(uri)) {
            return new File(uri.getPath()).getName();
        }
        Context context = this.context;
        Uri queryUri = this.uri;
        Cursor query = null;
        try {
            // A query that throws, including one whose cursor is null, is swallowed and leaves
            // name null, so the code falls back to parsing the URI.
            query = context.getContentResolver().query(queryUri, new String[]{"_display_name"}, null, null, null);
            if (query.moveToFirst() && !query.isNull(0)) {
                name = query.getString(0);
            }
        } catch (Exception unused) {
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(query);
        }
        if (name == null) {
            String documentId;
            List<String> pathSegments = uri.getPathSegments();
            // The document ID follows document in a document URI, or follows tree/<id>/document in
            // a tree-based one.
            if (pathSegments.size() >= 2 && "document".equals(pathSegments.get(0))) {
                documentId = pathSegments.get(1);
            } else {
                if (pathSegments.size() >= 4 && "tree".equals(pathSegments.get(0)) && "document".equals(pathSegments.get(2))) {
                    documentId = pathSegments.get(3);
                } else {
                    documentId = null;
                }
            }
            String[] pathParts = null;
            String[] idParts;
            if (documentId != null) {
                idParts = documentId.split(":");
            } else {
                idParts = null;
            }
            if (idParts != null && idParts.length > 1) {
                pathParts = idParts[idParts.length - 1].split("/");
            }
            // Takes the last slash segment after the last colon, so primary:DCIM/a.jpg gives
            // a.jpg. An ID without a colon, or a path that matches neither form, gives null.
            if (pathParts != null) {
                fallbackName = pathParts[pathParts.length - 1];
            }
            return fallbackName;
        }
        return name;
    }

    /**
     * Gives 0 when the column is null, the cursor is empty or the query throws.
     */
    public final long getLastModified() {
        long lastModified = 0L;
        Uri uri = this.uri;
        if (ComposeRestart.isFileUri(uri)) {
            return new File(uri.getPath()).lastModified();
        }
        Context context = this.context;
        Uri queryUri = this.uri;
        Cursor query = null;
        try {
            query = context.getContentResolver().query(queryUri, new String[]{"last_modified"}, null, null, null);
            if (query.moveToFirst() && !query.isNull(0)) {
                lastModified = query.getLong(0);
            }
        } catch (Exception unused) {
        } finally {
            org.apache.commons.io.IOUtils.closeQuietly(query);
        }
        return lastModified;
    }
}
