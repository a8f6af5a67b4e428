/*
 * Applies the star a user tapped in the pager's rating dialog: the mode fixed at construction
 * picks a rating from 1 to 5, which is stored in pager.ratingStars and shown by the five star
 * icons, a face image and two texts. The listener keeps no state of its own, and each click
 * rewrites all five stars, the image and both texts, so the result never depends on which star was
 * tapped before.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

public final class PagerStarRatingClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Modes 0 to 3 set a rating of mode plus one.
     */
    public final int mode;
    public final Pho_Gall_ACT_Img_Pager pager;
    public final ImageView starImage;
    public final TextView messageText;
    /**
     * Read only for its resources, and nothing is written to it.
     */
    public final Pho_Gall_ACT_Img_Pager host;
    public final TextView actionText;

    /**
     * The parameters come in a different order from the fields, with mode last, so callers pass it
     * after actionText.
     */
    public PagerStarRatingClickListener(Pho_Gall_ACT_Img_Pager pager, ImageView starImage, TextView messageText, Pho_Gall_ACT_Img_Pager host, TextView actionText, int mode) {
        this.mode = mode;
        this.pager = pager;
        this.starImage = starImage;
        this.messageText = messageText;
        this.host = host;
        this.actionText = actionText;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0 to 3 set ratings 1 to 4. Any other mode, including negative values, falls to the
        // default and sets 5.
        switch (mode) {
            case 0:
                // Stars 1 through rating show as selected and the rest as unselected.
                pager.ratingStars = 1;
                pager.star1.setImageResource(R.drawable.ic_star_select);
                pager.star2.setImageResource(R.drawable.ic_star_unselect);
                pager.star3.setImageResource(R.drawable.ic_star_unselect);
                pager.star4.setImageResource(R.drawable.ic_star_unselect);
                pager.star5.setImageResource(R.drawable.ic_star_unselect);
                // The face image follows the rating, from ic_1 for rating 1 up to ic_5 for rating
                // 5.
                starImage.setImageResource(R.drawable.ic_1);
                // Strings come from host's resources, while star fields and rating are written on
                // pager. The two may be different instances.
                messageText.setText(host.getResources().getString(R.string.so_sad));
                // Ratings 1 to 3 show the feedback action, and ratings 4 and 5 show the rate
                // action.
                actionText.setText(host.getResources().getString(R.string.Feedback___));
                break;
            case 1:
                // For example, mode 1 gives rating 2: stars 1 and 2 are selected and stars 3 to 5
                // are unselected.
                pager.ratingStars = 2;
                pager.star1.setImageResource(R.drawable.ic_star_select);
                pager.star2.setImageResource(R.drawable.ic_star_select);
                pager.star3.setImageResource(R.drawable.ic_star_unselect);
                pager.star4.setImageResource(R.drawable.ic_star_unselect);
                pager.star5.setImageResource(R.drawable.ic_star_unselect);
                starImage.setImageResource(R.drawable.ic_2);
                // Ratings 1, 2 and 3 each get their own message, but all three keep the feedback
                // action.
                messageText.setText(host.getResources().getString(R.string.why_ar));
                actionText.setText(host.getResources().getString(R.string.Feedback___));
                break;
            case 2:
                pager.ratingStars = 3;
                pager.star1.setImageResource(R.drawable.ic_star_select);
                pager.star2.setImageResource(R.drawable.ic_star_select);
                pager.star3.setImageResource(R.drawable.ic_star_select);
                pager.star4.setImageResource(R.drawable.ic_star_unselect);
                pager.star5.setImageResource(R.drawable.ic_star_unselect);
                starImage.setImageResource(R.drawable.ic_3);
                messageText.setText(host.getResources().getString(R.string.why_you));
                actionText.setText(host.getResources().getString(R.string.Feedback___));
                break;
            case 3:
                // Mode 3 selects stars 1 to 4 and leaves only star 5 unselected.
                pager.ratingStars = 4;
                pager.star1.setImageResource(R.drawable.ic_star_select);
                pager.star2.setImageResource(R.drawable.ic_star_select);
                pager.star3.setImageResource(R.drawable.ic_star_select);
                pager.star4.setImageResource(R.drawable.ic_star_select);
                pager.star5.setImageResource(R.drawable.ic_star_unselect);
                starImage.setImageResource(R.drawable.ic_4);
                messageText.setText(host.getResources().getString(R.string.why_like));
                // Rating 4 is the first rating whose action text switches to Rate_Now.
                actionText.setText(host.getResources().getString(R.string.Rate_Now));
                break;
            default:
                pager.ratingStars = 5;
                pager.star1.setImageResource(R.drawable.ic_star_select);
                pager.star2.setImageResource(R.drawable.ic_star_select);
                pager.star3.setImageResource(R.drawable.ic_star_select);
                pager.star4.setImageResource(R.drawable.ic_star_select);
                // Every star is selected, so this branch sets no unselected icon.
                pager.star5.setImageResource(R.drawable.ic_star_select);
                starImage.setImageResource(R.drawable.ic_5);
                // Ratings 4 and 5 share the same message and differ only in image and star count.
                messageText.setText(host.getResources().getString(R.string.why_like));
                actionText.setText(host.getResources().getString(R.string.Rate_Now));
                break;
        }
    }
}
