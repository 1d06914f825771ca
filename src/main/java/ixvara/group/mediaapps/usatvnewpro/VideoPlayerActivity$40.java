package ixvara.group.mediaapps.usatvnewpro;

/**
 * Plays the current stream off the UI thread.
 */
final class VideoPlayerActivity$40 extends Thread {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$40(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void run() {
        super.run();
        owner.playCurrentStream();
    }

}
