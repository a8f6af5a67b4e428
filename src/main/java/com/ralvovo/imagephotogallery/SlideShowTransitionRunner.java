/*
 * Runs one step of a memory slideshow on the activity's two stacked image views. A runner of type
 * 0 plays one of nine randomly chosen transitions that move frontImage out and backImage in. Once
 * currentPosition has reached the end of imagePaths, it asks the activity to show its replay view
 * instead. Any other type resets the images. Eight transitions hand their ending to an
 * AnimationEndListener built with the activity, while the cross-fade ends by running a new runner
 * of type 1, which takes the reset branch. All state that is read or written lives on the
 * activity.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

public final class SlideShowTransitionRunner implements Runnable {
    /**
     * Selects the branch of run: 0 advances the slideshow, and any other value resets the images.
     */
    public final int type;
    public final MemorySlideShowActivity activity;

    public SlideShowTransitionRunner(final MemorySlideShowActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                // The bound check comes before any view is touched. When currentPosition equals or
                // passes imagePaths.size(), no animation starts and the replay view is shown
                // instead.
                if (this.activity.currentPosition < this.activity.imagePaths.size()) {
                    // one of nine transitions, picked at random
                    switch (this.activity.random.nextInt(9)) {
                        // Each value nextInt(9) can return, 0 to 8, has its own case below. A
                        // value outside that range would return without animating.
                        default: {
                            return;
                        }
                        // Zoom-in: backImage starts at 30 percent scale and fully transparent,
                        // then grows to full size and fades in while frontImage fades out. All
                        // four animators run together over 500 ms with a decelerating curve.
                        case 0: {
                            final ImageView backImage = this.activity.backImage;
                            final ImageView frontImage = this.activity.frontImage;
                            backImage.setScaleX(0.3f);
                            backImage.setScaleY(0.3f);
                            backImage.setAlpha(0.0f);
                            // Both views are made visible before the set starts; otherwise the
                            // animated values would change but nothing would be drawn.
                            backImage.setVisibility(View.VISIBLE);
                            frontImage.setVisibility(View.VISIBLE);
                            final AnimatorSet set = new AnimatorSet();
                            set.playTogether(new Animator[]{ObjectAnimator.ofFloat(frontImage, "alpha", new float[]{1.0f, 0.0f}), ObjectAnimator.ofFloat(backImage, "alpha", new float[]{0.0f, 1.0f}), ObjectAnimator.ofFloat(backImage, "scaleX", new float[]{0.3f, 1.0f}), ObjectAnimator.ofFloat(backImage, "scaleY", new float[]{0.3f, 1.0f})});
                            set.setDuration(500L);
                            set.setInterpolator(new DecelerateInterpolator());
                            set.addListener(new AnimationEndListener(this.activity, 6));
                            set.start();
                            return;
                        }
                        // Card flip around the vertical axis. frontImage turns from 0 to -180
                        // degrees while fading out, and backImage turns from 180 to 0 while fading
                        // in, over 700 ms with ease-in-out.
                        case 1: {
                            final ImageView backImage2 = this.activity.backImage;
                            final ImageView frontImage2 = this.activity.frontImage;
                            // A camera distance of 12000 pixels, equal on both views and not
                            // multiplied by density, flattens the perspective so the turning
                            // images do not bulge toward the viewer.
                            final float cameraDistance = 12000;
                            backImage2.setCameraDistance(cameraDistance);
                            frontImage2.setCameraDistance(cameraDistance);
                            final float flipAngle = 180;
                            // When the set begins, each animator's start value replaces these
                            // preset rotations, so frontImage starts its turn from 0 degrees.
                            frontImage2.setRotationY(flipAngle);
                            backImage2.setRotationY(flipAngle);
                            backImage2.setAlpha(1.0f);
                            frontImage2.setVisibility(View.VISIBLE);
                            backImage2.setVisibility(View.VISIBLE);
                            final AnimatorSet set = new AnimatorSet();
                            set.playTogether(new Animator[]{ObjectAnimator.ofFloat(frontImage2, "rotationY", new float[]{0.0f, -180}), ObjectAnimator.ofFloat(frontImage2, "alpha", new float[]{1.0f, 0.0f}), ObjectAnimator.ofFloat(backImage2, "rotationY", new float[]{flipAngle, 0.0f}), ObjectAnimator.ofFloat(backImage2, "alpha", new float[]{0.0f, 1.0f})});
                            set.setDuration(700L);
                            set.setInterpolator(new AccelerateDecelerateInterpolator());
                            set.addListener(new AnimationEndListener(this.activity, 5));
                            set.start();
                            return;
                        }
                        // Door swing: backImage, hinged on its left edge and centred vertically,
                        // turns from -90 to 0 degrees while its alpha rises from 0.5 to 1.
                        // Meanwhile frontImage fades out, over 1200 ms with ease-in-out.
                        case 8: {
                            final ImageView backImage4 = this.activity.backImage;
                            final ImageView frontImage4 = this.activity.frontImage;
                            final float distancePerDensity = 20000;
                            // Multiplying 20000 by the screen density keeps the perspective alike
                            // across densities. For example, a density of 2.0 gives 40000 pixels.
                            backImage4.setCameraDistance(distancePerDensity * backImage4.getResources().getDisplayMetrics().density);
                            backImage4.setRotationY(-90.0f);
                            backImage4.setAlpha(1.0f);
                            backImage4.setVisibility(View.VISIBLE);
                            frontImage4.setVisibility(View.VISIBLE);
                            // Pivots come from the current view sizes, so the views must already
                            // be laid out. With a height of 0, the vertical centre collapses to
                            // the top edge.
                            backImage4.setPivotX(0.0f);
                            backImage4.setPivotY(backImage4.getHeight() / 2.0f);
                            frontImage4.setPivotX(frontImage4.getWidth() / 2.0f);
                            frontImage4.setPivotY(frontImage4.getHeight() / 2.0f);
                            final ObjectAnimator profilePic = ObjectAnimator.ofFloat(backImage4, "rotationY", new float[]{-90.0f, 0.0f});
                            final ObjectAnimator profileView = ObjectAnimator.ofFloat(frontImage4, "alpha", new float[]{1.0f, 0.0f});
                            final ObjectAnimator profileTitle = ObjectAnimator.ofFloat(backImage4, "alpha", new float[]{0.5f, 1.0f});
                            final AnimatorSet set2 = new AnimatorSet();
                            set2.playTogether(new Animator[]{profilePic, profileView, profileTitle});
                            set2.setDuration(1200L);
                            set2.setInterpolator(new AccelerateDecelerateInterpolator());
                            set2.addListener(new AnimationEndListener(this.activity, 0));
                            set2.start();
                            return;
                        }
                        // Zoom-out fade: frontImage grows to 150 percent while fading out, and
                        // backImage fades in from 0. It runs over 1200 ms with ease-in-out and
                        // uses the same density-scaled camera distance on both views.
                        case 7: {
                            final ImageView backImage5 = this.activity.backImage;
                            final ImageView frontImage5 = this.activity.frontImage;
                            final float cameraDistance = backImage5.getResources().getDisplayMetrics().density * 20000;
                            backImage5.setCameraDistance(cameraDistance);
                            frontImage5.setCameraDistance(cameraDistance);
                            backImage5.setVisibility(View.VISIBLE);
                            frontImage5.setVisibility(View.VISIBLE);
                            backImage5.setPivotX(0.0f);
                            backImage5.setPivotY(backImage5.getHeight() / 2.0f);
                            final ObjectAnimator profileView2 = ObjectAnimator.ofFloat(frontImage5, "alpha", new float[]{1.0f, 0.0f});
                            final ObjectAnimator profilePic2 = ObjectAnimator.ofFloat(frontImage5, "scaleX", new float[]{1.0f, 1.5f});
                            final ObjectAnimator profilePic3 = ObjectAnimator.ofFloat(frontImage5, "scaleY", new float[]{1.0f, 1.5f});
                            final ObjectAnimator profileTitle2 = ObjectAnimator.ofFloat(backImage5, "alpha", new float[]{0.0f, 1.0f});
                            final AnimatorSet set3 = new AnimatorSet();
                            set3.playTogether(new Animator[]{profileView2, profileTitle2, profilePic2, profilePic3});
                            set3.setDuration(1200L);
                            set3.setInterpolator(new AccelerateDecelerateInterpolator());
                            set3.addListener(new AnimationEndListener(this.activity, 1));
                            set3.start();
                            return;
                        }
                        // Horizontal slide: backImage starts one width to the right and moves to 0
                        // while frontImage moves one width to the left. For a width of 1080
                        // pixels, backImage goes from 1080 to 0 and frontImage from 0 to -1080,
                        // over 700 ms with the default interpolator.
                        case 6: {
                            final ImageView backImage6 = this.activity.backImage;
                            final ImageView frontImage6 = this.activity.frontImage;
                            // Setting the offset first places backImage off to the right before it
                            // becomes visible. A width of 0, before layout, leaves nothing to
                            // slide.
                            backImage6.setTranslationX(backImage6.getWidth());
                            backImage6.setVisibility(View.VISIBLE);
                            frontImage6.setVisibility(View.VISIBLE);
                            final AnimatorSet set2 = new AnimatorSet();
                            set2.playTogether(new Animator[]{ObjectAnimator.ofFloat(backImage6, "translationX", new float[]{backImage6.getWidth(), 0.0f}), ObjectAnimator.ofFloat(frontImage6, "translationX", new float[]{0.0f, -frontImage6.getWidth()})});
                            set2.setDuration(700L);
                            set2.addListener(new AnimationEndListener(this.activity, 4));
                            set2.start();
                            return;
                        }
                        // Cross-fade using each view's ViewPropertyAnimator instead of an
                        // AnimatorSet. backImage fades from 0 to 1 and frontImage from its current
                        // alpha to 0, each over 1000 ms.
                        case 5: {
                            final ImageView backImage7 = this.activity.backImage;
                            final ImageView frontImage7 = this.activity.frontImage;
                            backImage7.setAlpha(0.0f);
                            backImage7.setVisibility(View.VISIBLE);
                            frontImage7.setVisibility(View.VISIBLE);
                            backImage7.animate().alpha(1.0f).setDuration((long)1000).start();
                            // No AnimationEndListener is attached here. The end action on
                            // frontImage runs a new runner of type 1, which takes the default
                            // branch of run and calls resetImages. Both fades share the same
                            // duration.
                            frontImage7.animate().alpha(0.0f).setDuration((long)1000).withEndAction((Runnable)new SlideShowTransitionRunner(this.activity, 1)).start();
                            return;
                        }
                        // Cube turn: frontImage, hinged on its right edge, turns from 0 to -90
                        // degrees and fades out. backImage, hinged on its left edge, turns from 90
                        // to 0 and fades in. It runs over 1000 ms with the default interpolator.
                        case 4: {
                            final ImageView backImage8 = this.activity.backImage;
                            final ImageView frontImage8 = this.activity.frontImage;
                            frontImage8.setPivotX((float) frontImage8.getWidth());
                            frontImage8.setPivotY(frontImage8.getHeight() / 2.0f);
                            backImage8.setPivotX(0.0f);
                            backImage8.setPivotY(backImage8.getHeight() / 2.0f);
                            // Presetting 90 degrees keeps backImage edge-on, and so unseen, from
                            // the moment it becomes visible until the set starts.
                            backImage8.setRotationY(90.0f);
                            backImage8.setVisibility(View.VISIBLE);
                            frontImage8.setVisibility(View.VISIBLE);
                            final ObjectAnimator profileView3 = ObjectAnimator.ofFloat(frontImage8, "rotationY", new float[]{0.0f, -90.0f});
                            final ObjectAnimator profileTitle3 = ObjectAnimator.ofFloat(frontImage8, "alpha", new float[]{1.0f, 0.0f});
                            final ObjectAnimator profilePic4 = ObjectAnimator.ofFloat(backImage8, "rotationY", new float[]{90.0f, 0.0f});
                            final ObjectAnimator profileView4 = ObjectAnimator.ofFloat(backImage8, "alpha", new float[]{0.0f, 1.0f});
                            final AnimatorSet set4 = new AnimatorSet();
                            set4.playTogether(new Animator[]{profileView3, profileTitle3, profilePic4, profileView4});
                            set4.setDuration(1000L);
                            set4.addListener(new AnimationEndListener(this.activity, 7));
                            set4.start();
                            return;
                        }
                        // Slide combined with a cube turn: backImage moves in from the right while
                        // turning from 90 to 0 degrees. frontImage moves out to the left while
                        // turning from 0 to -90, over 800 ms.
                        case 3: {
                            final ImageView backImage9 = this.activity.backImage;
                            final ImageView frontImage9 = this.activity.frontImage;
                            frontImage9.setVisibility(View.VISIBLE);
                            backImage9.setVisibility(View.VISIBLE);
                            backImage9.setCameraDistance(frontImage9.getResources().getDisplayMetrics().density * 20000);
                            backImage9.setTranslationX((float) frontImage9.getWidth());
                            final AnimatorSet set5 = new AnimatorSet();
                            final ObjectAnimator profileView5 = ObjectAnimator.ofFloat(backImage9, "translationX", new float[]{backImage9.getWidth(), 0.0f});
                            final ObjectAnimator profilePic5 = ObjectAnimator.ofFloat(frontImage9, "translationX", new float[]{0.0f, -frontImage9.getWidth()});
                            // The pivots are set after the animators are built but before the set
                            // starts. Pivots only affect drawing, so they still apply to the
                            // rotations; pivotY is left unchanged.
                            frontImage9.setPivotX((float) frontImage9.getWidth());
                            backImage9.setPivotX(0.0f);
                            set5.playTogether(new Animator[] { profileView5, profilePic5, ObjectAnimator.ofFloat(frontImage9, "rotationY", new float[]{0.0f, -90.0f}), ObjectAnimator.ofFloat(backImage9, "rotationY", new float[]{90.0f, 0.0f})});
                            set5.setDuration((long)800);
                            set5.addListener(new AnimationEndListener(this.activity, 2));
                            set5.start();
                            return;
                        }
                        // Swing away: frontImage rotates 90 degrees in the screen plane around its
                        // top-left corner while fading out, over 600 ms with ease-in-out. This
                        // uncovers backImage, shown at full alpha and not itself animated.
                        case 2: {
                            final ImageView backImage10 = this.activity.backImage;
                            final ImageView frontImage10 = this.activity.frontImage;
                            frontImage10.setVisibility(View.VISIBLE);
                            backImage10.setVisibility(View.VISIBLE);
                            backImage10.setAlpha(1.0f);
                            frontImage10.setPivotX(0.0f);
                            frontImage10.setPivotY(0.0f);
                            final AnimatorSet set3 = new AnimatorSet();
                            set3.playTogether(new Animator[]{ObjectAnimator.ofFloat(frontImage10, "rotation", new float[]{0.0f, 90.0f}), ObjectAnimator.ofFloat(frontImage10, "alpha", new float[]{1.0f, 0.0f})});
                            set3.setDuration(600L);
                            set3.setInterpolator(new AccelerateDecelerateInterpolator());
                            set3.addListener(new AnimationEndListener(this.activity, 3));
                            set3.start();
                            return;
                        }
                    }
                }
                else {
                    this.activity.showReplayView();
                }
                return;
            }
            default: {
                // Any type other than 0, including the type 1 runner queued by the cross-fade,
                // lands here.
                this.activity.resetImages();
            }
        }
    }
}
