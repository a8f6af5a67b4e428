package com.ralvovo.imagephotogallery

import com.ralvovo.imagephotogallery.premium.PurchaseActivity

/** Dismiss handler of the paywall: marks the purchase screen dismissed and closes it. */
class DismissListener(private val activity: PurchaseActivity) : Function0<Unit> {
    override fun invoke() {
        activity.isDismissed = true
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
