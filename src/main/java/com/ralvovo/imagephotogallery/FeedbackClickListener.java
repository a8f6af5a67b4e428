package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.FeedBackActivity;

/**
 * The feedback screen's buttons, chosen by id: 4 goes back, 3 submits, and the nine category
 * chips toggle their flag (5 photo lags, 6 bugs, 7 distortion, 8 file issue, 9 tools, 10 many
 * ads, 0 too slow, 1 crashes, 2 others), restyling the chip and the submit button.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;
    public final int id;

    public FeedbackClickListener(FeedBackActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        FeedBackActivity a = this.activity;
        boolean selected;
        switch (this.id) {
            case 3:
                submit(a);
                return;
            case 4:
                a.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                selected = a.one = !a.one;
                break;
            case 6:
                selected = a.two = !a.two;
                break;
            case 7:
                selected = a.three = !a.three;
                break;
            case 8:
                selected = a.four = !a.four;
                break;
            case 9:
                selected = a.five = !a.five;
                break;
            case 10:
                selected = a.six = !a.six;
                break;
            case 0:
                selected = a.seven = !a.seven;
                break;
            case 1:
                selected = a.eight = !a.eight;
                break;
            default:
                selected = a.nine = !a.nine;
                break;
        }
        TextView chip = (TextView) view;
        chip.setBackgroundResource(selected ? R.drawable.roundsubmitblue : R.drawable.roundsubmeitn);
        chip.setTextColor(ContextCompat.getColor(a, selected ? R.color.white : R.color.fg_gallerytext));
        a.updateSubmitApperance();
    }

    /**
     * Sends the text with the chosen categories (and the star count when the rating flow opened
     * the screen) through a mail app, then closes the screen. Needs at least 6 characters and one
     * category, as the submit button's look shows.
     */
    private static void submit(FeedBackActivity a) {
        boolean anyCategory = a.one || a.two || a.three || a.four || a.five || a.six || a.seven || a.eight || a.nine;
        if (a.textlength < 6 || !anyCategory) {
            Toast.makeText(a, a.getString(R.string.why_you), Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder body = new StringBuilder(a.EdtFeed.getText().toString()).append("\n\n");
        TextView[] chips = {a.Photo_Legs_click, a.Bugs, a.Distortion, a.File_issue, a.Tools_not, a.Many_ads, a.To_slow, a.Crashes__2, a.Others_2};
        boolean[] flags = {a.one, a.two, a.three, a.four, a.five, a.six, a.seven, a.eight, a.nine};
        for (int i = 0; i < chips.length; i++) {
            if (flags[i]) {
                body.append(chips[i].getText()).append('\n');
            }
        }
        if (a.starfeed != null) {
            body.append("Stars: ").append(a.starfeed).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, FeedBackActivity.appName + " " + a.getString(R.string.Feedback___));
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        try {
            a.startActivity(Intent.createChooser(intent, a.getString(R.string.Feedback___)));
            a.finish();
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(a, R.string.no_application_link, Toast.LENGTH_SHORT).show();
        }
    }
}
