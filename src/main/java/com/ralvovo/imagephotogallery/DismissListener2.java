/*
 * Reacts to a dialog being dismissed in three ways chosen by kind. Kind 0 resets the exit-rating
 * stars of All_Main_Activity to the four-star default, kind 1 passes the dismissal on to a
 * DialogFragment, and any other kind clears focus from the answer field of SetLockScreen_Activty
 * and hides the soft keyboard.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

public final class DismissListener2 implements DialogInterface.OnDismissListener{
    public final int kind;
    public final Object target;

    public DismissListener2(Object obj, int i){
        kind = i;
        target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface){
        switch (kind){
            case 0:
                All_Main_Activity all_Main_Activity = (All_Main_Activity) target;
                // Four stars matches the default that MainClickListener kind 7 sets after a
                // submit, so the exit dialog always reopens at rating 4.
                all_Main_Activity.rating = 4;
                all_Main_Activity.exitStar1.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar2.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar3.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar4.setImageResource(R.drawable.ic_star_select);
                all_Main_Activity.exitStar5.setImageResource(R.drawable.ic_star_unselect);
                return;
            case 1:
                DialogFragment dialogFragment = (DialogFragment) target;
                // Nothing happens once the fragment no longer holds a dialog.
                if (dialogFragment.getDialog() != null){
                    // The fragment's own dialog is passed on, not the dialogInterface argument.
                    dialogFragment.onDismiss(dialogFragment.getDialog());
                    return;
                }
                return;
            default:
                SetLockScreen_Activty setLockScreen_Activty = (SetLockScreen_Activty) target;
                setLockScreen_Activty.answerField.clearFocus();
                View view = setLockScreen_Activty.answerField;
                InputMethodManager inputMethodManager = (InputMethodManager) setLockScreen_Activty.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when both the input service and the field are
                // available; flag 0 means no extra hide options.
                if(inputMethodManager != null && view != null){
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
        }
    }
}
