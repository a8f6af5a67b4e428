/*
 * Handles clicks for three actions chosen by kind, casting target, activity and data to whatever
 * that action expects. Kinds 0 and 1 log an analytics event and open the link of an Allapp_data
 * item in an external app, from a CleanActivity or a DetailActivity. Any other kind dismisses a
 * Dialog and, when the List in data has items, starts a coroutine in the DetailActivity's
 * lifecycle scope that runs DeletePhotosLambda on them.
 */
package com.ralvovo.imagephotogallery;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data;
import com.ralvovo.imagephotogallery.clean.CleanActivity;
import com.ralvovo.imagephotogallery.clean.DetailActivity;
import java.util.List;

public final class ViewClickHandler implements View.OnClickListener {
    public final LocaleActivityBase activity;
    public final Object data;
    /**
     * 0 selects the CleanActivity link, 1 the DetailActivity link, and any other value the delete
     * dialog. A cast that does not fit the chosen kind throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int clickKind = this.kind;
        LocaleActivityBase host = this.activity;
        Object item = this.data;
        switch (clickKind) {
            case 0:
                int cleanValue = CleanActivity.initialValue;
                boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "CleanAct_MoreBanner_Click");
                String appLink = ((Allapp_data) item).getAppLink();
                // A null link becomes an empty string, so the blank check below treats it as
                // nothing to open.
                if (appLink == null) {
                    appLink = "";
                }
                ((CleanActivity) this.target).getClass();
                CleanActivity cleanActivity = (CleanActivity) host;
                if (!StringsKt.isBlank(appLink)) {
                    try {
                        Uri uri = Uri.parse(appLink);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starts the target
                        // activity in its own task.
                        intent.setFlags(268435456);
                        cleanActivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(cleanActivity, cleanActivity.getString(R.string.no_application_link), Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                int detailValue = DetailActivity.defaultValue;
                boolean splashLaunch = Splash_Activity_Pho.splashFirstLaunch;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "DetailAct_More_Click");
                String link = ((Allapp_data) item).getAppLink();
                ((DetailActivity) this.target).getClass();
                DetailActivity detailActivity = (DetailActivity) host;
                // Here null is checked directly instead of being replaced, with the same result: a
                // missing or blank link does nothing.
                if (link != null && !StringsKt.isBlank(link)) {
                    try {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setFlags(268435456);
                        detailActivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(detailActivity, detailActivity.getString(R.string.no_application_link), Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int dialogValue = DetailActivity.defaultValue;
                ((Dialog) this.target).dismiss();
                DetailActivity dialogActivity = (DetailActivity) host;
                dialogActivity.getClass();
                // An empty selection only closes the dialog. The coroutine is tied to the
                // activity's lifecycle scope, so it is cancelled when that scope ends.
                if (!((List) item).isEmpty()) {
                    CoroutineContextHelpers.launch(LifecycleOwnerKt.getLifecycleScope(dialogActivity), null, null, new DeletePhotosLambda(dialogActivity, (List) item, null), 3);
                    return;
                }
                return;
        }
    }

    public ViewClickHandler(Object target, LocaleActivityBase activity, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.data = data;
    }
}
