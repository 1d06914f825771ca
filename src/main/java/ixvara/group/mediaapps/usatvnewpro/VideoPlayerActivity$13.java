package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;
import android.widget.AdapterView;

/**
 * Plays the tapped channel and raises its weight by one in both stores.
 */
final class VideoPlayerActivity$13 implements
        android.widget.AdapterView.OnItemClickListener {

    final VideoPlayerActivity owner;

    VideoPlayerActivity$13(VideoPlayerActivity videoplayeractivity) {
        owner = videoplayeractivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int channel_id = Integer.parseInt(owner.channelAdapter.getItems().get(position).get("id"));
        // The weight is read from the database and the same new value is written to both stores,
        // so they stay equal.
        int increase_weight = MainListActivity.channelDatabase.getChannel(channel_id).getWeight() + 1;
        MainListActivity.channelDatabase.setWeight(channel_id, increase_weight);
        MainListActivity.weightStore.setWeight(channel_id, increase_weight);
        // The URL is looked up by the item's id string; an id missing from the map gives null.
        VideoPlayerActivity.currentUrl = MainListActivity.channelUrls.get(owner.channelAdapter.getItems().get(position).get("id"));

        if (owner.searchDrawer.e())
            owner.searchDrawer.c();

        // The URL is normalized before loading starts, so loading always sees the adjusted form.
        VideoPlayerActivity.normalizeStreamUrl();
        owner.startLoading();
    }

}
