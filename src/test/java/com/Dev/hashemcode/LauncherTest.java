/*
 * Base of the app's Robolectric tests. Before each test it fixes every track's media info and
 * turns animations off. launch walks from the splash into MainActivity as a user would, and the
 * helpers advance the main looper's clock and rebuild the data source a track should have.
 */
package com.Dev.hashemcode;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;

/** Starts the app at its launcher screen, as a person does, and follows it into the player. */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTest {
    /** Every track lasts 2:05; a track's data source names the asset's offset in the apk. */
    @Before
    public void giveTracksMediaInfo() {
        // Naming a descriptor source by its offset keeps tracks packed in one apk apart, and lets
        // track rebuild the same value.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // The 0 is the prepare delay, so tracks are ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125_000, 0));
        // Animations off, as in a device's settings, and frames take no time: Robolectric would
        // otherwise play the endless title animation through and move the clock 30 s at launch.
        ValueAnimator.setDurationScale(0);
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    /** The splash, then, 5 s later, the MainActivity it starts. */
    protected static ActivityController<MainActivity> launch() {
        splash splash = Robolectric.buildActivity(splash.class).setup().get();
        idle(5000);
        // Starting MainActivity with the splash's own intent matches a real hand-off.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static DataSource track(int index) throws IOException {
        // A bare new MainActivity that is never set up serves only to read audioFiles.
        String file = new MainActivity().audioFiles[index];
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(file)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        }
    }
}
