/*
 * Shows a RevenueCat paywall screen whose resources are always built from an English
 * configuration. attachBaseContext swaps the locale before the activity receives its context.
 * onCreate inflates the layout, stores the paywall view in the binding, applies an optional
 * offering id from the intent, logs an analytics event, then posts offering loading and attaches
 * the purchase and dismiss listeners. onResume restyles the status bar to match the current night
 * mode on every return to the screen.
 */
package com.ralvovo.imagephotogallery.premium

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho
import com.ralvovo.imagephotogallery.AnalyticsLogger
import com.ralvovo.imagephotogallery.BaseActivity
import com.ralvovo.imagephotogallery.DismissListener
import com.ralvovo.imagephotogallery.LocaleContextWrapper
import com.ralvovo.imagephotogallery.PaywallPurchaseListener
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App
import com.ralvovo.imagephotogallery.PurchaseDialogController
import com.ralvovo.imagephotogallery.R
import com.ralvovo.imagephotogallery.StatusBarStyler
import com.ralvovo.imagephotogallery.NetworkUtils
import com.ralvovo.imagephotogallery.findViewByIdRecursive
import com.revenuecat.purchases.ui.revenuecatui.views.PaywallView
import java.util.Locale

class PurchaseActivity : BaseActivity() {
    lateinit var binding: NetworkUtils
    /**
     * Created on first access, which in onCreate happens inside the posted callback, so
     * construction waits until the view's message queue runs it after onCreate finishes.
     */
    val viewModel by lazy { PurchaseDialogController(this) }
    var isDismissed: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Exposed as a plain Java field with no getter.
     */
    @JvmField
    val logTag = "PurchaseActivity"

    override fun attachBaseContext(newBase: Context) {
        val config = newBase.resources.configuration
        // Only a non-English first locale is replaced, e.g. a French device gets English;
        // Locale.setDefault changes the default for the whole process, not just this activity.
        if (config.locales[0].language != "en") {
            val english = Locale.forLanguageTag("en")
            Locale.setDefault(english)
            config.setLocale(english)
        }

        // The context is rebuilt from the configuration even when it was already English.
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(LocaleContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_premium, null, false)
        val layout = view as ConstraintLayout
        // A missing paywall view fails at startup here instead of later, where binding.target is
        // cast to PaywallView.
        val paywallView = findViewByIdRecursive(R.id.paywall_view, view) as PaywallView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.paywall_view)
            )
        // binding.target holds the paywall view that the later casts rely on.
        binding = NetworkUtils(layout, paywallView)
        setContentView(layout)
        // A missing extra becomes an empty string, so setOfferingId is not called at all.
        val offeringIdToLoad = intent.getStringExtra("offering_id").orEmpty()
        if (offeringIdToLoad.isNotEmpty()) {
            (binding.target as PaywallView).setOfferingId(offeringIdToLoad)
        }
        fun isFirstLaunchUse(): Boolean = Splash_Activity_Pho.splashFirstLaunch

        val PURCHASE_ACTIVITY_ONCREATE="PurchaseAct_onCreate"
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, PURCHASE_ACTIVITY_ONCREATE)

        isFirstLaunchUse()

        (binding.target as PaywallView).post { viewModel.loadOfferings() }
        (binding.target as PaywallView).setPaywallListener(PaywallPurchaseListener(this))
        (binding.target as PaywallView).setDismissHandler(DismissListener(this))




    }
    var isFirstLoad=false

    override fun onResume() {

        super.onResume()

        // Masking keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both
        // fall to the light styling in the else branch.
        val nightModeFlags: Int = getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES ->  StatusBarStyler(
                this, R.color.new_trans_bg,
                R.color.black_theme, false
            )
            else ->   StatusBarStyler(
                this, R.color.white_trans_bg,
                R.color.white, true
            )
        }
    }
}
