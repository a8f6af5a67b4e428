/*
 * Handles a tap on one of the five stars in the main activity's rate dialog. The index fixed at
 * construction sets selectedRating to that index plus one and fills that many star icons. It also
 * updates the face image, the title and the action label. ActionClickListener3 action 0 reads
 * selectedRating when the dialog's button is pressed, so these ratings choose between the feedback
 * screen and the review flow.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

public final class StarRatingClickListener implements View.OnClickListener {
    /**
     * Zero-based index: 0 to 3 set ratings 1 to 4, and any other value, including negatives, sets
     * 5.
     */
    public final int star;
    /**
     * Holds the rating and the five star views; it also supplies the feedback label string.
     */
    public final All_Main_Activity ratingActivity;
    public final ImageView starImage;
    public final TextView titleText;
    /**
     * Supplies only the title string resources.
     */
    public final All_Main_Activity resourceActivity;
    public final TextView feedbackText;

    public StarRatingClickListener(All_Main_Activity mainActivity, ImageView imageView, TextView textView, All_Main_Activity mainActivity2, TextView textView2, int n) {
        this.star = n;
        this.ratingActivity = mainActivity;
        this.starImage = imageView;
        this.titleText = textView;
        this.resourceActivity = mainActivity2;
        this.feedbackText = textView2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.star) {
            case 0: {
                All_Main_Activity mainActivity2 = this.ratingActivity;
                // Example: index 0 gives rating 1, so only the first star is filled.
                mainActivity2.selectedRating = 1;
                mainActivity2.rateStar1.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar2.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar3.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar4.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar5.setImageResource(R.drawable.ic_star_unselect);
                this.starImage.setImageResource(R.drawable.ic_1);
                String title = this.resourceActivity.getResources().getString(R.string.so_sad);
                this.titleText.setText(title);
                // Ratings 1 to 3 get the Feedback___ label, which matches ActionClickListener3
                // sending those ratings to FeedBackActivity.
                String feedback = mainActivity2.getResources().getString(R.string.Feedback___);
                this.feedbackText.setText(feedback);
                return;
            }
            case 1: {
                All_Main_Activity mainActivity2 = this.ratingActivity;
                // Index 1 gives rating 2, so the first two stars are filled and the last three are
                // cleared.
                mainActivity2.selectedRating = 2;
                mainActivity2.rateStar1.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar2.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar3.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar4.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar5.setImageResource(R.drawable.ic_star_unselect);
                this.starImage.setImageResource(R.drawable.ic_2);
                String title = this.resourceActivity.getResources().getString(R.string.why_ar);
                this.titleText.setText(title);
                String feedback = mainActivity2.getResources().getString(R.string.Feedback___);
                this.feedbackText.setText(feedback);
                return;
            }
            case 2: {
                All_Main_Activity mainActivity2 = this.ratingActivity;
                // Index 2 gives rating 3, the highest rating that still leads to the feedback
                // screen.
                mainActivity2.selectedRating = 3;
                mainActivity2.rateStar1.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar2.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar3.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar4.setImageResource(R.drawable.ic_star_unselect);
                mainActivity2.rateStar5.setImageResource(R.drawable.ic_star_unselect);
                this.starImage.setImageResource(R.drawable.ic_3);
                // Each of ratings 1, 2 and 3 has its own title.
                String title = this.resourceActivity.getResources().getString(R.string.why_you);
                this.titleText.setText(title);
                String feedback = mainActivity2.getResources().getString(R.string.Feedback___);
                this.feedbackText.setText(feedback);
                return;
            }
            case 3: {
                All_Main_Activity mainActivity2 = this.ratingActivity;
                // Index 3 gives rating 4, the first rating that leads to the in-app review flow.
                mainActivity2.selectedRating = 4;
                mainActivity2.rateStar1.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar2.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar3.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar4.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar5.setImageResource(R.drawable.ic_star_unselect);
                this.starImage.setImageResource(R.drawable.ic_4);
                String title = this.resourceActivity.getResources().getString(R.string.why_like);
                this.titleText.setText(title);
                // From rating 4 upward the label is Rate_Now, which matches the switch to the
                // review flow.
                String feedback = mainActivity2.getResources().getString(R.string.Rate_Now);
                this.feedbackText.setText(feedback);
                return;
            }
            default: {
                All_Main_Activity mainActivity2 = this.ratingActivity;
                // Rating 5 fills all five stars. It shares the why_like title and Rate_Now label
                // with rating 4 and differs only in the ic_5 image.
                mainActivity2.selectedRating = 5;
                mainActivity2.rateStar1.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar2.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar3.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar4.setImageResource(R.drawable.ic_star_select);
                mainActivity2.rateStar5.setImageResource(R.drawable.ic_star_select);
                this.starImage.setImageResource(R.drawable.ic_5);
                String title = this.resourceActivity.getResources().getString(R.string.why_like);
                this.titleText.setText(title);
                String feedback = mainActivity2.getResources().getString(R.string.Rate_Now);
                this.feedbackText.setText(feedback);
                return;
            }
        }
    }
}
