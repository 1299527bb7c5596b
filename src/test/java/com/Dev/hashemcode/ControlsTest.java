/*
 * Drives MainActivity's controls through real clicks and key events after a full launch through
 * the splash, then checks player state, labels, toasts and started intents. Timing rests on
 * LauncherTest's 125 s tracks, so idling 126 s runs past a track's end. The interstitial stub's Ad
 * toast counts the ads shown.
 */
package com.Dev.hashemcode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.H.Anam.Mechatronics.mohdabdo.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class ControlsTest extends LauncherTest {
    /**
     * The current song shows in four places, and all are checked: the index, the file name, the
     * player's data source (which encodes the asset's offset) and the title label.
     */
    private static void assertPlaying(MainActivity a, int index) throws IOException {
        assertEquals(index, a.songIndex);
        assertEquals(a.audioFiles[index], a.currentFile);
        assertEquals(track(index), shadowOf(a.mediaPlayer).getDataSource());
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(a.songTitles[index], a.titleText.getText().toString());
    }

    private static int icon(MainActivity a) {
        return shadowOf(a.playButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingARowPlaysThatSong() throws IOException {
        // The stub RecyclerView's first child holds one row per song, so child 5 is the sixth
        // song.
        MainActivity a = launch().get();
        ((ViewGroup) a.newsRecycler.getChildAt(0)).getChildAt(5).performClick();
        assertPlaying(a, 5);
    }

    @Test
    public void playPausePausesAndResumes() {
        MainActivity a = launch().get();
        a.playPauseCard.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.play_icon, icon(a));
        idle(3000);
        assertEquals("0:00", a.currentDurationText.getText().toString());

        a.playPauseCard.performClick();
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.pause_icon, icon(a));
        // After a resume the clock runs again: 3.5 s leaves a 500 ms refresh after the third
        // second, so 0:03 shows.
        idle(3500);
        assertEquals("0:03", a.currentDurationText.getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAround() throws IOException {
        MainActivity a = launch().get();
        // Previous from the first of 28 tracks wraps to 27, and next then wraps back to 0.
        a.prevButton.performClick();
        assertPlaying(a, 27);
        a.nextButton.performClick();
        assertPlaying(a, 0);
        a.nextButton.performClick();
        assertPlaying(a, 1);
    }

    @Test
    public void theEndOfATrackRepeatsShufflesOrStops() {
        MainActivity a = launch().get();
        // 126 s is one second past the end of the 125 s track; with repeat on, index 0 keeps
        // playing.
        a.repeatButton.performClick();
        idle(126_000);
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(0, a.songIndex);

        a.repeatButton.performClick();
        a.shuffleButton.performClick();
        idle(126_000);
        assertTrue(a.mediaPlayer.isPlaying());
        assertNotEquals(0, a.songIndex);

        a.shuffleButton.performClick();
        idle(126_000);
        assertFalse(a.mediaPlayer.isPlaying());
    }

    @Test
    public void onlyADragByTheUserSeeks() {
        MainActivity a = launch().get();
        // Calls the listener as a drag would, with fromUser true: 4000 of 10000 of 125 s is 50 s.
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 4000, true);
        idle(500);
        assertEquals(50_000, a.mediaPlayer.getCurrentPosition(), 500);
        assertEquals("0:50", a.currentDurationText.getText().toString());
        // Set from code, fromUser is false, so there is no seek: the two 500 ms idles only carry
        // playback from 50 s to about 51 s.
        a.seekBar.setProgress(9000);
        idle(500);
        assertEquals(51_000, a.mediaPlayer.getCurrentPosition(), 500);
    }

    @Test
    public void everyFourthChangeWhileResumedShowsTheInterstitial() {
        ActivityController<MainActivity> controller = launch();
        MainActivity a = controller.get();
        // Counting starts here, which leaves out the splash's ad toast from launch.
        int shown = ShadowToast.shownToastCount();
        a.nextButton.performClick();
        a.prevButton.performClick();
        ((ViewGroup) a.newsRecycler.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(shown, ShadowToast.shownToastCount());
        InterstitialAd ad = a.interstitialAd;
        // This is the fourth change, so it shows the ad, which the stub closes at once; a new
        // interstitial then replaces the one shown.
        a.nextButton.performClick();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertNotNull(a.interstitialAd);
        assertNotSame(ad, a.interstitialAd);

        // Once the activity is paused, four more changes show nothing, so showing an ad needs the
        // activity resumed.
        controller.pause();
        for (int i = 0; i < 4; i++) {
            a.nextButton.performClick();
        }
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void backAndHomeOpenTheExitDialog() {
        MainActivity a = launch().get();
        // Activity acts on back at key-up after a tracked key-down, so both events are sent.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.mediaPlayer.isPlaying());
        assertFalse(a.isFinishing());

        // The home item opens the same dialog, and its exit button finishes the activity.
        shadowOf(a).clickMenuItem(android.R.id.home);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void moreAndRateOpenTheStoreOnTheFirstTap() {
        MainActivity a = launch().get();
        String moreApps = a.getString(R.string.more_apps_url);
        a.moreButton.performClick();
        // getNextStartedActivity removes each intent it returns from Robolectric's record, so
        // every tap is checked against its own intent.
        assertView(a, moreApps);
        a.moreMusicText.performClick();
        assertView(a, moreApps);
        a.rateButton.performClick();
        assertView(a, "market://details?id=com.H.Anam.Mechatronics.mohdabdo");
    }

    private static void assertView(MainActivity a, String uri) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }
}
