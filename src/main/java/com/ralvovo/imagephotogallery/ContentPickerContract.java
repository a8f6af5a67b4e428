/*
 * Builds the launch intent and reads the answer for one of three result kinds fixed at
 * construction. createIntent, parseResult and getSynchronousResult each switch on kind, so the
 * input and output types depend on it, and the casts throw ClassCastException for an input of the
 * wrong type. Any kind other than 1 or 3 passes the input Intent through unchanged and wraps the
 * answer in an ActivityResult.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity result contract picked by kind: 1 requests the given permissions and answers a map of
 * permission to grant, 2 starts an Intent and answers the ActivityResult, 3 starts an
 * IntentSenderRequest (such as a MediaStore delete request) and answers the result code.
 */
public final class ContentPickerContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public ContentPickerContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1:
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
            case 3:
                return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", (IntentSenderRequest) input);
            default:
                return (Intent) input;
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1: {
                Map<String, Boolean> result = new LinkedHashMap<>();
                // A cancelled request or missing data yields an empty map rather than null, so
                // callers can always iterate over the result.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return result;
                }
                String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (permissions == null || grants == null) {
                    return result;
                }
                // Pairs names and grants by index and stops at the shorter array; for example,
                // three names and two grants give a two-entry map, and a repeated name overwrites
                // its earlier entry.
                for (int i = 0; i < permissions.length && i < grants.length; i++) {
                    result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
                }
                return result;
            }
            case 3:
                // Only the result code is returned; any data intent the sender gave back is
                // dropped.
                return resultCode;
            default:
                return new ActivityResult(resultCode, intent);
        }
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // Permissions that are all held already answer at once without starting anything.
        if (kind != 1) {
            // Null tells the launcher to start the intent as usual.
            return null;
        }
        String[] permissions = (String[]) input;
        // An empty permission list answers at once with an empty map, so no system dialog is
        // started for it.
        if (permissions.length == 0) {
            return new SynchronousResult<>(new LinkedHashMap<String, Boolean>());
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String permission : permissions) {
            // One permission not held discards the partial map and falls back to a real request
            // for the whole array.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            result.put(permission, true);
        }
        return new SynchronousResult<>(result);
    }
}
