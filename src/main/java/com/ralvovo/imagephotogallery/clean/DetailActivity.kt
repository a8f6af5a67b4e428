/*
 * Shows the media items or duplicate groups that a CategoryViewModel loads for one cleaner
 * category, lets the user pick some of them, and deletes the picked ones. onCreate sets up the
 * theme, an ad banner, two adapters and the observers. The items observer picks a layout from the
 * type of the first element and rebuilds itemList, while the adapters' tap callbacks and the
 * select-all icon keep selectedItems and selectedCount in step. Each selection change ends in
 * updateProgressBar, which redraws the size bar and summaries and pushes the id set to both
 * adapters. A delete runs title click, progress dialog, deleteSelected, then the deleteResult
 * observer and finally onDeleteSuccess, which resets the selection and reloads; an empty reload
 * closes the screen.
 */
package com.ralvovo.imagephotogallery.clean

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery
import androidx.appcompat.app.AlertDialog
import com.ralvovo.imagephotogallery.AnalyticsLogger
import com.ralvovo.imagephotogallery.LazyItemProvider
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App
import com.ralvovo.imagephotogallery.CategoryViewModel
import com.ralvovo.imagephotogallery.ContentPickerContract
import com.ralvovo.imagephotogallery.DetailAdListener
import com.ralvovo.imagephotogallery.DialogDeleteProgressBinding
import com.ralvovo.imagephotogallery.DurationFormatter
import com.ralvovo.imagephotogallery.GalleryRecyclerAdapter
import com.ralvovo.imagephotogallery.LayoutBindings
import com.ralvovo.imagephotogallery.LocaleActivityBase
import com.ralvovo.imagephotogallery.MediaGridAdapter
import com.ralvovo.imagephotogallery.NativeAdBinder
import com.ralvovo.imagephotogallery.NetworkUtils
import com.ralvovo.imagephotogallery.ItemsCallback
import com.ralvovo.imagephotogallery.ObserverDelegate
import com.ralvovo.imagephotogallery.R
import com.ralvovo.imagephotogallery.SpacingDecoration
import com.ralvovo.imagephotogallery.ThemePrefs
import com.ralvovo.imagephotogallery.clean.data.RepositoryProvider
import com.ralvovo.imagephotogallery.clean.data.model.DuplicateGroup
import com.ralvovo.imagephotogallery.clean.data.model.MediaItem
import com.ralvovo.imagephotogallery.databinding.GoogleNativeBannerAdView60CloneBinding

/**
 * A screen opened with a "category_key" extra. The activity holds the selection state itself,
 * outside the view model, and rebuilds it whenever the model publishes a new item list.
 */
class DetailActivity : LocaleActivityBase() {
    @JvmField
    val tag = "DetailActivity"

    companion object {
        const val defaultValue = 0
    }

    /**
     * Assigned in onCreate before any listener or observer that reads it is registered.
     */
    lateinit var binding: LayoutBindings

    val viewModel: CategoryViewModel by viewModels()

    /**
     * Typed as Any because it mostly holds item ids, but prepareDeleteTargets appends content
     * URIs; createDeleteRequest and deleteWithoutRequest pick out only the Uri entries.
     */
    val selectedItems: ArrayList<Any> = arrayListOf()

    /**
     * Mirrors the model's current list. For duplicate groups it is replaced by the flattened
     * removable items of every group, so size and select-all checks count single items rather than
     * groups.
     */
    val itemList: ArrayList<Any> = arrayListOf()

    /**
     * Kept in step with each toggle and compared with itemList.size to decide which select-all
     * icon to show and what the icon's click does.
     */
    var selectedCount = 0

    lateinit var duplicateAdapter: GalleryRecyclerAdapter
    lateinit var mediaAdapter: MediaGridAdapter

    /**
     * progressDialog and progressBinding are created together in showProgressDialog and cleared
     * together in dismissProgressDialog.
     */
    var progressDialog: AlertDialog? = null
    var progressBinding: DialogDeleteProgressBinding? = null

