/*
 * Shows a screen with a list of category cards under an optional banner. The banner appears only
 * when the device is connected, the remote flag reads "yes" and no purchase is recorded. It is
 * then either an in-house promotion card built by loadBanner from a configured app list, or a
 * BannerLoadRunnable given an ad unit id. Otherwise the banner container is hidden. The list is
 * fed by HomeCategoryViewModel's state, observed before loadCategories is called. The toolbar back
 * image and system back both finish the activity.
 */
package com.ralvovo.imagephotogallery.clean

import com.ralvovo.imagephotogallery.NetworkUtils
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery
import com.ralvovo.imagephotogallery.AnalyticsLogger
import com.ralvovo.imagephotogallery.ActivityResultHandler
import com.ralvovo.imagephotogallery.AppSettings2
import com.ralvovo.imagephotogallery.ActivityCallback
import com.ralvovo.imagephotogallery.BannerLoadRunnable
import com.ralvovo.imagephotogallery.LazyItemProvider
import com.ralvovo.imagephotogallery.ContentPickerContract
import com.ralvovo.imagephotogallery.DashboardCategoryAdapter
import com.ralvovo.imagephotogallery.HomeCategoryViewModel
import com.ralvovo.imagephotogallery.Callback3
import com.ralvovo.imagephotogallery.HomeUiState
import com.ralvovo.imagephotogallery.LocaleActivityBase
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App
import com.ralvovo.imagephotogallery.R
import com.ralvovo.imagephotogallery.SpacingDecoration
import com.ralvovo.imagephotogallery.TaggedHolder
import com.ralvovo.imagephotogallery.ActivityCleanBinding
import com.ralvovo.imagephotogallery.clean.data.RepositoryProvider

class CleanActivity : LocaleActivityBase() {
    companion object {
        const val initialValue = 0
    }

    private lateinit var binding: ActivityCleanBinding
    private val tag = "CleanActivity"
    /**
     * The viewModels delegate builds the model lazily on first access, which is the observe call
     * further down.
     */
    private val viewModel: HomeCategoryViewModel by viewModels()

