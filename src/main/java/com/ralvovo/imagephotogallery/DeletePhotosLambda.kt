package com.ralvovo.imagephotogallery

import android.app.PendingIntent
import android.os.Build
import android.widget.Toast

import androidx.activity.result.IntentSenderRequest
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope

import com.ralvovo.imagephotogallery.clean.DetailActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Prepares the given files for deletion. Below API 30 the deletion runs directly; from API 30 on
 * a system delete request is launched. Any failure closes the progress dialog and shows a toast.
 */
/**
 * The coroutine block Java callers launch: runs deletePhotos for the given activity and files.
 * The completion argument of the compiled-lambda form is not used.
 */
class DeletePhotosLambda(
    activity: DetailActivity,
    files: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    private val block: suspend () -> Unit = { deletePhotos(activity, files) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(continuation)
}

private suspend fun deletePhotos(activity: DetailActivity, files: List<*>) {
    activity.showProgressDialog(
        activity.getString(R.string.preparing_delete),
        activity.getString(R.string.preparing_delete_msg, files.size),
        files.size,
        0,
        true,
    )
    try {
        // Both lists are emptied before the targets are prepared, and they stay empty even if
        // preparation fails.
        activity.itemList.clear()
        activity.selectedItems.clear()
        // Preparation runs on the default dispatcher. selectedCount is reset only after
        // preparation returns without throwing.
        withContext(Dispatchers.Default) { activity.prepareDeleteTargets(files) }
        activity.selectedCount = 0
        if (Build.VERSION.SDK_INT < 30) {
            // This deletion is launched in lifecycleScope and not awaited, so its failures are not
            // caught by the handler below.
            activity.lifecycleScope.launch { activity.deleteWithoutRequest() }
        } else {
            activity.updateProgress(
                activity.getString(R.string.creating_delete_request, files.size),
                files.size,
                0,
                true,
            )
            val pendingIntent: PendingIntent = withContext(Dispatchers.IO) { activity.createDeleteRequest() }
            // The progress dialog is closed before the system delete request is launched.
            activity.dismissProgressDialog()
            activity.deleteResultLauncher.launch(
                IntentSenderRequest.Builder(pendingIntent.intentSender).build(),
                ActivityOptionsCompat.makeBasic(),
            )
        }
    } catch (e: Exception) {
        activity.dismissProgressDialog()
        Toast.makeText(
            activity,
            e.message ?: activity.getString(R.string.delete_failed),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
