/*
 * Keeps all sound state in static fields set by the constructor, which must run before the static
 * play and pause methods can work. Short effects come from a SoundPool, while background music and
 * the reel sound use separate MediaPlayers, the first looping and the second not. Creating another
 * instance replaces the shared fields.
 */
package com.lorrora.slot;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public final class SoundManager {

    public static SoundPool soundPool;

    static MediaPlayer backgroundPlayer;

    static int clickSoundId;

    static MediaPlayer reelPlayer;

    static int winSoundId;

    public SoundManager(Context context) {
        // Allows up to 10 simultaneous streams on the music stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);
        clickSoundId = soundPool.load(context, R.raw.btn_click, 1);
        winSoundId = soundPool.load(context, R.raw.winning, 1);
        backgroundPlayer = new MediaPlayer();
        backgroundPlayer = MediaPlayer.create(context, R.raw.game_background);
        backgroundPlayer.setLooping(true);
        reelPlayer = new MediaPlayer();
        reelPlayer = MediaPlayer.create(context, R.raw.slot_reeling);
        reelPlayer.setLooping(false);
    }

    public static void playBackgroundMusic() {
        if (PreferenceManager.isMusic())
            try {
                if (backgroundPlayer != null && !backgroundPlayer.isPlaying())
                    backgroundPlayer.start();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
    }

    public static void playClickSound() {
        try {
            // Before construction soundPool is null, and the resulting exception is caught and
            // printed.
            if (PreferenceManager.isMusic())
                soundPool.play(clickSoundId, 100f, 100f, 1, 0, 1.0f);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void pauseBackgroundMusic() {
        try {
            if (backgroundPlayer != null && backgroundPlayer.isPlaying()) {
                backgroundPlayer.pause();
                // Rewinding makes the next start play from the beginning; unlike playback, pausing
                // does not check the music setting.
                backgroundPlayer.seekTo(0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
