/*
 * Plays 28 bundled audio assets on one screen, with a song list, transport buttons and a seek bar
 * all driving one shared MediaPlayer, alongside a banner ad and counted interstitial ads. onCreate
 * binds the views, fills the list, creates the player, starts the first track and only then
 * attaches the control listeners. Later tracks go through playFile, which resets and reuses the
 * same player. songIndex and currentFile select the track, isRepeating and isShuffling decide what
 * happens when a track ends, and isResumed with adCounter gate the interstitials. onDestroy stops
 * the posted progress task, cancels the animator and releases the player.
 */
package com.Dev.hashemcode;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.H.Anam.Mechatronics.mohdabdo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Random;

import k1.h0_2;

import listeners.SongSelectListener;

import player.AdContentCallback;
import player.AdsInitListener;
import player.InterstitialLoadCallback;
import player.NewsRecyclerAdapter;
import player.PlayerClickListener;
import player.SeekBarListener;
import player.Song;

import utils.TimeUtils;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created on the main thread with that thread's looper, so every runnable it posts runs on the
     * UI thread, where views may be changed.
     */
    public final Handler handler = new Handler();
    public ImageView playButton;
   public ImageView pauseButton;  public TextView currentDurationText,totalDurationText;
    public ImageButton nextButton, prevButton, shuffleButton, repeatButton,moreButton,rateButton;
    public TextView moreMusicText;
    public CardView playPauseCard;
    public RecyclerView newsRecycler;
    /**
     * Raw list of Song items, filled once in onCreate and handed to the list adapter as its items.
     */
    public ArrayList songList;

    public SeekBar seekBar;
    public View parentView;
    public boolean isShuffling = false;
    public boolean isRepeating = false;
    /**
     * Indexes both audioFiles and songTitles at once, so it must stay within 0 to 27.
     */
    public int songIndex = DEFAULT_INDEX;
    public MediaPlayer mediaPlayer;
    public TimeUtils timeFormatter;

    public TextView titleText;
    public ValueAnimator animator;

    public AdView adView;
   
    /**
     * Cleared in onPause and set in onResume, so maybeShowAd counts and shows ads only while the
     * screen is in the foreground.
     */
    public boolean isResumed = true;
    public InterstitialAd interstitialAd;
    /**
     * Counts ad opportunities since the last interstitial attempt and is reset to 0 after each
     * attempt.
     */
    public int adCounter = 0;
    /**
     * Asset paths opened by position; entry i plays under title songTitles[i], so both arrays must
     * keep the same length and order.
     */
    public final String[] audioFiles = new String[]{
            "m  (1).ogg", "m  (2).ogg","m  (3).ogg", "m  (4).ogg",
            "m  (5).ogg", "m  (6).ogg","m  (7).ogg", "m  (8).ogg",
            "m  (9).ogg", "m  (10).ogg","m  (11).ogg", "m  (12).ogg",
            "m  (13).ogg", "m  (14).ogg","m  (15).ogg", "m  (16).ogg",
            "m  (17).ogg", "m  (18).ogg","m  (19).ogg", "m  (20).ogg",
            "m  (21).ogg", "m  (22).ogg","m  (23).ogg", "m  (24).ogg",
            "m  (25).ogg", "m  (26).ogg","m  (27).ogg", "m  (28).ogg"
            };
    // مجموعة المسميات المقابلة (يجب أن تكون بنفس العدد وبنفس الترتيب)
    public final String[] songTitles = new String[]{
            "أبعاد", "أبعتذر","الأماكن", "البرواز",
            "الحكاية", "الله جابك","الله عليها عودت", "الوفاء طبعي",
            "أنا ساري", "أواه قلبي","بس لحظه", "يعلن عليها الحب",
            "توصيني على الكتمان", "حاولت","حس طار", "حظيظ",
            "سرى الليل", "شقائق النعمان","شكينا لك", "ضناني الشوق",
            "عذبة انتي", "عيونك لاتوريها","غريب الدار", "قسوة",
            "كان هالليلة", "كلام القلب","كلك نظر", "ماكل حب يدخل القلب"
            };
    // الملف الافتراضي
    public String currentFile = audioFiles[0];
    // الدالة العامة لتشغيل ملف من assets
    public final void playFile(String fileName) {
        // reset returns the player to its idle state, which lets setDataSource be called again for
        // a new track on the same player.
        mediaPlayer.reset();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Opens the file inside the APK's assets; the offset and length passed next tell the
            // player where the file's bytes begin and end.
            AssetFileDescriptor afd = getAssets().openFd(fileName);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare is synchronous and blocks until the track is ready, which is why start can
            // follow immediately.
            mediaPlayer.prepare();
            mediaPlayer.start();

            mediaPlayer.getAudioSessionId();
            // The title comes from songIndex, not from fileName, so callers must set songIndex to
            // match the file before calling.
            titleText.setText(songTitles[songIndex]);

            // حدث أيقونة التشغيل
            playButton.setImageResource(R.drawable.pause_icon);

            // إعداد الـ SeekBar وبدء تحديث التقدم
            seekBar.setProgress(0);
            // The bar works in ten-thousandths of the track rather than milliseconds, so tracks of
            // any length share the same range.
            seekBar.setMax(10000);  // استخدم قيمة ثابتة أو عدّلها
            // Starts the progress task again for the new track; if any earlier step throws, this
            // is skipped and the icon and title stay as they were.
            handler.post(progressRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * The handler posts this task each time a track starts and removes it in onDestroy.
     */
    public final Runnable progressRunnable = new ActivityTask(11, this);

    // دالة مساعدة لتحديث الـ SeekBar والنص
    public final void updateProgress() {
        // Reads duration and position from the player in milliseconds, then writes both as text
        // and as a bar position.
        long total = mediaPlayer.getDuration();
        long pos = mediaPlayer.getCurrentPosition();

        // تحديث النص
        totalDurationText.setText(timeFormatter.formatTime(total));
        currentDurationText.setText(timeFormatter.formatTime(pos));

        // تحديث شريط التقدم
        int progressValue = (int) ((double) pos / total * 10000);
        // Example: at position 30000 of 120000, 30000 / 120000 × 10000 = 2500, a quarter of the
        // way along the bar.
        seekBar.setProgress(progressValue);
    }


    @Override
    public final void onBackPressed() {
        // Back does not call the superclass method; it shows an exit confirmation instead, so the
        // screen closes only through the exit button.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so Back or an outside tap cannot close the dialog; only its two buttons
        // can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);
        TextView tv = dialog.findViewById(R.id.titleAppsId);
        Button cancle = dialog.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        Button exit = dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity first, then dismisses the dialog, which is still attached
                // to this activity.
                MainActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.show();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_main);

        /////////////////////////////////////////////////////admob//////////////////////////////////////////

        // إنشاء AdView
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner)); // استخدم معرف الإعلان الخاص بك


// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitListener());


        // The banner that is loaded is the one from the layout, and it is stored in the field.
        this.adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        // Starts the first interstitial request early so one may be ready by the time maybeShowAd
        // reaches its threshold.
        loadInterstitial();

            Handler mHandler = new Handler();

            /////////////////////////////////////////////////////admob//////////////////////////////////////////
            titleText = findViewById(R.id.tv_title);

            // أنشئ محرك التحريك
            animator = ValueAnimator.ofFloat(0f, 1f);
            // Repeats forever with a linear 15-second sweep from 0 to 1, which is why onDestroy
            // has to cancel it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(15_000); // عدد أكبر = أبطأ
            animator.addUpdateListener(a -> {
                float f = (float) a.getAnimatedValue(); // 0 ~ 1
                // The current fraction is stored as the title view's tag and a redraw is
                // requested, so drawing code that reads the tag can follow the sweep.
                titleText.setTag(f);
                titleText.invalidate();
                titleText.post(() -> titleText.postInvalidateOnAnimation());
            });
            animator.start();


            newsRecycler = findViewById(R.id.news_rv);
            LinearLayout linearLayoutContainer = findViewById(R.id.container_songs);

            // Each Song pairs a display title with its position, which matches the index into
            // audioFiles.
            songList = new ArrayList<>();
            songList.add(new Song("أبعاد", 0));
            songList.add(new Song("ابعتذر", 1));
            songList.add(new Song("الأماكن", 2));
            songList.add(new Song("البرواز", 3));
            songList.add(new Song("الحكاية", 4));
            songList.add(new Song("الله جابك", 5));
            songList.add(new Song("الله عليها عودت", 6));
            songList.add(new Song("الوفاء طبعي", 7));
            songList.add(new Song("أنا ساري", 8));
            songList.add(new Song("أواه قلبي", 9));
            songList.add(new Song("بس لحظه", 10));
            songList.add(new Song("بعلن عليها الحب", 11));
            songList.add(new Song("توصيني على الكتمان", 12));
            songList.add(new Song("حاولت", 13));
            songList.add(new Song("حس طار", 14));
            songList.add(new Song("حظيظ", 15));
            songList.add(new Song("سرى الليل", 16));
            songList.add(new Song("شقائق النعمان", 17));
            songList.add(new Song("شكينا لك", 18));
            songList.add(new Song("ضناني الشوق", 19));
            songList.add(new Song("عذبة أنتي", 20));
            songList.add(new Song("عيونك لا توريها", 21));
            songList.add(new Song("غريب الدار", 22));
            songList.add(new Song("قسوة", 23));
            songList.add(new Song("كان هالليلة", 24));
            songList.add(new Song("كلام القلب", 25));
            songList.add(new Song("كلك نظر", 26));
            songList.add(new Song("ماكل حب يدخل القلب", 27));


            new h0_2();
            // The adapter receives its context, listener and items through fields, and all three
            // are set before setAdapter attaches it.
            SongSelectListener songSelectListener = new SongSelectListener(11, this);
            NewsRecyclerAdapter adapter = new NewsRecyclerAdapter();
            adapter.context = this;
            adapter.listener = songSelectListener;
            adapter.items = songList;
            newsRecycler.setAdapter(adapter);
            newsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            parentView = findViewById(R.id.parent_view);
            seekBar = findViewById(R.id.seek_bar);
            playPauseCard = findViewById(R.id.btn_playpause);
            playButton = findViewById(R.id.play_button);
            pauseButton = findViewById(R.id.pause_button);
            nextButton = findViewById(R.id.btn_next);
            prevButton = findViewById(R.id.btn_prev);
            shuffleButton = findViewById(R.id.btn_shuffle);
            repeatButton = findViewById(R.id.btn_repeat);

            moreButton = findViewById(R.id.more);
            moreMusicText = findViewById(R.id.moremusic);
            rateButton = findViewById(R.id.rate);
            currentDurationText = findViewById(R.id.tv_song_current_duration);
            totalDurationText = findViewById(R.id.total_duration);
            // Must run after moreButton, moreMusicText and rateButton are found just above,
            // because onClick attaches listeners to them.
            onClick(parentView);
