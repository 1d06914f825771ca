/*
 * Shows a grid of categories and a searchable video list, and counts how often videos are played.
 * A search typed in the search bar runs on a worker thread (fetchVideos), and uiHandler hands the
 * result to the UI thread. There it refills the static items list, binds a fresh VideoListAdapter
 * and opens the sliding drawer. The swipeable list's load callback runs LoadVideosTask, which
 * fetches the page after the rows already held and appends it. Each play path increments the
 * user's total in UserStatsDb and the video's own count in VideoViewedDb, then refreshes the list.
 * The static fields items, videoList and videoViewDb are shared with the static adapter, so
 * onCreate must have run before either path delivers data.
 */
package ixvara.group.mediaapps.usatvnewpro;

import app.model.Category;
import app.model.Video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.adapter.PinGridAdapter;
import app.db.UserStatsDb;
import app.db.VideoViewedDb;
import app.feed.Feed;
import app.image.ImageLoader;
import app.image.TimeFormat;
import app.popup.ActionMenu;
import app.popup.MenuAction;
import app.search.SearchException;
import app.search.VideoSearch;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.smaato.soma.BannerView;
import com.smaato.soma.k;

import de.evvarex.toolbox.widget.SwipeableHiddenView;
import de.evvarex.toolbox.widget.SwipeableListView;

