/*
 * Handles a tap on one of five rating choices in a rating dialog owned by
 * PhotoDetailAlbumActivity. Each listener is built with a fixed index. onClick stores the rating
 * (index plus one) in the given RatingState's registrationStatus. It fills that many of the five
 * star images with the selected drawable and the rest with the unselected one. It then swaps the
 * emoji image, the title text and the action text to match. The RatingState is held by reference,
 * so the rating written here is seen by other holders of the same object.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

public final class RatingClickListener implements View.OnClickListener {

    /**
     * Zero-based choice. Values 0 to 3 pick their own cases; any other value, including 4 or a
     * negative number, is treated as the top rating.
     */
    public final int ratingIndex;

    /**
     * Holds the rating and the five star views. onClick casts those views to ImageView and updates
     * them in the order fid, expiresInSecs, token, refreshToken, authToken.
     */
    public final RatingState stars;
    public final ImageView emojiView;
    public final TextView titleView;
    /**
     * Used only to resolve the string resources for the title and action text.
     */
    public final PhotoDetailAlbumActivity context;
    public final TextView actionView;

    public RatingClickListener(RatingState rateDialogHelper, ImageView emojiImageView, TextView textView, PhotoDetailAlbumActivity rateDialogHelperContext, TextView clickTextView, int index) {
        ratingIndex = index;

        stars = rateDialogHelper;
        emojiView = emojiImageView;
        titleView = textView;
        context = rateDialogHelperContext;
        actionView = clickTextView;
    }

    @Override
    public final void onClick(View view) {
        // Every case writes the rating first and then redraws all five stars, so no star keeps its
        // look from an earlier tap. For example, index 2 sets registrationStatus to 3, selects the
        // first three stars and unselects the last two.
        switch (this.ratingIndex) {
            case 0:
                RatingState rateDialogHelper = this.stars;
                rateDialogHelper.registrationStatus = 1;
                ((ImageView) rateDialogHelper.fid).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper.expiresInSecs).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper.token).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper.refreshToken).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper.authToken).setImageResource(R.drawable.ic_star_unselect);
                // The emoji drawable number matches the rating, here ic_1 for rating 1.
                this.emojiView.setImageResource(R.drawable.ic_1);
                String str = this.context.getResources().getString(R.string.so_sad);
                this.titleView.setText(str);
                // Ratings 1 to 3 label the action with the feedback string; ratings 4 and 5 use
                // the rate-now string.
                String str2 = this.context.getResources().getString(R.string.Feedback___);
                this.actionView.setText(str2);
                // Each case returns, so control never falls through into the next case.
                return;
            case 1:
                RatingState rateDialogHelper2 = this.stars;
                rateDialogHelper2.registrationStatus = 2;
                ((ImageView) rateDialogHelper2.fid).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper2.expiresInSecs).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper2.token).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper2.refreshToken).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper2.authToken).setImageResource(R.drawable.ic_star_unselect);
                this.emojiView.setImageResource(R.drawable.ic_2);
                // Rating 2 has its own title text, why_ar.
                String str3 = this.context.getResources().getString(R.string.why_ar);
                this.titleView.setText(str3);
                String str4 = this.context.getResources().getString(R.string.Feedback___);
                this.actionView.setText(str4);
                return;
            case 2:
                RatingState rateDialogHelper3 = this.stars;
                rateDialogHelper3.registrationStatus = 3;
                ((ImageView) rateDialogHelper3.fid).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper3.expiresInSecs).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper3.token).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper3.refreshToken).setImageResource(R.drawable.ic_star_unselect);
                ((ImageView) rateDialogHelper3.authToken).setImageResource(R.drawable.ic_star_unselect);
                this.emojiView.setImageResource(R.drawable.ic_3);
                // Rating 3 uses the why_you title but still offers feedback as the action.
                String str5 = this.context.getResources().getString(R.string.why_you);
                this.titleView.setText(str5);
                String str6 = this.context.getResources().getString(R.string.Feedback___);
                this.actionView.setText(str6);
                return;
            case 3:
                RatingState rateDialogHelper4 = this.stars;
                rateDialogHelper4.registrationStatus = 4;
                ((ImageView) rateDialogHelper4.fid).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper4.expiresInSecs).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper4.token).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper4.refreshToken).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper4.authToken).setImageResource(R.drawable.ic_star_unselect);
                this.emojiView.setImageResource(R.drawable.ic_4);
                // Ratings 4 and 5 share the why_like title and the rate-now action; only the emoji
                // and the fifth star tell them apart.
                String str7 = this.context.getResources().getString(R.string.why_like);
                this.titleView.setText(str7);
                String str8 = this.context.getResources().getString(R.string.Rate_Now);
                this.actionView.setText(str8);
                return;
            // This branch covers index 4 and any index outside 0 to 3, giving a full five-star
            // rating.
            default:
                RatingState rateDialogHelper5 = this.stars;
                rateDialogHelper5.registrationStatus = 5;
                ((ImageView) rateDialogHelper5.fid).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper5.expiresInSecs).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper5.token).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper5.refreshToken).setImageResource(R.drawable.ic_star_select);
                ((ImageView) rateDialogHelper5.authToken).setImageResource(R.drawable.ic_star_select);
                this.emojiView.setImageResource(R.drawable.ic_5);
                String str9 = this.context.getResources().getString(R.string.why_like);
                this.titleView.setText(str9);
                String str10 = this.context.getResources().getString(R.string.Rate_Now);
                this.actionView.setText(str10);
                return;
        }
    }
}