    /**
     * The callback reloads the model whatever the result, so a list that was empty before the
     * grant is fetched again.
     */
    val permissionLauncher =
        registerForActivityResult(ContentPickerContract(1)) {
            viewModel.refresh()
        }

    /**
     * A confirmed system delete is treated like a direct one; a refusal only closes the progress
     * dialog and leaves the selection as it was.
     */
    val deleteResultLauncher =
        registerForActivityResult(
            ContentPickerContract(3),
        ) { result ->
            if (result == RESULT_OK) {
                onDeleteSuccess()
            } else {
                dismissProgressDialog()
            }
        }

    val rescanResultLauncher =
        registerForActivityResult(
            ContentPickerContract(3),
        ) { result ->
            if (result == RESULT_OK) {
                onDeleteSuccess()
            } else {
                dismissProgressDialog()
            }
        }

    @SuppressLint("SetTextI18n", "UseKtx")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository and theme prefs are set up before anything reads them; the view model and
        // the cache clearing below go through RepositoryProvider.
        RepositoryProvider.initialize(applicationContext)
        ThemePrefs.init(this)
        // When no preference is stored, theme mode 2 is used.
        ThemePrefs.preferences?.let { prefs ->
            ThemePrefs.themeMode = prefs.getInt("Theme_80", 2)
            LazyItemProvider.applyBarStyle(ThemePrefs.themeMode)
        }
        binding = LayoutBindings.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Only left, right and bottom take the system-bar padding, so the top padding stays as the
        // layout sets it. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = bars.left,
                right = bars.right,
                bottom = bars.bottom,
            )
            insets
        }
        // The banner loads only when the device is online, the remote switch for this screen is
        // "yes" and no purchase is recorded; otherwise the whole ad container is hidden.
        if (Glob_Gallery.isConnected(this) && Glob_Gallery.small_native_banner_show_DetailAct == "yes" && NetworkUtils.isPurchased(this).not()) {
            if (Glob_Gallery.only_show_all_app_native_banner == "yes") {
                if (ConfigManager_Gallery.allapp_list_gallery.isNotEmpty()) {
                    showAllAppNativeBanner(this, binding.frameLayout, binding.shimmerLayout)
                } else {
                    // With an empty in-house list the call is put off to a later message on the UI
                    // thread. showAllAppNativeBanner checks the list again and does nothing if it
                    // is still empty.
                    binding.shimmerLayout.post {
                        showAllAppNativeBanner(this, binding.frameLayout, binding.shimmerLayout)
                    }
                }
            } else {
                loadNativeAd(
                    this,
                    Glob_Gallery.small_native_banner_Ads_id_DetailAct,
                    binding.frameLayout,
                    binding.shimmerLayout,
                )
            }
        } else {
            binding.relativeLayout.visibility = View.GONE
        }

        // A missing extra becomes "", which falls through to the generic clean title.
        val categoryKey = intent.getStringExtra("category_key") ?: ""
        val title = if (categoryKey == "DUPLICATE_IMAGES" || categoryKey == "DUPLICATE_VIDEOS") {
            getString(R.string.Remove__Duplicate)
        } else {
            getString(R.string.clean)
        }
        binding.titleText.text = title
        binding.imageView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Select-all toggle. If every item is counted as selected it clears everything, otherwise
        // it selects all. Tile taps later replace this listener with an equivalent one.
        binding.iconView.setOnClickListener {
            if (itemList.size == selectedCount) {
                selectedCount = 0
                selectedItems.clear()
                itemList.forEach { (it as? MediaItem)?.isSelect = false }
                binding.iconView.setImageResource(R.drawable.ic_array_empty)
            } else {
                selectedCount = itemList.size
                selectedItems.addAll(
                    itemList
                        .mapNotNull { it as? MediaItem }
                        .filter { it.isSelect.not() }
                        .onEach { it.isSelect = true }
                        .map { it.id },
                )
                binding.iconView.setImageResource(R.drawable.multiselect_select_2)
            }
            mediaAdapter.notifyDataSetChanged()
            updateProgressBar(this)
        }

        binding.titleText.setOnClickListener {
            if (selectedItems.isNotEmpty()) {
                showProgressDialog(getString(R.string.clean), "", selectedItems.size, 0, true)
                viewModel.deleteSelected(ArrayList(selectedItems))
            }
        }

        // Used only when the model publishes DuplicateGroup rows. The first callback handles a
        // single item tap and the second handles a group's select-all.
        duplicateAdapter = GalleryRecyclerAdapter(
            { itemId ->
                // The grid inside a duplicate group reports the id of the tapped item.
                when (val item = itemList.firstOrNull { (it as? MediaItem)?.id == itemId }) {
                    // Ids not in itemList are ignored. Best picks are never in itemList, so they
                    // cannot be toggled here.
                    null -> {}
                    else -> {
                        if (item is MediaItem) {
                            // Flips the item's flag and adjusts the id list and count together, so
                            // selectedCount keeps matching selectedItems.size.
                            item.isSelect = !item.isSelect
                            if (item.isSelect) {
                                selectedItems.add(item.id)
                                selectedCount++
                            } else {
                                selectedItems.remove(item.id)
                                selectedCount--
                            }
                            // The summaries are written here right away; updateProgressBar below
                            // writes the same values again and also redraws the bar.
                            binding.subtitleText.text = resources
                                .getQuantityString(
                                    R.plurals.selected_items_count,
                                    selectedItems.size,
                                    selectedItems.size,
                                )
                            binding.countText.text =
                                resources.getString(R.string.selected_size, formatFileSize(getSelectedSize()))
                            binding.iconView.apply {
                                if (selectedCount == 0) {
                                    setImageResource(R.drawable.ic_array_empty)
                                } else if (itemList.size == selectedCount) {
                                    setImageResource(R.drawable.multiselect_select_2)
                                } else {
                                    setImageResource(R.drawable.ic_select_2)
                                }
                                // The icon's click listener is installed again on each tap. These
                                // versions cast every element to MediaItem directly.
                                setOnClickListener {
                                    if (itemList.size == selectedCount) {
                                        selectedCount = 0
                                        selectedItems.clear()
                                        itemList.forEach { (it as MediaItem).isSelect = false }
                                        setImageResource(R.drawable.ic_array_empty)
                                    } else {
                                        selectedCount = itemList.size
                                        selectedItems.addAll(
                                            itemList
                                                .map { it as MediaItem }
                                                .filter { it.isSelect.not() }
                                                .onEach { it.isSelect = true }
                                                .map { it.id },
                                        )
                                        setImageResource(R.drawable.multiselect_select_2)
                                    }
                                    mediaAdapter.notifyDataSetChanged()
                                    updateProgressBar(this@DetailActivity)
                                }
                            }
                            updateProgressBar(this)
                        }
                    }
                }
            },
            { groupId ->
                // A group's select-all button reports the group id. Its removable items (best
                // picks excluded) are all deselected when every one is selected, else all
                // selected.
                val group = viewModel.itemsLiveData.value.orEmpty()
                    .firstOrNull { (it as? DuplicateGroup)?.id == groupId } as? DuplicateGroup
                // Best picks are never touched, so a group's select-all cannot mark its kept copy.
                // A missing group gives an empty list and changes nothing.
                val groupItems = group?.items.orEmpty().filter { it.isBestPick.not() }
                // If any removable item is unselected, the whole group gets selected; only a fully
                // selected group is cleared. For example, with 3 removable items of which 2 are
                // selected, select is true and only the third item flips.
                val select = groupItems.any { it.isSelect.not() }
                // Only items whose flag differs from the target are changed, so the count moves by
                // exactly the number of flips.
                groupItems.filter { it.isSelect != select }.forEach {
                    it.isSelect = select
                    if (select) {
                        selectedItems.add(it.id)
                        selectedCount++
                    } else {
                        selectedItems.remove(it.id)
                        selectedCount--
                    }
                }
                // No notifyDataSetChanged is called here; updateProgressBar hands the new id set
                // to duplicateAdapter, which then redraws its rows.
                updateProgressBar(this)
            },
        )

        // The grid for plain media categories. Its callback mirrors the item-tap callback of the
        // duplicate adapter.
        mediaAdapter = MediaGridAdapter(
            false,
            { itemId ->
                // The grid reports the id of the tapped item.
                when (val item = itemList.firstOrNull { (it as? MediaItem)?.id == itemId }) {
                    is MediaItem -> {
                        // Only MediaItem rows react to a tap; any other element or an unknown id
                        // falls through the when and nothing happens.
                        item.isSelect = !item.isSelect
                        if (item.isSelect) {
                            selectedItems.add(item.id)
                            selectedCount++
                        } else {
                            selectedItems.remove(item.id)
                            selectedCount--
                        }

                        binding.subtitleText.text = resources.getQuantityString(
                            R.plurals.selected_items_count,
                            selectedItems.size,
                            selectedItems.size,
                        )
                        binding.countText.text =
                            resources.getString(R.string.selected_size, formatFileSize(getSelectedSize()))
                        binding.iconView.apply {
                            if (selectedCount == 0) {
                                setImageResource(R.drawable.ic_array_empty)
                            } else if (itemList.size == selectedCount) {
                                setImageResource(R.drawable.multiselect_select_2)
                            } else {
                                setImageResource(R.drawable.ic_select_2)
                            }

                            // Same select-all behaviour as the onCreate listener, installed again
                            // after each tap.
                            setOnClickListener {
                                if (itemList.size == selectedCount) {
                                    selectedCount = 0
                                    selectedItems.clear()
                                    itemList.forEach {
                                        (it as MediaItem).isSelect = false
                                    }
                                    setImageResource(R.drawable.ic_array_empty)
                                } else {
                                    // Adds only the ids of unselected items and marks them
                                    // selected in the same pass.
                                    selectedCount = itemList.size
                                    selectedItems.addAll(itemList.filter { (it as MediaItem).isSelect.not() }.map {
                                        (it as MediaItem).apply { isSelect = true }.id
                                    })
                                    setImageResource(R.drawable.multiselect_select_2)
                                }
                                mediaAdapter.notifyDataSetChanged()
                                updateProgressBar(this@DetailActivity)
                            }
                        }
                        updateProgressBar(this@DetailActivity)
                    }
                }
            },
        )

        // With no animator, the selection refreshes sent on each tap redraw in place instead of
        // cross-fading.
        binding.recyclerView.itemAnimator = null

        // Added once here. Adding it again in the observer would stack the spacing on every
        // reload.
        binding.recyclerView.addItemDecoration(SpacingDecoration(18, 18))

        // Each new list rebuilds itemList and picks the layout from the type of the first element.
        viewModel.itemsLiveData.observe(
            this,
            ObserverDelegate(0, ItemsCallback { items ->
                val itemList1 = items as List<Any>
                itemList.clear()
                itemList.addAll(itemList1)
                when {
                    // Nothing left to show: the repository cache for this category is dropped so
                    // the previous screen does not reuse stale results, and the screen closes.
                    itemList.isEmpty() -> {
                        when (intent.getStringExtra("category_key")) {
                            "DUPLICATE_IMAGES", "DUPLICATE_VIDEOS" -> RepositoryProvider.clearDuplicatesCache()
                            "Cleaner_Images", "Cleaner_Videos", "Cleaner_Files" -> RepositoryProvider.clearJunkCache()
                            "SIMILAR_REVIEW" -> RepositoryProvider.clearSimilarCache()
                        }
                        finish()
                    }

                    // Groups are listed one per row, each with its own inner grid, in a vertical
                    // list.
                    itemList[0] is DuplicateGroup -> {
                        binding.recyclerView.layoutManager = LinearLayoutManager(this)
                        duplicateAdapter.items = itemList1.map { it as DuplicateGroup }
                        duplicateAdapter.notifyDataSetChanged()
                        binding.recyclerView.adapter = duplicateAdapter
                        // The selectable items of the groups (best picks left out) stand in the
                        // list, so that the select-all checks count them.
                        itemList.clear()
                        itemList.addAll(itemList1.flatMap { (it as DuplicateGroup).items }.filter { it.isBestPick.not() })
                        // The model's selection is shown: after the first load, all but each
                        // group's best pick.
                        val modelSelection = viewModel.uiState.value?.selectedIds.orEmpty()
                        selectedItems.clear()
                        itemList.map { it as MediaItem }.onEach { it.isSelect = it.id in modelSelection }.filter { it.isSelect }.mapTo(selectedItems) { it.id }
                        // The count is reset from the rebuilt id list, so select-all compares
                        // against the model's selection.
                        selectedCount = selectedItems.size
                    }

                    // A list of lists only switches to the grid; the adapter gets no new items in
                    // this branch.
                    itemList[0] is List<*> -> {
                        binding.recyclerView.layoutManager =
                            GridLayoutManager(this, 3)
                        binding.recyclerView.adapter = mediaAdapter
                    }

                    itemList[0] is MediaItem -> {
                        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
                        // Wrapping in listOf and flattening just copies itemList. The current
                        // selectedItems is passed in so the checks survive a reload.
                        mediaAdapter.updateItems((listOf(itemList)).flatten().map { it as MediaItem }, selectedItems.toSet())
                        binding.recyclerView.adapter = mediaAdapter
                    }
                }
                // Run after every branch, including the one that finishes, so the bar and
                // summaries always match the new list.
                updateProgressBar(this)
            }),
        )

        // The outcome of deleteSelected: a system delete request to launch (API 30 on), or
        // whether the direct delete removed anything.
        viewModel.deleteResult.observe(this) { result ->
            when (result) {
                // The value is null after it has been handled, so nothing runs again when the
                // observer is attached anew.
                null -> return@observe
                is IntentSenderRequest -> deleteResultLauncher.launch(result)
                true -> onDeleteSuccess()
                else -> dismissProgressDialog()
            }
            // Cleared after handling because LiveData replays its last value to new observers.
            // Without this, a recreated activity would launch the request or show the success
            // toast again.
            viewModel.deleteResult.value = null
        }

        // From API 33 on, images and videos need separate media permissions; older versions use
        // the single storage read permission.
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // The request is made only if at least one permission is missing.
        if (requiredPermissions.any {
                ContextCompat.checkSelfPermission(
                    this,
                    it,
                ) != PackageManager.PERMISSION_GRANTED
            }) {
            permissionLauncher.launch(requiredPermissions)
        }

        // Back, and the back arrow that dispatches to it, close the screen without undoing the
        // selection.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            },
        )
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_onCreate")
    }

    /**
     * Loads a native ad for the given unit id. NativeAdBinder fills the frame once an ad arrives,
     * and DetailAdListener handles the load outcome for the same frame and shimmer.
     */
    fun loadNativeAd(
        mContext: DetailActivity,
        admobNativeId: String,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
    ) {
        // The builder is created with the ad unit id, so a different id only needs a different
        // argument.
        val builder = AdLoader.Builder(mContext, admobNativeId)
            .forNativeAd(NativeAdBinder(shimmerFrameLayout, this, mContext, frameLayout))
        val adLoader = builder
            .withAdListener(DetailAdListener(this, mContext, frameLayout, shimmerFrameLayout, admobNativeId))
            .build()
        // The request carries no extra targeting.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Shows a banner for one entry of the remote in-house app list in place of a network ad,
     * moving one entry further through the list on each call.
     */
    fun showAllAppNativeBanner(
        mContext: DetailActivity,
        frameLayout: FrameLayout,
        shimmerFrameLayout: ShimmerFrameLayout,
    ) {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_More_LoadStart")
        // The placeholder shimmer is hidden before the checks, so it stops even when nothing ends
        // up being shown.
        shimmerFrameLayout.visibility = View.GONE
        // Inflating into a finishing or destroyed activity is skipped.
        if (mContext.isFinishing || mContext.isDestroyed) {
            return
        }
        if (ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
            return
        }
        val adBinding = GoogleNativeBannerAdView60CloneBinding.inflate(mContext.layoutInflater)
        frameLayout.removeAllViews()
        frameLayout.addView(adBinding.root)
        // Rotate through the in-house app list on each banner shown
        Glob_Gallery.ad_counter++
        if (ConfigManager_Gallery.allapp_list_gallery.size == Glob_Gallery.ad_counter) {
            // The counter is increased before it is read and wraps when it reaches the list size.
            // For example, with 3 apps and the counter at 2, it becomes 3 and wraps to 0, so the
            // first app shows.
            Glob_Gallery.ad_counter = 0
        }
        // The index stays within the list when the counter starts between 0 and size minus 1.
        val allappData: Allapp_data = ConfigManager_Gallery.allapp_list_gallery[Glob_Gallery.ad_counter]
        Glide.with(mContext.applicationContext).asBitmap()
            .load(allappData.appIcon).into(adBinding.adIconClone)
        adBinding.adNameClone.text = allappData.appName
        adBinding.adBodyClone.text = allappData.appDescription
        adBinding.adCallToActionClone.text = mContext.getString(R.string.install_txt)
        // Every visible part of the banner opens the same app entry.
        val clickListener = View.OnClickListener {
            Glob_Gallery.openAllApp(mContext, allappData)
        }
        adBinding.adIconClone.setOnClickListener(clickListener)
        adBinding.adNameClone.setOnClickListener(clickListener)
        adBinding.adBodyClone.setOnClickListener(clickListener)
        adBinding.adCallToActionClone.setOnClickListener(clickListener)
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_More_Show")
    }

    /**
     * Opens the progress dialog, or only updates its title and progress when one is already
     * showing.
     */
    fun showProgressDialog(
        title: String,
        message: String,
        max: Int,
        progress: Int,
        indeterminate: Boolean,
    ) {
        // Reuses the bound dialog view while a dialog exists. After a dismiss the binding is null,
        // so a fresh view is inflated.
        val binding = progressBinding ?: DialogDeleteProgressBinding.inflate(layoutInflater).also {
            progressBinding = it
        }
        binding.dialogTitle.text = title
        updateProgress(message, max, progress, indeterminate)
        // A visible dialog keeps showing with the new texts; a second dialog is not stacked on top
        // of it.
        val dialogVisible = progressDialog?.isShowing == true
        if (dialogVisible) {
            return
        }
        // Not cancelable, so the user cannot close it while a delete is still running.
        progressDialog = AlertDialog.Builder(this).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()
        progressDialog?.show()
    }

    /**
     * Does nothing when no dialog view exists.
     */
    fun updateProgress(message: String, max: Int, progress: Int, indeterminate: Boolean) {
        val binding = progressBinding ?: return
        binding.dialogMessage.text = message
        binding.progressIndicator.isIndeterminate = indeterminate
        // The bar's max is raised to at least 1 and the progress is clamped into range. For
        // example, max 0 and progress 5 become max 1 and progress 1.
        binding.progressIndicator.max = max.coerceAtLeast(1)
        binding.progressIndicator.progress = progress.coerceIn(0, max.coerceAtLeast(1))
        binding.progressCount.visibility = if (indeterminate) View.GONE else View.VISIBLE
        // The count text shows the raw values, so max 0 still reads "5 / 0", but it is hidden
        // while the bar is indeterminate.
        binding.progressCount.text = "$progress / $max"
    }

    /**
     * Safe to call when no dialog is open. It drops the binding too, so the next
     * showProgressDialog builds a new view.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
        progressBinding = null
    }

    /**
     * Shared end of every successful delete, whether it was confirmed through the system request
     * or done directly.
     */
    fun onDeleteSuccess() {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_Delete_Success")
        val categoryKey = intent.getStringExtra("category_key")
        if (categoryKey == "DUPLICATE_IMAGES" || categoryKey == "DUPLICATE_VIDEOS") {
            Toast.makeText(this, R.string.success_remove_duplicat, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, R.string.success_remove_selected, Toast.LENGTH_SHORT).show()
        }
        dismissProgressDialog()

        // The local selection is emptied before the reload, so nothing points at rows that were
        // just removed.
        itemList.clear()
        selectedItems.clear()
        selectedCount = 0

        // Marks the main screen for a reload and tells the caller through the result extra that
        // data changed.
        All_Main_Activity.shouldReloadData = true
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_data_changed", true))
        viewModel.refresh()
    }

    /** Sum of the selected items' sizes, in MB. */
    fun getSelectedSize(): Double = itemList.mapNotNull { it as? MediaItem }.filter { it.isSelect }.sumOf { it.sizeMb }

    fun formatFileSize(sizeMb: Double): String = DurationFormatter.formatSizeMb(sizeMb)

    /** Puts the content URIs of the given media items into selectedItems, the next delete's targets. */
    fun prepareDeleteTargets(files: List<*>) {
        files.mapNotNullTo(selectedItems) { (it as? MediaItem)?.contentUri }
    }

    /** Below API 30: deletes the targets directly; any removed row counts as a completed delete. */
    suspend fun deleteWithoutRequest() {
        // Runs the deletes on the IO dispatcher and adds up the number of rows each call removed;
        // only Uri entries of selectedItems are deleted.
        val resolver = contentResolver
        val deleted = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            selectedItems.filterIsInstance<android.net.Uri>().sumOf { resolver.delete(it, null, null) }
        }
        // Back on the caller's context: any removed row counts as success, while zero rows only
        // closes the dialog.
        if (deleted > 0) onDeleteSuccess() else dismissProgressDialog()
    }

    /** From API 30 on: the system request that asks the user to confirm deleting the targets. */
    @SuppressLint("NewApi")
    fun createDeleteRequest(): android.app.PendingIntent =
        android.provider.MediaStore.createDeleteRequest(contentResolver, selectedItems.filterIsInstance<android.net.Uri>())

    /**
     * Shows the selected share of the list's size on the progress bar, the selection summaries,
     * and hands the selection to both adapters so their checks follow it.
     */
    fun updateProgressBar(context: Context) {
        // Size fractions count only MediaItem elements, so for duplicates this is the total of the
        // removable items.
        val totalSize = itemList.mapNotNull { it as? MediaItem }.sumOf { it.sizeMb }
        val selectedSize = getSelectedSize()
        // The percentage is cut down to a whole number, and an empty or zero-size list shows 0.
        // For example, 50 MB selected out of 200 MB gives 25.
        binding.progressBar.progress = if (totalSize > 0.0) (selectedSize * 100 / totalSize).toInt() else 0
        binding.subtitleText.text = context.resources.getQuantityString(
            R.plurals.selected_items_count,
            selectedItems.size,
            selectedItems.size,
        )
        binding.countText.text = context.getString(R.string.selected_size, formatFileSize(selectedSize))
        // A single snapshot of the ids goes to both adapters, so their checks match selectedItems.
        val selectedIds = selectedItems.toSet()
        mediaAdapter.updateItems(mediaAdapter.items, selectedIds)
        // The duplicate list is redrawn only when the set actually changed. The payload lets bound
        // rows update their checks without a full rebind.
        if (duplicateAdapter.selectedIds != selectedIds) {
            duplicateAdapter.selectedIds = selectedIds
            duplicateAdapter.notifyItemRangeChanged(0, duplicateAdapter.itemCount, "payload_selection")
        }
    }

    /**
     * Closes any open progress dialog before the window goes away.
     */
    override fun onDestroy() {
        dismissProgressDialog()
        super.onDestroy()
    }
}
