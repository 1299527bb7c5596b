/*
 * One listener class serves all the player's buttons: control, fixed per instance, picks the
 * branch, and each branch reads or writes MainActivity's public player state directly. Play/pause
 * and next/previous act on mediaPlayer at once, while repeat and shuffle only flip flags.
 */
package player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Dev.hashemcode.MainActivity;
import com.H.Anam.Mechatronics.mohdabdo.R;

/**
 * The player's buttons; control picks the button: 0 more, 1 more music, 2 rate, 3 play/pause,
 * 4 next, 5 previous, 6 repeat, 7 shuffle.
 */
public class PlayerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int control;

    public PlayerClickListener(MainActivity activity, int control) {
        this.activity = activity;
        this.control = control;
    }

    @Override
    public void onClick(View v) {
        switch (control) {
            case 0:
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.more_apps_url))));
                break;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
            case 3:
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                    activity.playButton.setImageResource(R.drawable.play_icon);
                } else {
                    activity.mediaPlayer.start();
                    activity.playButton.setImageResource(R.drawable.pause_icon);
                    // Reposts progressRunnable so the time display moves again after a resume.
                    activity.handler.post(activity.progressRunnable);
                }
                break;
            case 4:
            case 5:
                int count = activity.audioFiles.length;
                // Adding count - 1 steps back without going negative. With 28 tracks, previous
                // from 0 gives (0 + 27) % 28 = 27, and next from 27 gives 28 % 28 = 0. An empty
                // audioFiles makes count 0, and the % then throws.
                activity.songIndex = (activity.songIndex + (control == 4 ? 1 : count - 1)) % count;
                activity.currentFile = activity.audioFiles[activity.songIndex];
                activity.playFile(activity.currentFile);
                activity.maybeShowAd();
                break;
            case 6:
                activity.isRepeating = !activity.isRepeating;
                break;
            // Any control value above 6 also lands here.
            default:
                activity.isShuffling = !activity.isShuffling;
        }
    }
}
