/*
 * Builds the details screen for one media item. setupViews reads the item and its album from the
 * intent extras and prepares the list, and setupData turns them into InfoRow entries that a
 * GalleryAdapter shows. The rows go in this order: a folder row; then either a photo row
 * (megapixels, pixel size, file size) or a date row and a video row; then a location row when the
 * file's EXIF data holds coordinates. setupData relies on media, album and recyclerView being set
 * by setupViews. Dragging the pull-back frame calls onDone, which closes the screen with its
 * transition.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.exifinterface.media.ExifInterface;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.AbstractFlowNode;
import com.ralvovo.imagephotogallery.ActionClickListener;
import com.ralvovo.imagephotogallery.ImageMetadataReader;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.BaseActivity2;
import com.ralvovo.imagephotogallery.MediaDateFormats;
import com.ralvovo.imagephotogallery.GalleryAdapter;
import com.ralvovo.imagephotogallery.StorageConfig;
import com.ralvovo.imagephotogallery.ImageMetadataDirectory;
import com.ralvovo.imagephotogallery.InfoRow;
import com.ralvovo.imagephotogallery.MediaItem2;
import com.ralvovo.imagephotogallery.MediaType2;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PathBuilder;
import com.ralvovo.imagephotogallery.PhotoGalleryUtilsKt;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.Photo_View_Gallery.Photo_Gall_PullBack_Frame;
import com.ralvovo.imagephotogallery.PullBackCallback;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.StorageFileUtils;
import com.ralvovo.imagephotogallery.VideoMetadataDirectory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Pho_Gall_ACT_Info extends BaseActivity2 implements PullBackCallback {
    public LinearLayout topLayout;
    public RecyclerView recyclerView;
    /**
     * Passed to ActionClickListener for the back button; the top layout uses 1, so the listener
     * can tell the two apart.
     */
    public static final int defaultFlag = 0;
    public ImageView backButton;
    public MediaItem2 media;
    public ParcelableItemList album;

    /**
     * setupData fills this list and hands it to the adapter as secondaryData; it is never cleared,
     * so rows would pile up if setupData ran twice.
     */
    public final ArrayList infoRows = new ArrayList<>();

    @Override
    public final void onDone() {
        // Skips the close when the activity is already closing or gone, so it is not finished
        // twice.
        if (!isFinishing() && !isDestroyed()) {
            try {
                finishAfterTransition();
            } catch (NullPointerException e) {
                finish();
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.photo_fgact_info;
    }


    @Override
    public final String getToolbarTitle() {
        return getString(R.string.photo_gel_fg_details);
    }

    @Override
    public final boolean isAlbumsScreen() {
        return false;
    }

    /**
     * Applies the stored language before the base onCreate runs, so the configuration is already
     * updated by then; an empty code keeps the system locale.
     */
    public final void initLocaleAndBase(Bundle icicle) {
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!languageCode.isEmpty()) {
            Locale locale = AnalyticsLogger.parseLocale(languageCode);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateConfiguration(configuration, locale, resources, configuration);
        }
        super.onCreate(icicle);
        // The slide-up entry pairs with the slide-down exit set in finish.
        overridePendingTransition(R.anim.photo_anim_slide_up, 0);
        ((Photo_Gall_PullBack_Frame) findViewById(R.id.pullBackFram)).setIs_pull_up(false);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        // The instance is also kept in the app-wide field that onBackPressed reads.
        Photo_Gall_Gallery_App.analytics = instance;
        AnalyticsLogger.logEvent(instance, "PullBackAct_onCreate");
    }


    @Override
    public final void setupViews() {
        ((Photo_Gall_PullBack_Frame) findViewById(R.id.pullBackFram)).setCall_back(this);
        setTheme(R.style.AppThemeTransparent);
        ImageView img = findViewById(R.id.imgbackclick);
        this.backButton = img;
        RecyclerView recyclerview = findViewById(R.id.rec_view);
        this.recyclerView = recyclerview;
        LinearLayout topViewLayout = findViewById(R.id.toplayottt);
        this.topLayout = topViewLayout;
        RecyclerView recyclerView2 = this.recyclerView;
        // Keep the list clear of the system navigation bar
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the padding then
        // falls back to 0; for example, a 48dp bar at 3x density gives 144 px of bottom padding.
        recyclerView2.setPadding(0, 0, 0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0);
        this.backButton.setOnClickListener(new ActionClickListener(this, defaultFlag));
        this.topLayout.setOnClickListener(new ActionClickListener(this, 1));
        // Both extras are read here and used later by setupData; a missing extra leaves its field
        // null.
        MediaItem2 parcelableExtra = getIntent().getParcelableExtra("extra_media");
        this.media = parcelableExtra;
        ParcelableItemList parcelableExtra2 = getIntent().getParcelableExtra("extra_album");
        this.album = parcelableExtra2;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayoutManager lb = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lb);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Photo_Gall_Gallery_App.analytics = instance;
    }


    @Override
    public final void setupData() {
        // Rows are appended to the shared field, not to a fresh list.
        ArrayList targetList = infoRows;

        setTheme(R.style.AppThemeTransparent);
        // Any exception below, including the ClassCastException thrown for video or flow-node
        // metadata, skips the remaining rows but keeps those already added; the adapter is still
        // attached afterwards.
        try {
            String str = media.description;
            File file = new File(str);
            // The folder row always comes first, with the album name as title and the item's path
            // as subtitle.
            InfoRow InfoRow = new InfoRow();
            InfoRow.iconRes = R.drawable.ic_folder_a;
            InfoRow.title = album.name;
            InfoRow.subtitle = media.description;
            targetList.add(InfoRow);
            // EXIF is opened from the same path for photos and videos; only its coordinates are
            // used, after the type-specific rows.
            ExifInterface exifLocationReader = new ExifInterface(media.description);

            if (media.mediaType == MediaType2.PHOTO) {


                PathBuilder pathBuilder;
                // When setType is 2, the metadata is read from StorageConfig's encrypted stream of
                // the file, with -1L as the limit; otherwise it is read straight from the file.
                if (media.setType == 2) {

                    StorageConfig instance = StorageConfig.instance;
                    pathBuilder = ImageMetadataReader.loadWithLimit(instance.openEncryptedStream(file), -1L);
                } else {
                    pathBuilder = ImageMetadataReader.load(file);
                }

                // If the file carries video or flow-node metadata, a ClassCastException goes to
                // the catch below, so neither a photo row nor a location row is added.
                Object findDirectory = pathBuilder.findDirectory(VideoMetadataDirectory.class);
                if (findDirectory != null) {
                    throw new ClassCastException();
                }
                Object findDirectory2 = pathBuilder.findDirectory(AbstractFlowNode.class);
                if (findDirectory2 != null) {
                    throw new ClassCastException();
                }
                ImageMetadataDirectory imageDirectory =
                        (ImageMetadataDirectory) pathBuilder.findDirectory(ImageMetadataDirectory.class);
                // Without an image directory there is no photo row, but the location row can still
                // follow.
                if (imageDirectory != null) {
                    InfoRow InfoRow7 = new InfoRow();
                    InfoRow7.iconRes = R.drawable.photo_fg_dr_photo;

                    // For setType 2 the display name comes from the decrypted info file; an empty
                    // result falls back to the file name on disk.
                    if (media.setType == 2) {
                        String path = media.description;
                        File infoFile = StorageFileUtils.getInfoFile(path);
                        String pname = StorageConfig.decryptToString(infoFile);
                        if (!TextUtils.isEmpty(pname)) {
                            InfoRow7.title = pname;
                        } else {
                            InfoRow7.title = file.getName();
                        }
                    } else {
                        InfoRow7.title = file.getName();
                    }

                    // The values under tags 3 and 1 are used as width and height.
                    int width = imageDirectory.getInt(3);
                    int height = imageDirectory.getInt(1);
                    StringBuilder sb = new StringBuilder();
                    // Rounds megapixels to one decimal with pow = 10. For 4032 x 3024 = 12,192,768
                    // px, 12.19 * 10 = 121.9 rounds to 122, and 122 / 10 = 12.2, so the subtitle
                    // reads "12.2MP • 4032 x 3024 • " plus the formatted file size.
                    double pow = (long) Math.pow(10.0d, 1);
                    sb.append(Math.round((float) width * height / 1000000.0f * pow) / pow);
                    sb.append("MP • ");
                    sb.append(width);
                    sb.append(" x ");
                    sb.append(height);
                    sb.append(" • ");
                    sb.append(PhotoGalleryUtilsKt.formatFileSize(file.length()));
                    InfoRow7.subtitle = sb.toString();
                    targetList.add(InfoRow7);
                }
            } else {
                // Non-photo items get a date row and a video row, both built from the item's
                // stored modification time.
                InfoRow InfoRow2 = new InfoRow();
                InfoRow2.iconRes = R.drawable.photo_fg_dr_calendar;
                MediaDateFormats instance2 = MediaDateFormats.getInstance();
                long timestamp = media.getDateModifiedMillis();
                String formated_date = ((SimpleDateFormat) instance2.dayFormat).format(Long.valueOf(timestamp));
                InfoRow2.title = formated_date;
                MediaDateFormats instance3 = MediaDateFormats.getInstance();
                long timestamp2 = media.getDateModifiedMillis();
                // Follows the device's 12/24-hour setting: "k:mm" gives hours 1 to 24, "h:mm a"
                // adds the marker, and the text is lowercased, so 15:05 shows as "3:05 pm" in
                // 12-hour mode.
                String timeFormatString = DateFormat.is24HourFormat(Photo_Gall_Gallery_App.instance) ? "k:mm" : "h:mm a";
                Locale locale = Locale.getDefault();

                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(timeFormatString, locale);
                String formattedTime = simpleDateFormat2.format(Long.valueOf(timestamp2));
                String formattedTimeLowerCase = TextUtils.isEmpty(formattedTime) ? "" : formattedTime.toLowerCase();
                InfoRow2.subtitle = formattedTimeLowerCase;
                targetList.add(InfoRow2);
                InfoRow InfoRow4 = new InfoRow();
                InfoRow4.iconRes = R.drawable.photo_fg_video;
                InfoRow4.title = file.getName();
                String formattedSize = PhotoGalleryUtilsKt.formatFileSize(file.length());
                String dimensions = media.rotation + " x " + media.mediaWidth;
                String subtitle = formattedSize + " • " + dimensions;
                InfoRow4.subtitle = subtitle;
                targetList.add(InfoRow4);
            }
            // getLatLong returns null when the EXIF data has no usable coordinates, and then no
            // location row is added.
            double[] location = exifLocationReader.getLatLong();
            if (location != null) {
                InfoRow locationRow = new InfoRow();
                // Row type 1 with an action icon sets this row apart from the plain info rows; the
                // raw pair is kept on the row beside its text form, such as "48.85, 2.35".
                locationRow.rowType = 1;
                locationRow.iconRes = R.drawable.photo_fg_dr_location;
                locationRow.actionIconRes = R.drawable.photo_fg_dr_exit;
                locationRow.title = getString(R.string.photo_gel_fg_see_location);
                locationRow.subtitle = location[0] + ", " + location[1];
                locationRow.coordinates = location;
                targetList.add(locationRow);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // This runs after the try block, so the list is attached even when reading metadata
        // failed.
        RecyclerView view = this.recyclerView;
        BaseActivity2 host = this;
        // The adapter gets the activity as data and the row list as secondaryData.
        GalleryAdapter adapter = new GalleryAdapter(1);
        adapter.data = host;
        adapter.secondaryData = targetList;
        view.setAdapter(adapter);
    }

    @Override
    public final void finish() {
        super.finish();
        // Closes that go through finish end with the slide-down animation that matches the
        // slide-up entry.
        overridePendingTransition(0, R.anim.photo_anim_slide_btm);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FirebaseAnalytics instance = Photo_Gall_Gallery_App.analytics;
        // The event is logged only when the app-wide analytics instance has been set.
        if (instance != null) {
            AnalyticsLogger.logEvent(instance, "PullBackAct_onBackPressed");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Applies the language, runs the base creation and sets up analytics.
        initLocaleAndBase(bundle);

        // The stored language is applied once more after the base creation; an empty code leaves
        // the configuration as it is.
        String languageCode = Photo_Gall_Gallery_App.preferenceStore.getLanguageCode();
        if (!(languageCode.length() == 0)) {
            Locale locale = AnalyticsLogger.parseLocale(languageCode);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateConfiguration(configuration, locale, resources, configuration);
        }
    }


}
