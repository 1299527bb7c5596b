/*
 * Turns a drag on the seek bar into a seekTo on MainActivity's player; the start and stop of a
 * touch need no handling.
 */
package player;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.Dev.hashemcode.MainActivity;

/** Seeks the player when the user drags the bar; progress is in ten-thousandths of the track. */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            MediaPlayer player = activity.mediaPlayer;
            // The long cast keeps duration times progress within range. For example, 4000 on a
            // 125000 ms track gives 125000 * 4000 / 10000 = 50000 ms.
            player.seekTo((int) ((long) player.getDuration() * progress / 10000));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
