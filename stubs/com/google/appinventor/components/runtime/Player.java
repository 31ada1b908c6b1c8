// Replaces the component runtime's Player: plays a sound or a stream on Android's MediaPlayer.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;

import java.io.IOException;

public class Player {
    private MediaPlayer player;
    private int volume = 50;

    public Player(ComponentContainer container) {
    }

    /** Prepares a player for the path or address, in place of the one before. */
    public void Source(String path) throws IOException {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // An empty path, which the component runtime's Player takes as clearing the source, still
        // goes to setDataSource here.
        player.setDataSource(path);
        player.prepare();
        Volume(volume);
    }

    public void Start() {
        if (player != null) {
            player.start();
        }
    }

    public void Pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /** 0 to 100. */
    public void Volume(int volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume / 100f, volume / 100f);
        }
    }
}
