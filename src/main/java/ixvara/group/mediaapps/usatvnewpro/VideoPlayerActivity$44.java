package ixvara.group.mediaapps.usatvnewpro;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing, so the click only closes the dialog.
 */
final class VideoPlayerActivity$44 implements DialogInterface.OnClickListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$44(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
    }

}