//            ضبط Seekbar/حالة أولية
            seekBar.setProgress(0);
            seekBar.setMax(10_000);  // سنستخدم 10,000 كحد أقصى للدقة

// تشغيل الملف الأول تلقائياً
            currentFile = audioFiles[DEFAULT_INDEX];
            songIndex = DEFAULT_INDEX;

// إعداد مشغل الصوت
            mediaPlayer = new MediaPlayer();

            // Registered before the first track starts, so that track's end is handled too. With
            // neither repeat nor shuffle on, playback simply stops at the end of the track.
            mediaPlayer.setOnCompletionListener(mp -> {
                if (isRepeating) {
                    // إعادة تشغيل نفس الأغنية
                    mp.seekTo(0);
                    mp.start();
                } else if (isShuffling) {
                    // تشغيل عشوائي
                    int idx;
                    // Draws again until the index differs from the current one, so shuffle never
                    // plays the same track twice in a row.
                    do {
                        idx = new Random().nextInt(audioFiles.length);
                    } while (idx == songIndex);
                    songIndex = idx;
                    currentFile = audioFiles[songIndex];
                    playFile(currentFile);
                } else {
                    // فقط أغنية واحدة: ما نعمل شيء
                }
            });
// تشغيل الأغنية الأولى مباشرة
            try {
                // Repeats playFile's steps inline, except that here a failure shows a message
                // instead of being ignored.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                AssetFileDescriptor afd = getAssets().openFd(currentFile);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.getAudioSessionId();
                titleText.setText(songTitles[songIndex]);
                playButton.setImageResource(R.drawable.pause_icon);
                seekBar.setProgress(0);
                seekBar.setMax(10000);
                handler.post(progressRunnable);
            } catch (Exception e) {
                // parentView is already found by this point, so the Snackbar has a view to attach
                // to.
                Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
            }

            // تحديث العناصر وبدء تحديث التقدم
            timeFormatter = new TimeUtils(20, null);
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

            // Every control shares the PlayerClickListener class, and the number passed selects
            // which action each instance handles.
            playPauseCard.setOnClickListener(new PlayerClickListener(this, 3));

            nextButton.setOnClickListener(new PlayerClickListener(this, 4));

            prevButton.setOnClickListener(new PlayerClickListener(this, 5));

            repeatButton.setOnClickListener(new PlayerClickListener(this, 6));

            shuffleButton.setOnClickListener(new PlayerClickListener(this, 7));

            // timeFormatter is created just above because updateProgress formats with it. The
            // first explicit update therefore comes after it exists.
            updateProgress();


    }

    /**
     * Each request reports back through InterstitialLoadCallback rather than returning the ad
     * here.
     */
    public final void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial), adRequest,
                new InterstitialLoadCallback(this, 0));
    }

    /**
     * Example with a fresh counter: the first three calls raise it to 1, 2 and 3, and the fourth
     * sees 3 > 2, tries to show an ad and resets it to 0. So an ad is attempted on every fourth
     * call while the screen is resumed.
     */
    public final void maybeShowAd() {
        if (isResumed) {
            if (adCounter > 2) {
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdContentCallback(1, this));
                    interstitialAd.show(this);
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                adCounter = 0;
            } else {
                adCounter++;
            }
        }
        // A new request is made on every call, even when no ad was shown or the screen is paused.
        loadInterstitial();
    }

    @Override
     public void onClick(View v) {
        // Whatever view is passed is ignored; each call only reattaches listeners 0 to 2 to the
        // more, more-music and rate controls.
        moreButton.setOnClickListener(new PlayerClickListener(this, 0));

        moreMusicText.setOnClickListener(new PlayerClickListener(this, 1));

        rateButton.setOnClickListener(new PlayerClickListener(this, 2));

    }


    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow leads to the same exit dialog as Back, and the event still goes
        // on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }
    /**
     * A static constant, so the instance initializers that read it above already see 0.
     */
    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending progress task so it cannot run against the player after release.
        handler.removeCallbacks(progressRunnable);
        // The title animation repeats forever, so it is cancelled here or it would outlive the screen.
        animator.cancel();

        // Released last, after the task that reads it has been removed.
        mediaPlayer.release();
    }

}
