package com.ralvovo.imagephotogallery;

import kotlin.Lazy;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import kotlin.LazyKt;

/** Holds a SAF URI and builds document URIs under its tree. */
public final class DocumentTreeReader {

    public final Context context;
    public final Uri uri;

    /**
     * Column order here fixes each column's index in a cursor queried with this projection.
     */
    public final String[] projection = new String[]{
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_SIZE,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_FLAGS,
    };

    public final Lazy resolverLazy = LazyKt.lazy(new ActionLambda(this, 22));

    public DocumentTreeReader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    // Uses the URI's own document id when it points to a document, else the tree's root document id.
    public final Uri buildDocumentUri(Uri docUri) {
        String docId = DocumentsContract.isDocumentUri(context, docUri)
                ? DocumentsContract.getDocumentId(docUri)
                : DocumentsContract.getTreeDocumentId(docUri);
        // The result stays under the tree, so access granted to the tree covers it. A URI that is
        // neither a document nor a tree URI makes the id lookup throw.
        return DocumentsContract.buildDocumentUriUsingTree(docUri, docId);
    }

}
