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
        MainActivity a = activity;
        switch (control) {
            case 0:
            case 1:
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(R.string.more_apps_url))));
                break;
            case 2:
                a.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + a.getPackageName())));
                break;
            case 3:
                if (a.mediaPlayer.isPlaying()) {
                    a.mediaPlayer.pause();
                    a.playButton.setImageResource(R.drawable.play_icon);
                } else {
                    a.mediaPlayer.start();
                    a.playButton.setImageResource(R.drawable.pause_icon);
                    a.handler.post(a.progressRunnable);
                }
                break;
            case 4:
            case 5:
                int count = a.audioFiles.length;
                a.songIndex = (a.songIndex + (control == 4 ? 1 : count - 1)) % count;
                a.currentFile = a.audioFiles[a.songIndex];
                a.playFile(a.currentFile);
                a.maybeShowAd();
                break;
            case 6:
                a.isRepeating = !a.isRepeating;
                break;
            default:
                a.isShuffling = !a.isShuffling;
        }
    }
}
