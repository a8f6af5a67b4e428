/*
 * Handles clicks on All_Main_Activity, with kind choosing the action. Kind 0 exits the app, kinds
 * 1, 8, 11, 12 and every value not listed open the navigation drawer, 9 and 10 go back, 2 to 6
 * pick a star rating and 7 submits it. The rating kinds write All_Main_Activity.rating and repaint
 * the five exit stars, and the submit kind reads that value. The drawer is stored in the static
 * field PhotoDetailAlbumActivity.drawerLayout, which is shared with that class.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

public final class MainClickListener implements View.OnClickListener{
    public final int kind;
    public final All_Main_Activity activity;

    public MainClickListener(All_Main_Activity all_Main_Activity, int i){
        kind = i;
        activity = all_Main_Activity;
    }

    @Override
    public final void onClick(View view){
        All_Main_Activity all_Main_Activity = activity;
        switch (kind){
            case 0:
                // The dialog is closed, TaskRunnable3 kind 1 (System.exit) is posted for 500 ms
                // later on the current thread's looper, and finishAffinity closes this task's
                // activities at once. The process is therefore killed about half a second after
                // the screens close.
                all_Main_Activity.exitDialog.dismiss();
                new Handler().postDelayed(new TaskRunnable3(1), 500);
                all_Main_Activity.finishAffinity();
                return;
            case 1:
                // The drawer is looked up again on every click and overwrites the static field
                // before it is opened.
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) all_Main_Activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 2:
                // Kinds 2 to 6 map to rating kind minus 1 and select that many stars from the
                // left; for example, kind 4 gives rating 3, stars 1 to 3 selected and stars 4 and
                // 5 unselected.
                all_Main_Activity.rating = 1;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_unselect);
                return;
            case 3:
                all_Main_Activity.rating = 2;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_unselect);
                return;
            case 4:
                all_Main_Activity.rating = 3;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_unselect);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_unselect);
                return;
            case 5:
                all_Main_Activity.rating = 4;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_unselect);
                return;
            case 6:
                all_Main_Activity.rating = 5;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_select);
                return;
            case 7:
                // Submit acts only when rating is between 1 and 5. For example, rating 4 shows the
                // thanks toast, opens this package's Play Store page and closes the exit dialog;
                // any other value skips straight to the reset.
                int i = all_Main_Activity.rating;
                if (i >= 1 && i <= 5){
                    String string = all_Main_Activity.getResources().getString(R.string.photo_gel_fg_str_thanks_for_rating);
                    int mode = BaseToast.DEFAULT_MODE;
                    Toast.makeText(all_Main_Activity, string, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    StringBuilder stringBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                    stringBuilder.append(all_Main_Activity.getPackageName());
                    intent.setData(Uri.parse(stringBuilder.toString()));
                    all_Main_Activity.startActivity(intent);
                    // The exit dialog is closed only on the valid-rating path and stays open
                    // otherwise.
                    all_Main_Activity.exitDialog.dismiss();
                }
                // The reset to 4 runs in both cases and matches the default that DismissListener2
                // kind 0 restores.
                all_Main_Activity.rating = 4;
                return;
            case 8:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) all_Main_Activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 9:
                // Kinds 9 and 10 both hand over to the activity's normal back handling.
                all_Main_Activity.onBackPressed();
                return;
            case 10:
                all_Main_Activity.onBackPressed();
                return;
            case 11:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) all_Main_Activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            case 12:
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) all_Main_Activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
                return;
            default:
                // The default branch also catches negative kinds and any kind above 12.
                PhotoDetailAlbumActivity.drawerLayout = (DrawerLayout) all_Main_Activity.findViewById(R.id.drawer_layout);
                PhotoDetailAlbumActivity.drawerLayout.open();
        }
    }
}
