package com.cyleria.limited.rsm;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Plays a sound from the app's assets once and frees the player when it ends.
 */
public class NexAssetPlayer {

    public static void playOnce(Context context, String asset) {
        try (AssetFileDescriptor afd = context.getAssets().openFd(asset)) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnCompletionListener(mp -> mp.release());
            player.prepare();
            player.start();
        } catch (Exception ignored) {
            // A sound that cannot be played is skipped; the message beside it still shows.
        }
    }
}
