package ixvara.group.mediaapps.usatvnewpro;

import android.content.DialogInterface;

final class VideoTVPlayerActivity$45
  implements DialogInterface.OnClickListener
{
  final VideoTVPlayerActivity activity;

  VideoTVPlayerActivity$45(VideoTVPlayerActivity paramVideoTVPlayerActivity)
  {
    this.activity = paramVideoTVPlayerActivity;
  }

  /**
   * Empty handler: pressing this dialog button just lets the dialog close.
   */
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