    /**
     * Built on first access, which happens when it is attached to the RecyclerView in onCreate.
     */
    val adapter by lazy {
        DashboardCategoryAdapter(ActivityCallback(this, 1))
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    val launcher = registerForActivityResult(ContentPickerContract(2), ActivityResultHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is first touched, so the repository is initialised before the view
        // model exists.
        RepositoryProvider.initialize(applicationContext)
        AppSettings2.init(this)
        // When sharedPreferences is null the theme step is skipped and AppSettings2.theme keeps
        // whatever value it had; a missing key yields 2.
        AppSettings2.sharedPreferences?.let { it: android.content.SharedPreferences ->
            val theme = it.getInt("Theme_80", 2)
            AppSettings2.theme = theme
            LazyItemProvider.applyBarStyle(theme)
        }
        // The binding must exist before setContentView and before any banner or list code reads
        // its views.
        binding = ActivityCleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, Callback3(5))

        // Both flags are compared with the exact string "yes", so any other value, including null,
        // takes the else branch that hides the banner.
        if (Glob_Gallery.isConnected(this) && Glob_Gallery.big_banner_show_CleanAct == "yes"
            && !NetworkUtils.isPurchased(this)
        ) {
            if (Glob_Gallery.only_show_all_app_banner == "yes") {
                if (ConfigManager_Gallery.allapp_list_gallery.isNotEmpty()) {
                    loadBanner(this, binding.flBanner, binding.shimmerLayoutAd)
                }
                else{
                    // With an empty list the call is queued on the shimmer view's message queue
                    // and runs after onCreate returns; loadBanner checks the list again and
                    // returns early if it is still empty.
                    binding.shimmerLayoutAd.post { loadBanner(this, binding.flBanner, binding.shimmerLayoutAd) }
                }
            }
            else{
                val adUnitId =  Glob_Gallery.big_banner_Ads_id_CleanAct
                // Posting defers the ad request until after the current main-thread work, when the
                // frame view has been attached.
                binding.flBanner.post(
                    BannerLoadRunnable(this, this, binding.flBanner, binding.shimmerLayoutAd, adUnitId)
                )
            }
        } else {
            binding.rlBanner.visibility = android.view.View.GONE
        }

        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.categoryRecyclerView.adapter = adapter
        // Disabling the animator stops change animations when submitList replaces cards.
        binding.categoryRecyclerView.itemAnimator = null
        // Add spacing between items (adjust size as needed)
        binding.categoryRecyclerView.addItemDecoration(
            SpacingDecoration(0, 16)
        )

        // Only a state with cards updates the list; the loading and empty states leave what is shown.
        viewModel.state.observe(this) { state ->
            binding.run {
                // The smart cast assumes every emitted state is a HomeUiState; any other type
                // throws ClassCastException here.
                state as HomeUiState
                when {
                    state.isLoading && state.cards.isEmpty() -> {
                    }

                    state.cards.isEmpty() -> {
                    }

                    else -> {
                        adapter.submitList(state.cards)
                    }
                }
            }
        }
        viewModel.loadCategories()
        binding.imageBack.setOnClickListener { finish() }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics,"CleanAct_onCreate")
    }

    /**
     * Fills the banner frame with a promotion card for the next app in the shared list. Each call
     * advances the shared counter, so successive screens rotate through the list.
     */
    fun loadBanner(
        activity: CleanActivity, flAdLoader: FrameLayout,
        shimmerLayoutAd: ShimmerFrameLayout
    ) {
        Photo_Gall_Gallery_App.analytics.logEvent(Bundle(),"CleanAct_MoreBanner_LoadStart")
        // Hidden before the early returns, so the placeholder disappears even when no card is
        // shown.
        shimmerLayoutAd.visibility = android.view.View.GONE
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
            return

        }
        val adView =
            activity.layoutInflater.inflate(R.layout.small_native_clone, null)
        val binding: com.ralvovo.imagephotogallery.databinding.SmallNativeCloneBinding =
            com.ralvovo.imagephotogallery.databinding.SmallNativeCloneBinding.bind(adView)
        flAdLoader.removeAllViews()
        flAdLoader.addView(adView)
        // Counter is incremented before indexing and wraps at the list size. For example, with 3
        // apps and a counter of 2 it becomes 3, resets to 0 and shows app 0; starting from 0, the
        // first card shown is app 1.
        Glob_Gallery.ad_counter = Glob_Gallery.ad_counter + 1
        if (ConfigManager_Gallery.allapp_list_gallery.size == Glob_Gallery.ad_counter) {
            Glob_Gallery.ad_counter = 0
        }
        val apps = ConfigManager_Gallery.allapp_list_gallery[Glob_Gallery.ad_counter]

        Glide.with(activity.applicationContext).asBitmap()
            .load(apps.appIcon).into(binding.appinstallAppIcon)

        binding.appinstallHeadline1.setText(apps.appName)
        binding.appinstallBody.setText(apps.appDescription)
        binding.appinstallCallToAction.setText(activity.getString(R.string.install_txt))


            // A null appLink makes the click do nothing; otherwise the link is opened with an
            // ACTION_VIEW intent.
            val clk = View.OnClickListener {
                (apps.appLink)?.let {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(apps.appLink)
                        )
                    )
                }
            }
        // The same listener on icon, headline, body and button makes the whole card open the link.
        binding.appinstallAppIcon.setOnClickListener(clk)
        binding.appinstallHeadline1.setOnClickListener(clk)
        binding.appinstallBody.setOnClickListener(clk)
        binding.appinstallCallToAction.setOnClickListener(clk)
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics,"CleanAct_MoreBanner_Show")
    }
}
