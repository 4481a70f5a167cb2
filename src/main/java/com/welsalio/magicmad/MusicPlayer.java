package com.welsalio.magicmad;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The shop's sounds: yesmoney when a trade is made and nomoney when it is refused.
 */
public class MusicPlayer {
	public MediaPlayer yesmoneyMusic = null;
	public MediaPlayer nomoneyMusic = null;

	public MusicPlayer(Context context) {
		yesmoneyMusic = MediaPlayer.create(context, R.raw.yesmoney);
		nomoneyMusic = MediaPlayer.create(context, R.raw.nomoney);
	}

	public void release() {
		yesmoneyMusic.release();
		nomoneyMusic.release();
	}

}
