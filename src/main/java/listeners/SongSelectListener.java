/*
 * Turns a tapped row into playback: it writes the song's index and file into MainActivity, plays
 * that file, then lets maybeShowAd decide on an interstitial. song.index must lie within
 * audioFiles.
 */
package listeners;

import com.Dev.hashemcode.MainActivity;

import player.Song;

/** Plays the song picked in the list. */
public class SongSelectListener {
    public final MainActivity activity;

    /** The program hands in 11 for kind, the only kind there is. */
    public SongSelectListener(int kind, MainActivity activity) {
        this.activity = activity;
    }

    public void onSongSelected(Song song) {
        activity.songIndex = song.index;
        activity.currentFile = activity.audioFiles[song.index];
        activity.playFile(activity.currentFile);
        activity.maybeShowAd();
    }
}
