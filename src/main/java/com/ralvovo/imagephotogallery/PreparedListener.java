/*
 * Handles the MediaPlayer prepared event for two video screens, with behavior chosen by kind.
 * Kinds 0 to 2 drive Only_Video_Open_With_Activity_Pho the same way and differ only in the numbers
 * passed to MultiTaskRunnable and SeekBarListener. They pause instead of starting while the static
 * fullscreenMode flag is set, clearing it. Then they fill in the duration text and seek bar and
 * post a MultiTaskRunnable to the UI thread. Any other kind drives VideoPlayerActivity: it stores
 * the player, applies speed and the saved seek position, and sizes the view. It then takes audio
 * focus and fills in the seek bar and total duration.
 */
package com.ralvovo.imagephotogallery;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
   /**
    * Selects the branch in onPrepared; any value other than 0, 1 or 2 takes the
    * VideoPlayerActivity path.
    */
   public final int kind;
   /**
    * Cast to the activity type the kind expects; a mismatch throws ClassCastException.
    */
   public final LocaleActivityBase target;

   public PreparedListener(final LocaleActivityBase target,final int kind) {
      this.kind = kind;
      this.target = target;
   }

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		int duration;
		Only_Video_Open_With_Activity_Pho activity;
		Handler handler;
		switch (kind) {
		case 0:
			boolean fullscreenMode = Only_Video_Open_With_Activity_Pho.fullscreenMode;
			activity = (Only_Video_Open_With_Activity_Pho) target;
			// The flag is consumed once, so the next preparation plays normally.
			if (fullscreenMode) {
				Only_Video_Open_With_Activity_Pho.fullscreenMode = false;
				activity.videoView.pause();
				activity.playButton
						.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_button));
			} else {
				 Only_Video_Open_With_Activity_Pho.requestAudioFocus(activity);
				mediaPlayer.start();
			}

			duration = activity.videoView.getDuration();
			activity.titleText.setText(Only_Video_Open_With_Activity_Pho.formatDuration(duration));
			// This seek bar counts whole seconds; e.g. 125400 ms gives a max of 125.
			activity.progressSeekBar.setMax(duration / 1000);
			handler = new Handler();
			activity.runOnUiThread(new MultiTaskRunnable(16, this, handler, false));
			activity.progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
			// The button shows pause while playing, so it reflects whether the branch above
			// started playback.
			if (mediaPlayer.isPlaying()) {
				activity.playButton.setImageResource(R.drawable.pause_buton);
			} else {
				activity.playButton.setImageResource(R.drawable.play_button);
			}

			return;
		case 1:
			boolean fullscreenMode1 = Only_Video_Open_With_Activity_Pho.fullscreenMode;
			activity = (Only_Video_Open_With_Activity_Pho) target;
			if (fullscreenMode1) {
				Only_Video_Open_With_Activity_Pho.fullscreenMode = false;
				activity.videoView.pause();
				activity.playButton
						.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_button));
			} else {
				Only_Video_Open_With_Activity_Pho.requestAudioFocus(activity);
				mediaPlayer.start();
			}

			duration = activity.videoView.getDuration();
			activity.titleText.setText(Only_Video_Open_With_Activity_Pho.formatDuration(duration));
			activity.progressSeekBar.setMax(duration / 1000);
			handler = new Handler();
			activity.runOnUiThread(new MultiTaskRunnable(17, this, handler, false));
			activity.progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
			if (mediaPlayer.isPlaying()) {
				activity.playButton.setImageResource(R.drawable.pause_buton);
			} else {
				activity.playButton.setImageResource(R.drawable.play_button);
			}

			return;
		case 2:
			boolean fullscreenMode2 = Only_Video_Open_With_Activity_Pho.fullscreenMode;
			activity = (Only_Video_Open_With_Activity_Pho) target;
			if (fullscreenMode2) {
				Only_Video_Open_With_Activity_Pho.fullscreenMode = false;
				activity.videoView.pause();
				activity.playButton
						.setImageDrawable(activity.getResources().getDrawable(R.drawable.play_button));
			} else {
				 Only_Video_Open_With_Activity_Pho.requestAudioFocus(activity);
				mediaPlayer.start();
			}

			duration = activity.videoView.getDuration();
			activity.titleText.setText(Only_Video_Open_With_Activity_Pho.formatDuration(duration));
			activity.progressSeekBar.setMax(duration / 1000);
			handler = new Handler();
			activity.runOnUiThread(new MultiTaskRunnable(18, this, handler, false));
			activity.progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
			if (mediaPlayer.isPlaying()) {
				activity.playButton.setImageResource(R.drawable.pause_buton);
			} else {
				activity.playButton.setImageResource(R.drawable.play_button);
			}

			return;
		default:
			VideoPlayerActivity player = (VideoPlayerActivity) target;
			player.mediaPlayer = mediaPlayer;
			if (mediaPlayer != null) {
				try {
					PlaybackParams params = new PlaybackParams();
					params.setSpeed(player.maxSpeed);
					player.mediaPlayer.setPlaybackParams(params);
					player.viewHolder.videoView.seekTo(VideoPlayerActivity.seekPosition);
					// Mode 3 is MediaPlayer.SEEK_CLOSEST, landing on the exact frame. Any
					// exception in this block, such as a rejected speed, is swallowed.
					mediaPlayer.seekTo(VideoPlayerActivity.seekPosition, 3);
					player.updatePlaybackUi();
				} catch (Exception ex) {
				}
			}

			// duration holds the video width here, not a time.
			duration = mediaPlayer.getVideoWidth();
			int videoHeight = mediaPlayer.getVideoHeight();
			// Size and orientation are applied only while hasStatusBarInset is set, and this
			// branch clears it.
			if (player.hasStatusBarInset) {
				player.hasStatusBarInset = false;
				player.videoWidth = duration;
				player.videoHeight = videoHeight;
				player.resetAspectRatio();
				player.setOrientationForSize(player.videoWidth, player.videoHeight);
			}

			if (player.volumeManager == null) {
				player.volumeManager = (AudioManager) player
						.getSystemService("audio");
			}

			// Stream 3 is AudioManager.STREAM_MUSIC and 1 is AUDIOFOCUS_GAIN.
			player.volumeManager.requestAudioFocus(player.playbackStateHelper, 3, 1);
			player.resumeOnStart = false;
			// This seek bar counts milliseconds, unlike the seconds used by kinds 0 to 2.
			player.viewHolder.seekbarVideo.setMax(mediaPlayer.getDuration());
			int totalDuration = mediaPlayer.getDuration();
			int totalDurationForSeconds = mediaPlayer.getDuration();
			double durationMs = (double) totalDuration;
			double durationSeconds = (double) (totalDurationForSeconds / 1000);
			player.viewHolder.totalDuration.setText(VideoPlayerActivity.formatDuration(mediaPlayer.getDuration()));
			player.updatePlaybackUi();
			return;
		}
	}
}
