/*
 * Shows SRT subtitles in step with a VideoView. parseSubtitles reads a file into a TreeMap that
 * maps start time in milliseconds to a SubtitleCue. Once the view is attached to a window it polls
 * every 300 ms and shows the text of the cue that covers the player's current position. Both
 * mediaPlayer and subtitles must be set before any text appears; until then each tick only
 * reschedules itself.
 */
package com.ralvovo.imagephotogallery.VideoPlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralvovo.imagephotogallery.SubtitleCue;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A simple custom View to play an SRT subtitle file according to the progress of another MediaView
 */
public class SubtitleTrackView extends AppCompatTextView implements Runnable {
    public VideoView mediaPlayer;
    /**
     * Raw map from a Long start time in milliseconds to a SubtitleCue, sorted by key so run can
     * stop scanning at the first cue that starts after the playback position.
     */
    public TreeMap subtitles;

    public SubtitleTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Utility to parse the timestamps in a subtitles file
     */
    public static long parseTimestamp(String timestamp) {
        // Expects "HH:MM:SS,mmm" with optional surrounding spaces; for " 01:02:03,450 " the parts
        // give 3600000 + 120000 + 3000 + 450 = 3723450 ms.
        long ret = 0;

        // hour part
        ret += Long.parseLong(timestamp.split(":")[0].trim()) * 60 * 60 * 1000;

        // minute part
        ret += Long.parseLong(timestamp.split(":")[1].trim()) * 60 * 1000;

        // second part
        ret += Long.parseLong(timestamp.split(":")[2].split(",")[0].trim()) * 1000;

        // millisecond part
        ret += Long.parseLong(timestamp.split(":")[2].split(",")[1].trim());
        return ret;
    }

    /**
     * Utility to parse subtitles from an SRT file
     */
    public static TreeMap parseSubtitles(FileInputStream fis) {
        try {
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            LineNumberReader reader = new LineNumberReader(isr);
            TreeMap tm = new TreeMap();
            String line, timestamp, subtitle;

            // Each block is read as one non-blank line taken as the frame number and discarded,
            // then one timestamp line containing "-->", then text lines up to a blank line or end
            // of file; blank lines between blocks are skipped.
            while ((line = reader.readLine()) != null)
            {
                // subtitle frame number
                if (line.trim().equals("")) {
                    continue;
                }

                // timestamp
                timestamp = reader.readLine();

                /** combine multiline subtitle into one text **/
                subtitle = "";
                while ((line = reader.readLine()) != null && !line.trim().equals("")) {
                    subtitle += line + "\n";
                }

                Long start = parseTimestamp(timestamp.split("-->")[0]);
                long end = parseTimestamp(timestamp.split("-->")[1]);
                SubtitleCue cue = new SubtitleCue();
                cue.end = end;
                cue.text = subtitle;
                // A cue with the same start time as an earlier one replaces it, and each text
                // keeps a trailing newline.
                tm.put(start, cue);
            }
            return tm;

        } catch (Throwable th) {
            // Rethrows any failure, including a checked IOException, without wrapping it or
            // declaring it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        postDelayed(this, 300);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes the pending tick so the polling loop ends with the view's attachment.
        removeCallbacks(this);
    }

    @Override
    public final void run()
    {
        if ((mediaPlayer != null) && (subtitles != null))
        {
            long progress = mediaPlayer.getCurrentPosition();
            String showText = "";
            Iterator iter = subtitles.entrySet().iterator();
            while (iter.hasNext())
            {
                Map.Entry m = (Map.Entry) iter.next();
                // Keys ascend, so the loop ends at the first cue starting after progress; among
                // the earlier cues the last one not yet ended wins, and if none covers the
                // position the text is cleared.
                if (progress < (Long) m.getKey())
                    break;
                if (progress < ((SubtitleCue) m.getValue()).end)
                    showText = ((SubtitleCue) m.getValue()).text;
            }
            setText(showText);
        }

        postDelayed(this, 300);
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;

    }
}
