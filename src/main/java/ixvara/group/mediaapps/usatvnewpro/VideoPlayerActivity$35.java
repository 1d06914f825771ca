package ixvara.group.mediaapps.usatvnewpro;

import android.widget.SeekBar;

/**
 * Volume slider; progress is divided by 15, so 15 gives 1.0 and 3 gives 0.2.
 */
final class VideoPlayerActivity$35 implements SeekBar.OnSeekBarChangeListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$35(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {

    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        float value = (float) i / 15F;
        owner.setVolume(value);
        owner.updateSeekBarLabels();
        owner.refreshOverlay();
        // Each change restarts a 500 ms timer so the controls hide only after sliding stops.
        owner.hideControlsHandler.removeMessages(0);
        owner.hideControlsHandler.sendEmptyMessageDelayed(0, 500L);
    }

}
