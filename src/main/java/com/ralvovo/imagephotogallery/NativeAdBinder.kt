/*
 * Acts as both a cancellation listener and a native-ad load listener around one shimmer
 * placeholder view. On load, it hides the shimmer, inflates a native ad layout through the
 * activity, fills in headline, body, icon and call to action, and swaps the result into the
 * container frame. The untyped constructor fields are cast where used (shimmerView to
 * ShimmerFrameLayout, host to ViewGroup or DetailActivity, activity to DetailActivity, container
 * to FrameLayout), so a field of another type fails with a ClassCastException at that point.
 */
package com.ralvovo.imagephotogallery

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.CancellationSignal

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralvovo.imagephotogallery.clean.DetailActivity

class NativeAdBinder(
    val shimmerView: View, val host: Any, val activity: Any, val container: Any
) : CancellationSignal.OnCancelListener, NativeAd.OnNativeAdLoadedListener {
    /**
     * Cancelling an animation of shimmerView: it is stopped and host, the ViewGroup it runs in,
     * ends the view's transition. (androidx.fragment keeps its own animation bookkeeping types
     * internal, so only the view side is done here.)
     */
    override fun onCancel() {
        shimmerView.clearAnimation()
        (host as ViewGroup).endViewTransition(shimmerView)
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            container.toString()
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val shimmerFrameLayout = shimmerView as ShimmerFrameLayout
        shimmerFrameLayout.setVisibility(View.GONE)
        host as DetailActivity
        shimmerFrameLayout.setVisibility(View.GONE)
        // Inflating against the nativeAd view gives the root its layout parameters, while
        // attachToRoot false leaves it detached so it can be placed in container below.
        val nativeView = (activity as DetailActivity).layoutInflater
            .inflate(
                R.layout.google_native_banner_ad_view_60,
                (activity as DetailActivity).findViewById<ViewGroup>(R.id.nativeAd),
                false
            ) as NativeAdView
        // The asset views are registered here, before setNativeAd at the end hands the ad to the
        // fully populated view.
        nativeView.setIconView(nativeView.findViewById(R.id.adIcon))
        nativeView.setHeadlineView(nativeView.findViewById(R.id.adName))
        nativeView.setBodyView(nativeView.findViewById(R.id.adBody))
        nativeView.setCallToActionView(nativeView.findViewById(R.id.adCallToAction))
        (nativeView.headlineView as TextView).text = nativeAd.headline
        // A missing body or call to action is made INVISIBLE and keeps its space, whereas a
        // missing icon is made GONE and collapses.
        if (nativeAd.body == null) {
            nativeView.bodyView?.visibility = View.INVISIBLE
        } else {
            nativeView.bodyView?.visibility = View.VISIBLE
            (nativeView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            nativeView.iconView?.visibility = View.GONE
        } else {
            nativeView.iconView?.visibility = View.VISIBLE
            (nativeView.iconView as ImageView).setImageDrawable(
                (nativeAd.icon)?.drawable
            )
        }
        if (nativeAd.callToAction == null) {
            nativeView.callToActionView?.visibility = View.INVISIBLE
        } else {
            nativeView.callToActionView?.visibility = View.VISIBLE
            (nativeView.callToActionView as TextView).text = nativeAd.callToAction
        }
        nativeView.setNativeAd(nativeAd)
        (container as FrameLayout).apply {
            // Clearing first means repeated loads leave only the newest ad view in container.
            removeAllViews()
            addView(nativeView)
        }
    }
}
