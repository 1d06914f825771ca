package ixvara.group.mediaapps.usatvnewpro;

import de.evvarex.toolbox.widget.SwipeableListView;

/* Loads the next page of channels while the adapter still has items left to show */
final class VideoPlayerActivity$10 implements
        SwipeableListView.a_2 {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$10(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void a() {

        // Compares the shown count with the full item list, so a load is started only while some
        // items are not yet shown.
        if (owner.channelAdapter.getCount() < owner.channelAdapter.getItems().size()) {
            owner.new LoadMoreTask().execute(new Void[0]);
        } else
            ((SwipeableListView) owner.channelListView).b();

    }
}
