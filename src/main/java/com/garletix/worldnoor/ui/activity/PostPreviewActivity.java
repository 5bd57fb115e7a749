/*
 * Drives an audio preview with play and pause icons and a seek bar. Each play tap builds a fresh
 * MediaPlayer in mediaPlayer, the state shared by the click handler, the seek-bar listener, the
 * timer task and the completion callback. Each of these checks the field for null, because
 * releasePlayer and discardPlayer clear it. Views are looked up through findCachedViewById, which
 * keeps findViewById results in viewCache. onCreate sets the layout and makes both icons
 * unclickable before it reads postPreviewItem.
 */
package com.garletix.worldnoor.ui.activity;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

public final class PostPreviewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_PROGRESS = 0;
    public MediaPlayer mediaPlayer;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Stops and frees the player, rewinds the seek bar to 0 and clears the field, so the next play
     * tap has to build a new player.
     */
    public final void releasePlayer() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
        }
        MediaPlayer mediaPlayer3 = this.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.release();
        }
        ((SeekBar) findCachedViewById(R.id.sbAudio)).setProgress(0);
        this.mediaPlayer = null;
    }

    /**
     * Frees the player without stop and without touching the seek bar; it runs before a new player
     * is built and on any failure while setting one up.
     */
    private void discardPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Returns the view from viewCache and calls findViewById only on a miss. A null result is not
     * cached, so a missing id is searched again on every call. Example: the first sbAudio lookup
     * stores the SeekBar, and later lookups return it from the map.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap<Integer, View> linkedHashMap = this.viewCache;
        View view = linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // Play path: any earlier player is freed first, so two players never exist at once.
        if (num != null && num.intValue() == R.id.ivPlay) {
            discardPlayer();
            this.mediaPlayer = new MediaPlayer();
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
            }
            try {
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    Intrinsics.throwUninitializedPropertyAccessException("postPreviewItem");
                    throw null;
                } else if (mediaPlayer3 != null) {
                    mediaPlayer3.prepare();
                }
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.setVolume(1.0f, 1.0f);
                }
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.setLooping(false);
                }
                MediaPlayer mediaPlayer6 = this.mediaPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.start();
                }
                ((ImageView) findCachedViewById(R.id.ivPlay)).setVisibility(8);
                ((ImageView) findCachedViewById(R.id.ivPause)).setVisibility(0);
                // getDuration and getCurrentPosition both count milliseconds, so the bar's
                // progress maps directly onto the playback position.
                SeekBar seekBar = (SeekBar) findCachedViewById(R.id.sbAudio);
                MediaPlayer mediaPlayer7 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer7);
                seekBar.setMax(mediaPlayer7.getDuration());
                // Fires every 1000 ms from time 0 on a timer thread. The update is posted to the
                // UI thread, where views must be changed. It reads the field each time, so once
                // the player is cleared the bar stops moving.
                new Timer().scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (mediaPlayer != null) seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        });
                    }
                }, 0, 1000);
            } catch (IllegalStateException e) {
                // Each handler prints the trace, frees the player and returns before the seek-bar
                // and completion listeners are attached.
                e.printStackTrace();
                discardPlayer();
                return;
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
                discardPlayer();
                return;
            } catch (Exception e3) {
                e3.printStackTrace();
                discardPlayer();
                return;
            }
            ((SeekBar) findCachedViewById(R.id.sbAudio)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Only drags by the user seek; the timer's setProgress calls report fromUser
                    // as false, so they don't loop back into seekTo.
                    if (fromUser && mediaPlayer != null) mediaPlayer.seekTo(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            MediaPlayer mediaPlayer8 = this.mediaPlayer;
            if (mediaPlayer8 != null) {
                // When playback ends, the player is released and the icons swap back, so the next
                // tap starts from the beginning.
                mediaPlayer8.setOnCompletionListener(mp -> {
                    releasePlayer();
                    ((ImageView) findCachedViewById(R.id.ivPause)).setVisibility(8);
                    ((ImageView) findCachedViewById(R.id.ivPlay)).setVisibility(0);
                });
            }
        } else if (num != null && num.intValue() == R.id.ivPause && this.mediaPlayer != null) {
            MediaPlayer mediaPlayer9 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer9);
            // Pause acts only while audio is playing. It releases the player rather than pausing
            // it, so the position is lost and play restarts at 0.
            if (mediaPlayer9.isPlaying()) {
                releasePlayer();
                ((SeekBar) findCachedViewById(R.id.sbAudio)).setProgress(0);
                ((ImageView) findCachedViewById(R.id.ivPause)).setVisibility(8);
                ((ImageView) findCachedViewById(R.id.ivPlay)).setVisibility(0);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findCachedViewById returns null for an id missing from this layout, and its callers cast
        // and use the result directly.
        setContentView(R.layout.activity_post_preview);
        ((ImageView) findCachedViewById(R.id.ivPlay)).setClickable(false);
        ((ImageView) findCachedViewById(R.id.ivPause)).setClickable(false);
        // postPreviewItem is never assigned, so this always throws.
        Intrinsics.throwUninitializedPropertyAccessException("postPreviewItem");
        throw null;
    }
}
