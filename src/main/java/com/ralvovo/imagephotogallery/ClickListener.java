/*
 * Routes taps on the PIN setup screen to the activity it is bound to. Digit keys hand a
 * one-character string to SetLockScreen_Activty.handleDigit. The other buttons work on the
 * activity's own fields: the PIN fields and indicator views, the security-question dialog, and the
 * preferences that store the question and answer. Each listener keeps one activity and one action
 * code for its whole life.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;
import com.ralvovo.imagephotogallery.Private_Gallery.SetLockScreen_Activty;

/**
 * Keys and buttons of the PIN setup screen, chosen by action: 7 to 13 enter 0 to 6 and 0 to 2
 * enter 7 to 9, 3 is backspace, 6 is back, 4 closes the security-question dialog and 5 saves the
 * chosen question with its answer and opens the private gallery.
 */
public final class ClickListener implements View.OnClickListener {
    public final SetLockScreen_Activty activity;
    public final int action;

    public ClickListener(SetLockScreen_Activty activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SetLockScreen_Activty a = this.activity;
        switch (this.action) {
            case 0:
            case 1:
            case 2:
                // Actions 0 to 2 add 7 to the code, so action 1 enters "8".
                SetLockScreen_Activty.handleDigit(a, String.valueOf(7 + this.action));
                return;
            case 3:
                backspace(a);
                return;
            case 4:
                // Checking for null and for showing makes a tap do nothing when no dialog is open.
                if (a.questionDialog != null && a.questionDialog.isShowing()) {
                    a.questionDialog.dismiss();
                }
                return;
            case 5: {
                String answer = a.answerField.getText().toString().trim();
                // An answer that is empty after trimming spaces gets a toast, and nothing is saved
                // or opened.
                if (answer.isEmpty()) {
                    Toast.makeText(a, a.getString(R.string.enter_valid_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                ((SharedPreferences) a.prefsManager.preferences).edit()
                        .putString("reset_que", a.questions[a.selectedQuestion])
                        .putString("reset_ans", answer)
                        .apply();
                if (a.questionDialog != null && a.questionDialog.isShowing()) {
                    a.questionDialog.dismiss();
                }
                Splash_Activity_Pho.splashFirstLaunch = true;
                a.startActivity(new Intent(a, Private_Actvity.class));
                // finish takes the setup screen off the back stack, so going back from the private
                // gallery does not land here again.
                a.finish();
                return;
            }
            case 6:
                a.onBackPressed();
                return;
            default:
                // Action codes above 6 subtract 7, so action 9 enters "2".
                SetLockScreen_Activty.handleDigit(a, String.valueOf(this.action - 7));
        }
    }

    /**
     * Clears the last digit of the current round and moves the indicator back onto its slot.
     */
    private static void backspace(SetLockScreen_Activty a) {
        int count = a.pinCount;
        // Only counts 1 to 3 are undone: 0 means nothing has been typed in this round, and 4 or
        // more leaves the round untouched.
        if (count <= 0 || count >= 4) {
            return;
        }
        a.pinCount = count - 1;
        android.widget.EditText[] fields = {a.pinField1, a.pinField2, a.pinField3};
        View[] views = {a.pinView1, a.pinView2, a.pinView3, a.pinView4};
        // With count 2, pinField2 is cleared, pinCount drops to 1, and the loop below leaves only
        // pinView2 visible.
        fields[count - 1].setText("");
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i == count - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
