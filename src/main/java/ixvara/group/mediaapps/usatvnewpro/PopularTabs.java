/*
 * Builds a two-tab screen where each tab hosts a whole activity: "TV" shows MainListTVActivity and
 * "SEARCH" shows ChanelViewedActivity.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class PopularTabs extends TabActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.populartabs);

        // Tab for HSTV
        Intent tvTabIntent = new Intent(this, MainListTVActivity.class);

        // Tab for Recently watching
        Intent recentlyIntent = new Intent(this, ChanelViewedActivity.class);

        TabHost tabHost = getTabHost();

        // The tags "List" and "Exp" identify the tabs within the TabHost and differ from the
        // labels shown.
        TabHost.TabSpec tvTabSpec = tabHost.newTabSpec("List");
        // setting Title for the Tab
        tvTabSpec.setIndicator("TV");
        tvTabSpec.setContent(tvTabIntent);

        TabHost.TabSpec recentTabSpec = tabHost.newTabSpec("Exp");
        recentTabSpec.setIndicator("SEARCH");
        recentTabSpec.setContent(recentlyIntent);

        // Adding all TabSpec to TabHost
        tabHost.addTab(tvTabSpec);
        // Tabs appear in the order added, so TV comes first and is the tab selected at start.
        tabHost.addTab(recentTabSpec);

    }
}
