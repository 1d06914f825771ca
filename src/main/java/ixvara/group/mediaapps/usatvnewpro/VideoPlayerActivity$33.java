package ixvara.group.mediaapps.usatvnewpro;

import android.widget.SeekBar;

/**
 * Brightness slider; progress is divided by 15, so 15 gives 1.0 and 6 gives 0.4.
 */
final class VideoPlayerActivity$33 implements SeekBar.OnSeekBarChangeListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$33(VideoPlayerActivity videoplayeractivity) {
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
        owner.setBrightness(value);
        owner.updateSeekBarLabels();
        owner.refreshOverlay();
        // Each change restarts a 500 ms timer so the controls hide only after sliding stops.
        owner.hideControlsHandler.removeMessages(0);
        owner.hideControlsHandler.sendEmptyMessageDelayed(0, 500L);
    }
}