import it.sephiroth.demo.slider.widget.MultiDirectionSlidingDrawer;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartoonsActivity extends Activity implements com.smaato.soma.d {
	public static ProgressDialog progressDialog;
	public static GridView gridView;
	public static UserStatsDb userStatsDb;
	/**
	 * Row data for the video list, one map per video with the keys Id, Name, Icon, Time, Count,
	 * UrlNor and UrlHQ. List positions index straight into it, so it must change only on the UI
	 * thread and be followed by notifyDataSetChanged.
	 */
	public static List<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();
	/**
	 * Key of the user record whose view count every play increments; nothing shown assigns it, so
	 * it keeps the int default 0.
	 */
	private int userId;
	Context context;
	Activity activity;
	TextView selectedTextView;
	static ListView videoList;
	MultiDirectionSlidingDrawer drawer;
	String[] menuItems = { "Pin this Place", "Post to my Tim", "Public" };
	/**
	 * Index into items of the row whose action menu is open; it stays -1 until a row is tapped,
	 * and the row click sets it before the menu is shown.
	 */
	int selectedIndex = -1;
	ArrayList<Category> categories = new ArrayList<Category>();
	ArrayList<Video> videos = new ArrayList<Video>();
	/**
	 * After onCreate this is the larger of half the display width and half its height;
	 * buildCategories derives the category count from it.
	 */
	private int cellSize;
	private int halfHeight;
	TextView titleView;
	PinGridAdapter gridAdapter;
	ActionMenu actionMenu = null;
	private AdView adView;
	/**
	 * This is a banner ad.
	 */
	private BannerView bannerView = null;
	private String searchQuery;
    /**
     * Static so the static VideoListAdapter can read per-video counts while binding rows.
     */
    static VideoViewedDb videoViewDb;
    static String emptyText = "";
    /**
     * Written on a worker thread by fetchVideos or LoadVideosTask and read afterwards on the UI
     * thread by uiHandler or onPostExecute.
     */
    Feed feed=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cartoons);
		context = this;
        activity = this;
        
        WindowManager winMan = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = winMan.getDefaultDisplay();
		// Worked example: a 480 by 800 display gives cellSize 240 and halfHeight 400, and the
		// check below raises cellSize to 400.
		cellSize=display.getWidth()/2;
        halfHeight=display.getHeight()/2;
        Log.d("\u01afH", cellSize+"-"+halfHeight);
        
        if(cellSize<halfHeight)
        {
        	cellSize=halfHeight;
        }
        // Instantiate the banner
		{
			bannerView = (BannerView) findViewById(R.id.bannerView1);
			
			adView =  (AdView) findViewById(R.id.admod);
		    // Only the failure callback changes anything; the others just log.
		    adView.setAdListener(new AdListener()
		    {
		     public void onDismissScreen(Ad ad)
		     {
		      Log.d("ADS", "onDismissScreen");
		     }
		     public void onLeaveApplication(Ad ad)
		     {
		      Log.d("ADS", "onLeaveApplication");
		     }
		     public void onPresentScreen(Ad ad)
		     {
		      Log.d("ADS", "onPresentScreen");
		     }
		     public void onReceiveAd(Ad ad)
		     {
		      Log.d("ADS", "onReceiveAd");
		     }
		     public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode)
		     {
		      Log.d("ADS", "onFailedToReceiveAd");
		      // Once the fallback banner is visible, later failures skip this block, so the banner
		      // is set up at most once while it stays shown.
		      if(!bannerView.isShown())
		     {
		      bannerView.setVisibility(View.VISIBLE);
		      adView.setVisibility(View.GONE);
		      bannerView.a(CartoonsActivity.this);
		      // Smaato account ids
		      bannerView.c().b(0);
		      bannerView.c().a(0);
		 
		      bannerView.a(true);
		      bannerView.a();
		      
		     }
		     }
		    });
		}
		
		// The two databases live in separate files: one holds the user's total plays, the other a
		// count per video Id.
		userStatsDb = new UserStatsDb(context, "sgview.db");
        videoViewDb = new VideoViewedDb(context, "sgvideoview.db");
        // Must follow the cellSize computation above, because the number of categories depends on
        // it.
        buildCategories();
        
        SearchBar searchBar = (SearchBar) findViewById(R.id.searchPlace);
		// This listener only logs; the search itself is started by the editor action below.
		searchBar.searchCallback = new FeedSearchListener();
		
		searchBar.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		     public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		         boolean handled = false;
		         // Only the keyboard's search action is handled; any other action returns false
		         // and keeps its default behaviour.
		         if (actionId == EditorInfo.IME_ACTION_SEARCH) {
		        	 Log.d("FEED1", v.getText().toString());
		 			searchQuery = v.getText().toString();
		 			// The dialog is shown before the worker starts, because uiHandler dismisses it
		 			// whichever message fetchVideos sends.
		 			progressDialog = ProgressDialog.show(CartoonsActivity.this, "", context.getResources().getString(R.string.loading), true);
		         	
		 			// The network search runs off the UI thread; fetchVideos reports back only
		 			// through uiHandler.
		 			new Thread()
		         	{
		         		public void run()
		         		{
		         			fetchVideos();
		         		}
		         	}.start();
		         	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		         	imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		             handled = true;
		         }
		         return handled;
		     }
		 });
		
		
		{
			// Only the play action with id 4 is added to the menu, and the item listener branches
			// on that id.
			actionMenu = new ActionMenu(this);
			
			MenuAction playAction = new MenuAction(4, getResources().getString(R.string.play), getResources().getDrawable(R.drawable.play48));
			new MenuAction(5, getResources().getString(R.string.youtubeplay), getResources().getDrawable(R.drawable.youtube48));
			
			
			actionMenu.addAction(playAction);
			
			
			
			actionMenu.setItemListener(new ActionMenu.ItemClickListener() {
				
				@Override
				public void onItemClick(int position, int id) {
					
					if (id == 4)
					{
						// Every play path bumps the user's count and the per-video count.
						int t = userStatsDb.findById(userId).getViewCount() + 1;
		    			userStatsDb.updateView(userId, t);
		    			
		    			 Intent play = new Intent(CartoonsActivity.this, YoutubeDownloaderActivity.class);
		 	    		 // The path is the host from the usatv.server system property, or the
		 	    		 // default host when the property is unset, followed by the watch path
		 	    		 // with the row's Id as the v parameter.
		 	    		 String youTubeUrl=System.getProperty("usatv.server", "http://www.youtube.com") + "/watch?v="+items.get(selectedIndex).get("Id");
		 	    		 play.putExtra("path", youTubeUrl);
		 	    		play.putExtra("title", items.get(selectedIndex).get("Name"));
		 	    		
		 	    		 startActivity(play);
		 	    		 
                         
		 	    		// The block runs exactly once. A stored value of 0 counts as no row yet,
		 	    		// so the first play inserts 1 and later plays update n to n + 1.
		 	    		do {
	 	    				int videoViews = videoViewDb.getRecord(items.get(selectedIndex).get("Id")).getStoredValue();
	 	    				if (videoViews==0)
	 	    				{
	 	    					videoViewDb.insertView(items.get(selectedIndex).get("Id"), videoViews+1);
	 	    					
	 	    				}	
	 	    				else
	 	    				{
	 	    					videoViewDb.updateView(items.get(selectedIndex).get("Id"), videoViews+1);
	 	    				}
	 	    				
	 	    				((VideoListAdapter)((HeaderViewListAdapter)videoList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
				    		
					    	
	 	    			} while (false);
	 	    			
	 	    			// Writes t, the user's new total, into the tapped row's text view at once;
	 	    			// the next rebind fills that view from the per-video count again.
	 	    			if (selectedTextView!=null)
	 	    			selectedTextView.setText(String.valueOf(t));
						
					}
					else
						if (id == 5)
				    	{
				    		int t = userStatsDb.findById(userId).getViewCount() + 1;
    	    				userStatsDb.updateView(userId, t);
				    	
				    		// Opens the video through the vnd.youtube scheme, so the activity that
				    		// handles that scheme plays it.
				    		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"+items.get(selectedIndex).get("Id")));
				    		
			    			
			    			startActivity(i);
		    				do {
		    				int videoViews = videoViewDb.getRecord(items.get(selectedIndex).get("Id")).getStoredValue();
		    				if (videoViews==0)
		    				{
		    					videoViewDb.insertView(items.get(selectedIndex).get("Id"), videoViews+1);
		    					
		    				}	
		    				else
		    				{
		    					videoViewDb.updateView(items.get(selectedIndex).get("Id"), videoViews+1);
		    				}
				    		
		    			} while (false); 
			    			if (selectedTextView!=null)
		    	    			selectedTextView.setText(String.valueOf(t));
	    				((VideoListAdapter)((HeaderViewListAdapter)videoList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
				    		
				    	}
				}
			});
			
			actionMenu.setMenuListener(new ActionMenu.DismissListener() {
			});
		}
		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter holds the categories list that buildCategories has already filled.
		gridAdapter = new PinGridAdapter(this, categories);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			{
				Intent categoryIntent;
				// A category with this label opens a market details page instead of MainActivity;
				// the label check ignores case.
				if (categories.get(position).getLabel().equalsIgnoreCase("200 Chanel India TV (HD)"))
	        	{
	        		categoryIntent = new Intent(Intent.ACTION_VIEW);
	                categoryIntent.setData(Uri.parse("market://details?id="+"com.example.tvviewer"));
	        	}
	        	else
	        	{
			        // Shows the loading dialog before MainActivity starts.
			        progressDialog = ProgressDialog.show(CartoonsActivity.this, "", context.getResources().getString(R.string.loading), true);
			        if (categories.get(position).getLabel().equalsIgnoreCase("HINDI Movies SONGS")||
	        				categories.get(position).getLabel().equalsIgnoreCase("Hindi Best Songs")||
	        				categories.get(position).getLabel().equalsIgnoreCase("Hindi Movies HD"))
	        		{
	        			categoryIntent = new Intent(CartoonsActivity.this, MainActivity.class);
	        		}
	        		else
	        		{
			        	categoryIntent = new Intent(CartoonsActivity.this, MainActivity.class);
	        		}
		        	
		        	
		        	categoryIntent.putExtra("Name", categories.get(position).getLabel());
		            // Id is the 0-based index that buildCategories gave the category.
		            categoryIntent.putExtra("Id", categories.get(position).getPosition());
	        	}
	            
	            startActivity(categoryIntent);
				
			}
		});
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id)
			{
				// Returning false leaves the long press unconsumed.
				return false;
				
			}
		});
		videoList = (ListView) findViewById(R.id.listvideo);
        ((SwipeableListView)videoList).a(new SwipeableListView.a_2()
        {
			
			@Override
			public void a() {
				// This load callback fetches the next page of the current search in the background
				// and appends it to items.
				new LoadVideosTask().execute();
				
			}
		});
        ((SwipeableListView)videoList).a(new SwipeableListView.b()
		{
			@Override
			public void a(int i)
			{
				// This swipe callback receives the index of a row in items and plays that row
				// directly, without the action menu.
				Log.d("TAG", "Temp2 is "+items.get(i).get("UrlHQ") +" -- "+items.get(i).get("UrlNor") );
				// Unlike the menu path, both counters are updated before the player starts.
				int t = userStatsDb.findById(userId).getViewCount() + 1;
    			userStatsDb.updateView(userId, t);
    			
    			do {
    				int videoViews = videoViewDb.getRecord(items.get(i).get("Id")).getStoredValue();
    				if (videoViews==0)
    				{
    					videoViewDb.insertView(items.get(i).get("Id"), videoViews+1);
    					
    				}
    				else
    				{
    					videoViewDb.updateView(items.get(i).get("Id"), videoViews+1);
    				}
		    		
		    			((VideoListAdapter)((HeaderViewListAdapter)videoList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
		    		
		    	} while (false);
    			
    			{
    				Intent play = new Intent(CartoonsActivity.this, VideoSongPlayerActivity.class);
    	    		 play.putExtra("path", items.get(i).get("UrlHQ"));
    	    		 // Both path extras carry the high-quality URL.
    	    		 play.putExtra("path2", items.get(i).get("UrlHQ"));
    	    		 play.putExtra("title", items.get(i).get("Name"));
    	    		 startActivity(play);	
    			}
    			if (selectedTextView!=null)
	    			selectedTextView.setText(String.valueOf(t));
			}
		});
        drawer = (MultiDirectionSlidingDrawer) findViewById(R.id.drawer);
        MultiDirectionSlidingDrawer.c listener = new MultiDirectionSlidingDrawer.c()
        {
        	public void a()
        	{
        		Log.d("BACKGROUND","OPEN");
        	}
        };
        drawer.a(listener);
        MultiDirectionSlidingDrawer.d scrollListener = new  MultiDirectionSlidingDrawer.d()
		{
			
			@Override
			public void b() {
				Log.d("BACKGROUND", "END");
			}
			
			@Override
			public void a() {
				Log.d("BACKGROUND", "START");
			}
		};
        drawer.a(scrollListener);
        titleView = (TextView) findViewById(R.id.title);
        Button backBtn = (Button) findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				drawer.c();
				
			}
		});
        
		
	}
	/**
	 * Built as a field while the activity is constructed on the main thread, so handleMessage runs
	 * on the UI thread. That makes it the only place where the results of fetchVideos touch the
	 * views.
	 */
	private final Handler uiHandler = new Handler()
	{
		public final void handleMessage(Message msg)
		{
			// progressDialog is set before every fetchVideos start, so it is non-null when a
			// message arrives.
			if (progressDialog.isShowing())
				progressDialog.dismiss();
			if (msg.what==0)
			{
				
				Log.d("TAG", "Temp is ");
			}
			else
			{
				Log.d("TAG", "Temp is ");
				try {
					// Replaces items with the new search's entries; a new search starts the list
					// over, while LoadVideosTask appends.
					fillItems(feed);
				
					{
		            
						try {
							// A new adapter is bound for each search; if its constructor throws
							// IOException, the list keeps its previous adapter and the title is
							// not updated.
							videoList.setAdapter(new VideoListAdapter(CartoonsActivity.this));
							titleView.setText(searchQuery);
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						
						videoList.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id)
						{
							Log.d("TAG", "Temp2 is "+items.get(position).get("UrlHQ") +" -- "+items.get(position).get("UrlNor") );
							// The index and the row's text view are stored here for the action
							// menu's listener, which runs later when an action is tapped.
							selectedIndex=position;
							actionMenu.showAt(view);
							selectedTextView = (TextView) view.findViewById(R.id.textview);
						}
					});
					
					}
					if (!drawer.e())
	            	{
	                    drawer.d();
	                    drawer.bringToFront();
	            	}
		        } catch (ParseException e) {
					e.printStackTrace();
				}
    		
			}
		}
	};
	/**
	 * Loads the next page for searchQuery in the background. It uses the current number of items
	 * as the offset and appends the results on the UI thread.
	 */
	private final class LoadVideosTask extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected Void doInBackground(Void... params)
		{
			return loadVideos();
		}
		

		private Void loadVideos()
		{
			if (!isCancelled())
			{
				try
				{
					// Pauses for one second before searching; an interrupt only cuts the pause
					// short.
					Thread.sleep(1000);
				}
				catch (InterruptedException e)
				{
				}
				Log.d("TAG", "city_name is "+searchQuery);
				
				// Resetting feed first means a SearchException leaves it holding a fresh Feed
				// instead of the previous page.
				feed = new Feed();
				
				
					
					try
					{
						// The start index is 1-based: with 25 rows loaded, the search starts at
						// 26.
						feed = VideoSearch.searchFrom(searchQuery, items.size()+1);
					}
					catch (SearchException e)
					{
						e.printStackTrace();
			
				}
			}
			
			return null;
		}

		@Override
		protected void onCancelled()
		{
			((SwipeableListView)videoList).a();
		}

		@Override
		protected void onPostExecute(Void result)
		{
			if (feed!=null)
			{
				
				Log.d("TAG", "Temp fmt is ");
				if (items == null)
					{
					
					items = new ArrayList<HashMap<String, String>>();
				
					}
				if (videos.size()>0)
					videos.clear();
				videos=feed.getEntries();
				
				// Appends without clearing items, so paged results follow the rows already shown.
				for(int i=0; i< videos.size(); i++ ) {
					Video v=videos.get(i);
					HashMap<String, String> item = new HashMap<String, String>();
					item.put("Id", v.getId());
					item.put("Name", v.getTitle());
					item.put("Icon", v.getIcon());
					item.put("Time", v.getDuration());
					item.put("Count", v.getViewCount());
					item.put("UrlNor", v.getUrlNormal());
					item.put("UrlHQ", v.getUrlHq());
					
					items.add(item);
				}
			}
			((VideoListAdapter)((HeaderViewListAdapter)videoList.getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
			((SwipeableListView)videoList).a();
			super.onPostExecute(result);
		}
	}
	/**
	 * Static, so it reaches the activity's rows, counts and list only through the static fields
	 * items, videoViewDb and videoList.
	 */
	private static final class VideoListAdapter extends BaseAdapter
	{

		private LayoutInflater inflater;
		private ImageLoader imageLoader;
		private de.evvarex.toolbox.widget.HiddenQuickActionSetup normalQualityView;
		private de.evvarex.toolbox.widget.HiddenQuickActionSetup openUrlView;
		

		public VideoListAdapter(Context ctx) throws IOException
		{
			inflater = LayoutInflater.from(ctx);
			imageLoader = new ImageLoader();
			
			// size is 40 dip converted to pixels for the current display; both quick-action setups
			// receive it.
			int size = de.evvarex.toolbox.util.AndroidUtils.dipToPixel(ctx, 40);
			
			normalQualityView = new de.evvarex.toolbox.widget.HiddenQuickActionSetup(ctx);
			normalQualityView.a();
			normalQualityView.a(size, size);
			normalQualityView.j();
			normalQualityView.a(de.evvarex.toolbox.util.AndroidUtils.dipToPixel(ctx, 30));
			normalQualityView.b(de.evvarex.toolbox.util.AndroidUtils.dipToPixel(ctx, 50));
			normalQualityView.i();
			normalQualityView.a(SwipeableHiddenView.HiddenViewSetup.SwipeDirection.BOTH);
			normalQualityView.a("Normal Quality", null);
			
			
			openUrlView = new de.evvarex.toolbox.widget.HiddenQuickActionSetup(ctx);
			openUrlView.b();
			openUrlView.a(size, size);
			openUrlView.j();
			openUrlView.a(de.evvarex.toolbox.util.AndroidUtils.dipToPixel(ctx, 30));
			openUrlView.b(de.evvarex.toolbox.util.AndroidUtils.dipToPixel(ctx, 50));
			openUrlView.i();
			openUrlView.a(SwipeableHiddenView.HiddenViewSetup.SwipeDirection.LEFT);
			openUrlView.a("Open URL");
			
			
		}

		@Override
		public int getCount()
		{
			// The count always follows items, so any change to that list must be followed by
			// notifyDataSetChanged.
			return items.size();
		}

		@Override
		public Object getItem(int arg0)
		{
			return arg0;
		}

		@Override
		public long getItemId(int arg0)
		{
			return arg0;
		}
		@Override
		public int getViewTypeCount() {
			// Count of different layouts
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			// Even rows are type 0 and odd rows type 1, so a view is recycled only between rows of
			// the same parity. The result must stay below the 2 that getViewTypeCount returns.
			return position % 2;
		}

		@Override
		public View getView(final int position, View item, ViewGroup parent)
		{
			ViewHolder holder;
			
			if (item == null)
			{
				// The row is inflated without a parent, and each new row gets the normal-quality
				// quick action.
				item = (SwipeableHiddenView)inflater.inflate(R.layout.list_item_song_text_icon_text, null);
				((SwipeableHiddenView)item).setHiddenViewSetup(normalQualityView);

				// set up view holder
				holder = new ViewHolder();
				holder.countView = (TextView)item.findViewById(R.id.textcount);
				holder.timeView = (TextView)item.findViewById(R.id.texttime);
				holder.indexView = (TextView)item.findViewById(R.id.textview);
				holder.nameView = (TextView)item.findViewById(R.id.text);
				holder.iconView = (ImageView)item.findViewById(R.id.icon);
				Log.i("TAG", "add"+items.get(position).get("Icon"));

				item.setTag(holder);
			}
			else
			{
				holder = (ViewHolder)item.getTag();
			}
			
			final String videoId=items.get(position).get("Id");
    		// The per-video count is read from the database on every bind, so refreshing the
    		// adapter is enough to show a new count.
    		final int videoViews = videoViewDb.getRecord(videoId).getStoredValue();
    		
	    		
			holder.countView.setText("Viewed: "+items.get(position).get("Count"));
			// Time must hold a decimal integer string; anything else makes parseInt throw
			// NumberFormatException.
			holder.timeView.setText("Time: "+TimeFormat.formatDuration(Integer.parseInt(items.get(position).get("Time"))));
			holder.indexView.setText(""+videoViews);
			holder.nameView.setText(items.get(position).get("Name"));
			

			final String iconUrl = items.get(position).get("Icon");
			holder.iconView.setImageResource(R.drawable.placeholder);
			// The icon view is tagged with its URL so the load callback can find it by tag. A
			// recycled row that has moved on to another URL no longer matches, so it is not
			// overwritten.
			holder.iconView.setTag(iconUrl);
			Drawable cachedImage = imageLoader.loadDrawable(iconUrl, new ImageLoader.ImageCallback()
			{
				public void onLoaded(Drawable imageDrawable)
				{
					ImageView imageViewByTag = (ImageView) videoList.findViewWithTag(iconUrl);
					if (imageViewByTag != null)
					{
						imageViewByTag.setImageDrawable(imageDrawable);
					}
				}
			});

			holder.iconView.setImageDrawable(cachedImage);

			return item;
		}

		static final class ViewHolder
		{
			TextView countView;
			TextView timeView;
			TextView indexView;
			TextView nameView;
			ImageView iconView;
		}
	}
	/**
	 * Runs on the worker thread started by the search action and fetches the first page of results
	 * for searchQuery. A SearchException leaves the freshly created empty Feed in place.
	 */
	public final void fetchVideos()
	{
		Message msg = new Message();
		Log.d("TAG", "city_name is "+searchQuery);
		
		feed = new Feed();
		
		
			
			try
			{
				feed = VideoSearch.search(searchQuery);
			}
			catch (SearchException e)
			{
				e.printStackTrace();
	
		}
		// The search results move to the UI thread through uiHandler: what 1 fills the list and
		// opens the drawer, what 0 only dismisses the dialog.
		if (feed.getEntries().size()>0)
		{
			msg.what=1;
		    uiHandler.sendMessage(msg);
		}
		else
		{
			msg.what=0;
		    uiHandler.sendMessage(msg);
		}
	
	}

	/**
	 * The callback required by the implemented interface does nothing.
	 */
	@Override
	public final void a(k content) {
		
	}
	/**
	 * Only logs each query it receives; no search starts from here.
	 */
	final class FeedSearchListener implements SearchQueryListener
	{

		public FeedSearchListener() {
		}

		@Override
		public void onQuery(String query) {
			Log.d("FEED", query);
		}

	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
		public void onResume()
		{
			super.onResume();
		}

	
	/**
	 * Only asks the grid adapter to redraw its current categories.
	 */
	public void clearCache(View view) {
		gridAdapter.notifyDataSetChanged();
	}
	private void buildCategories() {
		int[] ids = {R.drawable.category1, R.drawable.category2, R.drawable.category3, R.drawable.category4,
				R.drawable.category5, R.drawable.category6, R.drawable.category7, R.drawable.category8,
				R.drawable.category9, R.drawable.category10, R.drawable.category11, R.drawable.category12,
				R.drawable.category13, R.drawable.category14, R.drawable.category15, R.drawable.category16,
				R.drawable.category17, R.drawable.category18, R.drawable.category19, R.drawable.category20,
				R.drawable.category21, R.drawable.category22, R.drawable.category23, R.drawable.category24,
				R.drawable.category25, R.drawable.category26, R.drawable.category27, R.drawable.category28,
				R.drawable.category29, R.drawable.category30, R.drawable.category31, R.drawable.category32,
				R.drawable.category33, R.drawable.category34, R.drawable.category35, R.drawable.category36,
				R.drawable.category37, R.drawable.category38, R.drawable.category39, R.drawable.category40,
				R.drawable.category41, R.drawable.category42, R.drawable.category43, R.drawable.category44,
				R.drawable.category45, R.drawable.category46, R.drawable.category47, R.drawable.category48,
				R.drawable.category49, R.drawable.category50, R.drawable.category51, R.drawable.category52,
				R.drawable.category53, R.drawable.category54, R.drawable.category55, R.drawable.category56,
				R.drawable.category57, R.drawable.category58, R.drawable.category59, R.drawable.category60,
				R.drawable.category61, R.drawable.category62, R.drawable.category63, R.drawable.category64,
				R.drawable.category65, R.drawable.category66, R.drawable.category67, R.drawable.category68,
				R.drawable.category69, R.drawable.category70, R.drawable.category71, R.drawable.category72,
				R.drawable.category73, R.drawable.category74, R.drawable.category75, R.drawable.category76,
				R.drawable.category77, R.drawable.category78, R.drawable.category79, R.drawable.category80,
				R.drawable.category81, R.drawable.category82, R.drawable.category83, R.drawable.category84,
				R.drawable.category85, R.drawable.category86, R.drawable.category87, R.drawable.category88,
				R.drawable.category89, R.drawable.category90, R.drawable.category91, R.drawable.category92,
				R.drawable.category93, R.drawable.category94, R.drawable.category95, R.drawable.category96,
				R.drawable.category97, R.drawable.category98, R.drawable.category99, R.drawable.category100};
		String[]names={"t.A.T.u.","Сплин","Zемфира","Мумий Тролль","Дельфин","Ленинград","Ария","Мельница","Аквариум","Би-2","Ночные Снайперы","Lumen","Noize MC","ДДТ","Nautilus Pompilius","Animal ДжаZ","The Red Army Choir","Пилот","Гражданская Оборона","Пикник","Кино","Браво","Любэ","Король и Шут","Кровосток","Ногу Свело!","Serebro","Звери","АукцЫон","Flёur","Кирпичи","Агата Кристи","Владимир Высоцкий","Pyotr Ilyich Tchaikovsky","Катя Чехова","МакSим","Линда","Игорь Тальков","Юлия Савичева","5'nizza","Вася Обломов","Найк Борзов","Валерий Меладзе","Веня Д'ркин","Високосный Год","Торба-на-Круче","Эпидемия","Origa","Смысловые Галлюцинации","Танцы Минус","Sergei Prokofiev","Несчастный Случай","7раса","2H Company","Машина Времени","Ноль","Ёлка","Город 312","Umaturman","Чичерина","Винтаж","Алиса","Dolphin","Григорий Лепс","ВИА Гра","Пелагея","Сергей Шнуров","Алла Пугачёва","Братья Грим","Сектор Газа","Кипелов","Dmitri Shostakovich","Дима Билан","Градусы","Полина Гагарина","Ундервуд","Сергей Лазарев","Чайф","Нюша","Motorama","Крематорий","Guf","Маша и медведи","Дискотека Авария","Глюкоза","Ляпис Трубецкой","Психея","Света","Кукрыниксы","Слот","Русский Размер","Distemper","Mujuice","Жанна Агузарова","Каста","Everything Is Made in China","Татьяна Зыкина","Чи-Ли","Гости из будущего","Plazma"};
		// Clearing first means a repeated call rebuilds the list instead of adding duplicates.
		categories.clear();
		// Net effect of the checks: cellSize up to 170 gives 30, 171 to 250 gives 50, 251 to 499
		// gives 70, and 500 or more gives 100. The 480 by 800 example with cellSize 400 gets 70.
		// The limit never exceeds 100, the length of both arrays, so ids[i] and names[i] stay in
		// range.
		int limit=70;
		 if (cellSize<=250||cellSize>=500)
		 {
			 limit=50;
		 }
		 if (cellSize<=250&&cellSize>170)
		 {
			 limit=50;
		 }
		 if (cellSize<=170)
		 {
			 limit=30;
		 }
		 if (cellSize>=500)
		 {
			 limit=100;
		 }
		for (int i = 0; i < limit; i++) {
			Category category = new Category();
			category.setImageRes(ids[i]);
			// The 0-based position is later sent to MainActivity as the Id extra.
			category.setPosition(i);
			category.setLabel(names[i]);
			categories.add(category);
			
		}

	}
	
	/**
	 * Called on the UI thread by uiHandler. It replaces the contents of items with one map per
	 * feed entry, using the keys the adapter and the click handlers read. A null feed leaves items
	 * unchanged.
	 */
	public final void fillItems(Feed fmt) throws ParseException
	{
        if (fmt != null)
        {
			Log.d("TAG", "Temp fmt is ");
			if (items == null)
				{
				
				items = new ArrayList<HashMap<String, String>>();
			
				}
			// Clearing makes a new search replace the old rows rather than append to them.
			if (items.size()>0)
				items.clear();
			videos=fmt.getEntries();
			
			for(int i=0; i< videos.size(); i++ ) {
				Video v=videos.get(i);
				HashMap<String, String> item = new HashMap<String, String>();
				item.put("Id", v.getId());
				item.put("Name", v.getTitle());
				item.put("Icon", v.getIcon());
				item.put("Time", v.getDuration());
				item.put("Count", v.getViewCount());
				item.put("UrlNor", v.getUrlNormal());
				item.put("UrlHQ", v.getUrlHq());
				
				items.add(item);
			}
        }

		
	}
}
