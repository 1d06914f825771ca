package ixvara.group.mediaapps.usatvnewpro;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

/* Toggles between locking the current screen orientation and following the sensor */
final class VideoPlayerActivity$37 implements View.OnClickListener {

    final VideoPlayerActivity owner;
    private final ImageView rotateIcon;

    VideoPlayerActivity$37(VideoPlayerActivity videoplayeractivity, ImageView icon) {
        owner = videoplayeractivity;
        rotateIcon = icon;
    }

    @Override
    public final void onClick(View v) {
        // autoPlay doubles as the rotation flag here: true means the sensor decides orientation.
        if (VideoPlayerActivity.autoPlay) {
            VideoPlayerActivity.autoPlay = false;
            rotateIcon.setImageResource(R.drawable.tv_rolationlock);
            // The current orientation is read from the app context and locked as it is.
            final String orientationName = VideoPlayerActivity.getOrientationName(VideoPlayerActivity.appContext);

            // Names other than these four leave the requested orientation unchanged.
            if (orientationName.equals("portrait"))
                owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (orientationName.equals("reverse portrait"))
                owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            if (orientationName.equals("landscape"))
                owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (orientationName.equals("reverse landscape"))
                owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

        } else {
            VideoPlayerActivity.autoPlay = true;
            rotateIcon.setImageResource(R.drawable.tv_rolation);
            // Unspecified hands orientation back to the system.
            owner.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

}
