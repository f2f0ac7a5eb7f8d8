/*
 * Shared prepared-listener that mutes a media player and makes it loop.
 */
package app.login;

import android.media.MediaPlayer;

public final class LoopingMediaPlayerListener implements MediaPlayer.OnPreparedListener {
    public static final LoopingMediaPlayerListener INSTANCE = new LoopingMediaPlayerListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Both channels are set to zero volume, so playback is silent.
        mediaPlayer.setVolume(0.0f, 0.0f);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaPlayer, "it");
        mediaPlayer.setLooping(true);
    }
}
