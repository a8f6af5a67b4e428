/*
 * Handles a click on one settings row, chosen by the row number given at construction. Rows 0 to 5
 * each have their own action, and any other number, not only 6, opens the privacy policy page.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Setting_Activity;
import com.ralvovo.imagephotogallery.clean.CleanActivity;

/**
 * The settings screen's rows, chosen by row: 0 back, 1 feedback, 2 cleaner, 3 language (flagged as
 * opened from the settings), 4 share the app's store link, 5 rate it on the store, 6 privacy policy.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Setting_Activity activity;
    public final int row;

    public SettingsClickListener(Setting_Activity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        switch (this.row) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, FeedBackActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, CleanActivity.class));
                return;
            case 3:
                // Sets the static trashPrefEnabled flag on Setting_Activity to true before the
                // language screen is launched.
                Setting_Activity.trashPrefEnabled = true;
                ActivityLauncher.launchActivity(activity, Language_Activity_Pho.class);
                return;
            case 4: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                // The share text ends in the store page address built from this app's package
                // name, so it points to whichever package is running.
                intent.putExtra(Intent.EXTRA_TEXT, "Gallery is an excellent app that protect your Photos and Videos\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share Link"));
                return;
            }
            case 5: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the same store page as the share row, through an app that handles the view
                // intent.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"));
                // Only the policy row checks that some app can open the link; when none can, a
                // short toast shows the no-application message and nothing is started.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Open with"));
                } else {
                    Toast.makeText(activity, R.string.no_application_link, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
