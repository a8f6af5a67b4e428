/*
 * Shows a five-star rating bottom sheet and carries the rating fields that build turns into a
 * RatingValue. showRateDialog creates the dialog and shows it before looking up its views. It
 * stores the five star views in the object's fields, resets every star to unselected, and gives
 * each star a RatingClickListener indexed 0 to 4 that shares this state. build checks the required
 * fields and either returns the value or reports every field that is missing.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

import java.util.Objects;

public final class RatingState {
    /**
     * Static, so each call to showRateDialog replaces the dialog shared by all instances.
     */
    public static BottomSheetDialog rateDialog;
    public Object authToken;
    public Object expiresInSecs;
    public Object fid;
    public Object refreshToken;
    /**
     * Zero means not yet set; build reports it as missing.
     */
    public int registrationStatus;
    public Object token;
    public Object tokenCreationEpochInSecs;

    public RatingState() {
        // Starts at 0, the same value the int constructor leaves through the field default.
        registrationStatus = 0;
    }

    public void showRateDialog(PhotoDetailAlbumActivity activity){

        int i = 3;
        rateDialog = new BottomSheetDialog(activity,
                R.style.BaseBottomSheetDialograte);
        rateDialog.setContentView(R.layout.dialog_rate);
        Window window = rateDialog.getWindow();
        Objects.requireNonNull(window);
        // In Android layout params, -1 means match parent and -2 means wrap content, so the sheet
        // spans the full width at its natural height.
        window.setLayout(-1,
                -2);

        WindowUtils.setWindowColor(Color.TRANSPARENT, rateDialog.getWindow());
        rateDialog.setCancelable(true);
        rateDialog.getWindow().setGravity(Gravity.BOTTOM);
        rateDialog.setCanceledOnTouchOutside(true);
        rateDialog.show();

        TextView  loutsubmitrate = rateDialog.findViewById(R.id.loutsubmitrate);

        ImageView backrate = rateDialog.findViewById(R.id.backrate);
        ImageView rateimg = rateDialog.findViewById(R.id.rateimg);
        TextView star1 = rateDialog.findViewById(R.id.textSet);
        // The star views are kept in these fields for the click listeners that receive this
        // object.
        fid = rateDialog.findViewById(R.id.star11);
        expiresInSecs = rateDialog.findViewById(R.id.star22);
        token = rateDialog.findViewById(R.id.star33);
        refreshToken = rateDialog.findViewById(R.id.star44);
        authToken = rateDialog.findViewById(R.id.star55);
        // Resetting here means each showing starts with no rating chosen.
        registrationStatus = 0;
        ((ImageView) fid).setImageResource(R.drawable.ic_star_unselect);
        ((ImageView) expiresInSecs).setImageResource(R.drawable.ic_star_unselect);
        ((ImageView) token).setImageResource(R.drawable.ic_star_unselect);
        ((ImageView) refreshToken).setImageResource(R.drawable.ic_star_unselect);
        ((ImageView) authToken).setImageResource(R.drawable.ic_star_unselect);
        rateimg.setImageResource(R.drawable.ic_3);
        // The face image and text start at this state before any star is tapped.
        star1.setText(activity.getResources().getString(R.string.so_sad));

        backrate.setOnClickListener(new  ClickHandler(i));
        // Every star listener gets the same image, text, activity and submit view; only the index
        // at the end differs.
        ImageView rateimg2 = rateimg;
        ((ImageView) fid).setOnClickListener(new RatingClickListener(this,rateimg2,star1,activity,loutsubmitrate,0));
        ((ImageView) expiresInSecs).setOnClickListener(new RatingClickListener(this,rateimg2,star1,activity,loutsubmitrate,1));
        ((ImageView) token).setOnClickListener(new RatingClickListener(this,rateimg2,star1,activity,loutsubmitrate,2));
        ((ImageView) refreshToken).setOnClickListener(new RatingClickListener(this,rateimg2,star1,activity,loutsubmitrate,3));
        ((ImageView) authToken).setOnClickListener(new RatingClickListener(this,rateimg2,star1,activity,loutsubmitrate,4));
            loutsubmitrate.setOnClickListener(new ActionClickListener3(10,this,activity));

    }

    public RatingValue build() {
        String str = "";
        // Names of missing fields are collected first, so a single exception lists them all.
        if (this.registrationStatus == 0) {
            str = str + " registrationStatus";
        }
        if (this.expiresInSecs == null) {
            str = str + " expiresInSecs";
        }
        if (this.tokenCreationEpochInSecs == null) {
            str = str + " tokenCreationEpochInSecs";
        }
        // A cast throws ClassCastException if a field holds some other type.
        if (str.isEmpty()) {
            return new RatingValue((String) this.fid, this.registrationStatus, (String) this.token, (String) this.refreshToken, (Long) this.expiresInSecs, (Long) this.tokenCreationEpochInSecs, (String) this.authToken);
        }
        // For example, with registrationStatus 0, expiresInSecs null and tokenCreationEpochInSecs
        // set, the message is "Missing required properties: registrationStatus expiresInSecs".
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public RatingState(int i) {}
}
