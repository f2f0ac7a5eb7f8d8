/*
 * Holds one shared stateless instance in INSTANCE. When a MediaPlayer becomes prepared, it mutes
 * both channels and turns on looping, so playback repeats silently.
 */
package app.splash.request;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
public final class SplashMusicListener implements MediaPlayer.OnPreparedListener {
    public static final SplashMusicListener INSTANCE = new SplashMusicListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(0, 0);
        Intrinsics.checkNotNullExpressionValue(mediaPlayer, "it");
        mediaPlayer.setLooping(true);
    }
}
