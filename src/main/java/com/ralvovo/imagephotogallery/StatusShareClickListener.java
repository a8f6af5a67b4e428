/*
 * A click handler that shares one entry of WhatsAppMediaAdapter's static image or video list
 * through the activity's static instance. The action set at construction picks image or video. The
 * Android version decides how the path becomes a shareable Uri: above Android 10 the path goes
 * through the Uri route, and otherwise the file goes through the file route or FileProvider. The
 * position must index the list that matches the action, and the activity instance must exist
 * before a click.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

import java.io.File;

public final class StatusShareClickListener implements View.OnClickListener {
    // 0 shares an image, anything else shares a video
    public final int action;
    public final int position;

    /**
     * Note the parameter order: position comes first, then the action.
     */
    public StatusShareClickListener(int position, int i) {
        this.action = i;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Above Android 10 the image path goes to shareImageUri; on Android 10 and below
                // it goes to shareImageFile.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    FileUtils2.shareImageUri(Photo_Gall_Whatsapp_ACT.instance, WhatsAppMediaAdapter.imageList.get(this.position).path);
                } else {
                    FileUtils2.shareImageFile(Photo_Gall_Whatsapp_ACT.instance, WhatsAppMediaAdapter.imageList.get(this.position).path);
                }
                return;
            default:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    Photo_Gall_Whatsapp_ACT context = Photo_Gall_Whatsapp_ACT.instance;
                    String videoPath = WhatsAppMediaAdapter.videoList.get(this.position).path;
                    Intent intent = new Intent("android.intent.action.SEND");
                    Uri parse = Uri.parse(videoPath);
                    // The MIME type comes from the content resolver for the parsed Uri, and
                    // getType returns null for Uris it cannot resolve.
                    intent.setType(context.getContentResolver().getType(Uri.parse(videoPath)));
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
                    context.startActivity(Intent.createChooser(intent, "Share Video !!!"));
                    return;
                }
                Photo_Gall_Whatsapp_ACT context2 = Photo_Gall_Whatsapp_ACT.instance;
                String filePath = WhatsAppMediaAdapter.videoList.get(this.position).path;
                // The authority is the package name plus .FileProvider, which has to match the
                // provider declared in the manifest.
                Uri photoURI = FileProvider.getUriForFile(context2, context2.getPackageName() + ".FileProvider", new File(filePath));
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.SUBJECT", context2.getResources().getString(R.string.app_name));
                intent2.setType("text/plain");
                intent2.setType("video/*");
                intent2.putExtra("android.intent.extra.STREAM", photoURI);
                intent2.putExtra("android.intent.extra.SUBJECT", context2.getString(R.string.app_name));
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // FileProvider Uri.
                intent2.addFlags(1);
                context2.startActivity(Intent.createChooser(intent2, "Share Video"));
                return;
        }
    }
}
