package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;

/**
 * The "open with" viewer's share button: sends the opened image's Uri to a chooser, with read
 * access granted to the receiver. The kind only records which load path wired it.
 */
public final class UriClickListener implements View.OnClickListener {
    public final Only_Image_Open_With_Activity_Pho activity;
    public final Uri uri;
    public final int kind;

    public UriClickListener(Only_Image_Open_With_Activity_Pho activity, Uri uri, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, this.uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.activity.startActivity(Intent.createChooser(intent, "Share Image !!!"));
    }
}
