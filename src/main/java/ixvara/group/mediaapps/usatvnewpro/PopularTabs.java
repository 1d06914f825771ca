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
        Intent hstvIntent = new Intent(this, MainListTVActivity.class);

        // Tab for Recently watching
        Intent recentlyIntent = new Intent(this, ChanelViewedActivity.class);

        TabHost tabHost = getTabHost();

        TabHost.TabSpec rcpSpec = tabHost.newTabSpec("List");
        // setting Title for the Tab
        rcpSpec.setIndicator("TV");
        rcpSpec.setContent(hstvIntent);

        TabHost.TabSpec expSpec = tabHost.newTabSpec("Exp");
        expSpec.setIndicator("SEARCH");
        expSpec.setContent(recentlyIntent);

        // Adding all TabSpec to TabHost
        tabHost.addTab(rcpSpec);
        tabHost.addTab(expSpec);

    }
}
