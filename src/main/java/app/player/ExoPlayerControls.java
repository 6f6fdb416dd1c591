/*
 * Adapts an ExoPlayer to Android's MediaController.MediaPlayerControl so a MediaController can
 * drive it. Durations and positions are narrowed to int milliseconds, an unset duration reads as
 * 0, and seeks are clamped to the known duration.
 */
package app.player;

import android.widget.MediaController;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

public class ExoPlayerControls implements MediaController.MediaPlayerControl {

  private final ExoPlayer player;

  public ExoPlayerControls(final ExoPlayer player) {
    this.player = player;
  }

  @Override
  public void start() {
    player.B(true);
  }

  @Override
  public void pause() {
    player.B(false);
  }

  @Override
  public int getDuration() {
    // An unknown duration is reported as 0 so the controller shows an empty range.
    if (player.getDuration() == C.TIME_UNSET) {
      return 0;
    } else {
      return (int) player.getDuration();
    }
  }

  @Override
  public int getCurrentPosition() {
    // Position is also forced to 0 whenever the duration is unknown.
    if (player.getDuration() == C.TIME_UNSET) {
      return 0;
    } else {
      return (int) player.getCurrentPosition();
    }
  }

  @Override
  public void seekTo(final int pos) {
    long seekPos;
    // With no known duration, every seek goes to position 0.
    if (player.getDuration() == C.TIME_UNSET) {
      seekPos = 0;
    } else {
      // Clamps to 0..duration. For example, with a duration of 5000, pos -20 becomes 0 and pos
      // 9000 becomes 5000.
      seekPos = Math.min(Math.max(0, pos), getDuration());
    }
    player.y(seekPos);
  }

  @Override
  public boolean isPlaying() {
    return player.i();
  }

  @Override
  public int getBufferPercentage() {
    return player.l();
  }

  /**
   * Pausing and seeking in both directions are always reported as available, whatever the media.
   */
  @Override
  public boolean canPause() {
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    // Audio session ids are not supported, so callers get an exception.
    throw new UnsupportedOperationException();
  }
}
