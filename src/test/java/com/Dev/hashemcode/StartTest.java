/*
 * Checks the start-up path: the splash's label, ad and 5 s hand-off, then MainActivity's song
 * rows, first track, time labels and banner. It also checks the progress loop before and after
 * destroy, and opening when the first track cannot load.
 */
package com.Dev.hashemcode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.H.Anam.Mechatronics.mohdabdo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import player.Song;

public class StartTest extends LauncherTest {
    @Test
    public void splashShowsAnAdThenOpensThePlayerAfterFiveSeconds() {
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        // The first view in the splash's content frame must be the app-name label.
        TextView content = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), content.getText().toString());
        // The interstitial stub toasts Ad when shown, so this proves the splash showed one.
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());

        // Nothing has started at 4900 ms; 100 ms more reaches 5000 and the hand-off.
        idle(4900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void playerListsTheSongsAndPlaysTheFirst() throws IOException {
        MainActivity activity = launch().get();
        ViewGroup rows = (ViewGroup) activity.newsRecycler.getChildAt(0);
        // There are 28 rows, since the stub RecyclerView binds every item at once.
        assertEquals(28, rows.getChildCount());
        for (int i = 0; i < 28; i++) {
            assertEquals(((Song) activity.songList.get(i)).title, ((TextView) rows.getChildAt(i)).getText().toString());
        }
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(track(0), shadowOf(activity.mediaPlayer).getDataSource());
        assertEquals("أبعاد", activity.titleText.getText().toString());
        assertEquals("0:00", activity.currentDurationText.getText().toString());
        assertEquals("2:05", activity.totalDurationText.getText().toString());
        // The stub AdView holds an Ad label once loadAd has run, so this shows the banner was
        // loaded.
        assertEquals("Ad", ((TextView) activity.adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void progressAdvancesWhilePlayingAndStopsAfterDestroy() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        idle(62_500);
        // 62.5 s of play shows 1:02. Progress is 62500 / 125000 of 10000, about 5000, within 50 to
        // allow for refresh timing.
        assertEquals("1:02", activity.currentDurationText.getText().toString());
        int progress = activity.seekBar.getProgress();
        assertEquals(5000, progress, 50);

        // After destroy nothing may change, so no refresh runs against the destroyed activity.
        controller.pause().stop().destroy();
        idle(10_000);
        assertEquals("1:02", activity.currentDurationText.getText().toString());
        assertEquals(progress, activity.seekBar.getProgress());
    }

    @Test
    public void playerOpensWithAMessageWhenTheFirstTrackCannotLoad() throws IOException {
        // Setting the first track's data source throws IOException.
        ShadowMediaPlayer.addException(track(0), new IOException("broken"));
        // Robolectric's player, unlike a real one, fails getDuration while it has no media info.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("none")));
        MainActivity activity = launch().get();
        // The failure surfaces as this toast, while the activity stays open and silent.
        assertEquals("Cannot load audio file", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(activity.mediaPlayer.isPlaying());
    }
}
