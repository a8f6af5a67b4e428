/*
 * Handles every button of the PIN entry screen through one listener class, with the constructor's
 * action code deciding what a click does. Digit actions pass a one-character string to the
 * activity's onPinDigit. The backspace action directly edits the activity's pinIndex, its four
 * text fields and its four cursor views. The remaining actions either go back or open a dialog for
 * answering the stored reset question. These activity fields are shared state, and the backspace
 * branch assumes pinIndex equals the number of digits already entered.
 */
package com.ralvovo.imagephotogallery;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Private_Gallery.EnterPassword_Activty;

public final class PinPadClickListener implements View.OnClickListener {

    /**
     * Action codes: 0 to 5 enter digits 4 to 9, 6 is backspace, 7 is back, and 8 opens the reset
     * dialog. Codes 9 to 11 enter 0 to 2, and any other value, including 12 or a negative code,
     * enters 3.
     */
    public final int action;

    public final EnterPassword_Activty activity;

    public PinPadClickListener(EnterPassword_Activty enterPassword_Activty, int i) {
        this.action = i;
        this.activity = enterPassword_Activty;
    }

    @Override
    public final void onClick(View view) {
        EnterPassword_Activty enterPassword_Activty = this.activity;
        switch (this.action) {
            case 0:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "4");
                return;
            case 1:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "5");
                return;
            case 2:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "6");
                return;
            case 3:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "7");
                return;
            case 4:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "8");
                return;
            case 5:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "9");
                return;
            case 6:
                // backspace: clear the last entered digit and move the cursor back
                int i = enterPassword_Activty.pinIndex;
                // For a pinIndex n from 1 to 4, the branch empties field n, lowers pinIndex to n -
                // 1 and leaves only cursor view n visible. For example, at 3 the third field is
                // cleared, pinIndex becomes 2 and pinView3 marks where the next digit goes. At 0,
                // or any value above 4, nothing changes.
                if (i == 1) {
                    enterPassword_Activty.pinIndex = i - 1;
                    enterPassword_Activty.pin1Field.setText("");
                    enterPassword_Activty.pinView1.setVisibility(View.VISIBLE);
                    enterPassword_Activty.pinView2.setVisibility(View.GONE);
                    enterPassword_Activty.pinView3.setVisibility(View.GONE);
                    enterPassword_Activty.pinView4.setVisibility(View.GONE);
                    return;
                }
                if (i == 2) {
                    enterPassword_Activty.pinIndex = i - 1;
                    enterPassword_Activty.pin2Field.setText("");
                    enterPassword_Activty.pinView2.setVisibility(View.VISIBLE);
                    enterPassword_Activty.pinView1.setVisibility(View.GONE);
                    enterPassword_Activty.pinView3.setVisibility(View.GONE);
                    enterPassword_Activty.pinView4.setVisibility(View.GONE);
                    return;
                }
                // Index 3 is handled after this block, so this check routes 4 and all out-of-range
                // values away from it.
                if (i != 3) {
                    if (i == 4) {
                        enterPassword_Activty.pinIndex = i - 1;
                        enterPassword_Activty.pin4Field.setText("");
                        enterPassword_Activty.pinView4.setVisibility(View.VISIBLE);
                        enterPassword_Activty.pinView1.setVisibility(View.GONE);
                        enterPassword_Activty.pinView2.setVisibility(View.GONE);
                        enterPassword_Activty.pinView3.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                enterPassword_Activty.pinIndex = i - 1;
                enterPassword_Activty.pin3Field.setText("");
                enterPassword_Activty.pinView3.setVisibility(View.VISIBLE);
                enterPassword_Activty.pinView1.setVisibility(View.GONE);
                enterPassword_Activty.pinView2.setVisibility(View.GONE);
                enterPassword_Activty.pinView4.setVisibility(View.GONE);
                return;
            case 7:
                enterPassword_Activty.onBackPressed();
                return;
            case 8:
                enterPassword_Activty.getClass();
                // Builds a cancelable dialog from forget_dialog; its close icon, stored question
                // and submit button are all wired before it is shown.
                AlertDialog.Builder builder = new AlertDialog.Builder(enterPassword_Activty);
                builder.setTitle("");
                View viewInflate = LayoutInflater.from(enterPassword_Activty).inflate(R.layout.forget_dialog, (ViewGroup) null);
                ImageView imageView = (ImageView) viewInflate.findViewById(R.id.img_close_forgetdialog);
                EditText editText = (EditText) viewInflate.findViewById(R.id.edt_enterPassword);
                TextView textView = (TextView) viewInflate.findViewById(R.id.txt_submit);
                TextView textView2 = (TextView) viewInflate.findViewById(R.id.txt_setQuetion);
                editText.requestFocus();
                builder.setCancelable(true);
                builder.setView(viewInflate);
                AlertDialog alertDialogCreate = builder.create();
                imageView.setOnClickListener(new MultiActionClickListener(1, enterPassword_Activty, alertDialogCreate));
                // The question and the expected answer are read from the activity's preferences
                // under reset_que and reset_ans, and are null when never saved. The answer goes to
                // ClickActionListener2, together with the input field and the dialog, to handle
                // the submit click.
                String string = ((SharedPreferences) enterPassword_Activty.prefsHolder.prefs).getString("reset_que", null);
                String string2 = ((SharedPreferences) enterPassword_Activty.prefsHolder.prefs).getString("reset_ans", null);
                textView2.setText(string);
                textView.setOnClickListener(new ClickActionListener2(enterPassword_Activty, string2, editText, alertDialogCreate));
                // Soft input mode 4 asks for the keyboard when the dialog window appears, and
                // ColorDrawable(0) makes the window background transparent.
                alertDialogCreate.getWindow().setSoftInputMode(4);
                alertDialogCreate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Showing a dialog for an activity that is finishing or destroyed fails, so the
                // show is skipped then, and also when the dialog is already visible.
                if (enterPassword_Activty.isFinishing() || enterPassword_Activty.isDestroyed() || alertDialogCreate.isShowing()) {
                    return;
                }
                alertDialogCreate.show();
                return;
            case 9:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "0");
                return;
            case 10:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "1");
                return;
            case 11:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "2");
                return;
            default:
                EnterPassword_Activty.onPinDigit(enterPassword_Activty, "3");
                return;
        }
    }
}
