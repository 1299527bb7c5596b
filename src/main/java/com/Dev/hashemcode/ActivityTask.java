/*
 * Runs one of two posted jobs and casts target to the activity that job expects: 11 needs a
 * MainActivity, and any other value is taken as the splash hand-off. Job 11 reposts itself every
 * 500 ms only while the player plays, so a pause or the end of a track ends the loop until
 * something posts it again.
 */
package com.Dev.hashemcode;

import android.content.Intent;

/**
 * The tasks the two activities post. 11: refreshes MainActivity's progress and runs again shortly
 * while the player plays. 12: leaves the splash for MainActivity.
 */
public final class ActivityTask implements Runnable {
    public final int job;
    public final Object target;

    public ActivityTask(int job, Object target) {
        this.job = job;
        this.target = target;
    }

    @Override
    public final void run() {
        if (job == 11) {
            MainActivity activity = (MainActivity) target;
            activity.updateProgress();
            // Every start posts this task once more, so a pending copy is dropped to keep one loop.
            activity.handler.removeCallbacks(this);
            if (activity.mediaPlayer.isPlaying()) {
                activity.handler.postDelayed(this, 500);
            }
        } else {
            splash activity = (splash) target;
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
