package ixvara.group.mediaapps.usatvnewpro;

/**
 * Runs playSelectedSource off the UI thread; each instance can be started only once.
 */
final class VideoTVPlayerActivity$41 extends Thread
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$41(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    super();
    this.activity = paramVideoTVPlayerActivity;
  }

  @Override
  public final void run()
  {
    super.run();
    this.activity.playSelectedSource();
  }
}
