/*
 * Shows a paged list of matches fetched by POST from a server whose base URL is stored in
 * preferences, and lets the user join a match, see room credentials, read prize details or open a
 * match's details. initialize builds one response listener that is shared by both loaders:
 * _Rs_Match_Load resets paging and asks for page 0, and the scroll listener calls
 * _Rs_More_Item_Load for each later page. Both loaders append to Rs_Captain, which
 * MatchViewAdapter reads directly. Each bound row starts a countdown in the singleton
 * CountdownManager, and the Join button checks the "Already Match Started" text that this
 * countdown writes. Countdowns stop as rows detach and all at once in onDestroy.
 */
package com.cyleria.limited.rsm;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The paging flags, the page counter and the Rs_Captain list are shared by the response listener,
 * the scroll listener and the adapter.
 */
public class FreefireActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout LoadingView;
	private LinearLayout FoundView;
	private RecyclerView MatchView;
	private ProgressBar progressbar1;
	private ImageView Img1;
	private TextView Tv1;
	private ImageView Refresh;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	
	private RequestNetwork rs_match_info;
	private RequestNetwork.RequestListener _rs_match_info_request_listener;
	private SharedPreferences CRS;
	private CountdownManager countdownManager;
	
	private String FORMAT = "";
	/**
	 * Request parameters. Each load builds a fresh map, hands it to rs_match_info and then clears
	 * it.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	private HashMap<String, Object> Match_Data = new HashMap<>();
	/**
	 * Blocks a second page request while one is pending. _Rs_More_Item_Load sets it, and both
	 * listener callbacks clear it.
	 */
	private boolean isLoadingMore = false;
	private int currentPage = 0;
	/**
	 * Set when the server answers "empty" or sends fewer than pageSize rows. After that the scroll
	 * listener stops asking for pages, and only _Rs_Match_Load clears it again.
	 */
	private boolean isLastPage = false;
	/**
	 * Sent as the "limit" parameter. A reply shorter than this counts as the last page, so with
	 * 100, a page of 37 rows ends paging.
	 */
	private int pageSize = 100;
	/**
	 * Each row is a map of string fields. The adapter wraps this same list object, so new rows
	 * appear by appending here and notifying the adapter.
	 */
	private ArrayList<HashMap<String, Object>> Rs_Captain = new ArrayList<>();
	/**
	 * Every navigation in this activity reuses this one Intent object, so extras put by an earlier
	 * click are still on it when it is sent again.
	 */
	private Intent rs_intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.freefire);
		// initialize must run first, because initializeLogic starts a load that needs the views,
		// the preferences and the listener that initialize assigns.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Finds the views, creates the request helper, opens the "CRS" preferences, gets the shared
	 * CountdownManager and builds the single listener that both page loaders pass to
	 * rs_match_info.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		LoadingView = findViewById(R.id.LoadingView);
		FoundView = findViewById(R.id.FoundView);
		MatchView = findViewById(R.id.MatchView);
		progressbar1 = findViewById(R.id.progressbar1);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Refresh = findViewById(R.id.Refresh);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Tv27 = findViewById(R.id.Tv27);
		rs_match_info = new RequestNetwork(this);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		countdownManager = CountdownManager.getInstance();
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Goes to the category screen with Type "PLAY" and closes this screen, the same as
				// onBackPressed.
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), CatagoryPowerbynexdeveActivity.class);
				rs_intent.putExtra("Type", "PLAY");
				startActivity(rs_intent);
				finish();
			}
		});
		
		// Handles replies for the first page and for later pages. It appends to Rs_Captain instead
		// of replacing it, so a fresh load depends on _Rs_Match_Load having cleared the list.
		_rs_match_info_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// The literal reply "empty" means there are no more rows. The not-found view
				// appears only when nothing was loaded at all, so an empty later page leaves the
				// current list on screen.
				if (_response.equals("empty")) {
					if (Rs_Captain.isEmpty()) {
						FoundView.setVisibility(View.VISIBLE);
						MatchView.setVisibility(View.GONE);
					}
					isLastPage = true;
					} else {
					try {
						// Read before appending so that the insert notice covers only the new
						// rows. With 100 rows held and 40 parsed, positions 100 to 139 are
						// announced.
						int startIndex = Rs_Captain.size();
						JSONArray jsonArray = new JSONArray(_response);
						
						// A short page means the server has nothing more. A full page of exactly
						// pageSize keeps paging open, and the next request may then come back as
						// "empty".
						if (jsonArray.length() < pageSize) {
							isLastPage = true;
						}
						
						for (int i = 0; i < jsonArray.length(); i++) {
							// getString throws JSONException when a listed key is missing, so each
							// match object must carry all nineteen keys read below.
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							
							// A new map is made for each row because the list keeps a reference to
							// every map. Reusing one map would make all rows show the last match.
							Match_Data = new HashMap<>();
							
							Match_Data.put("id", jsonObject.getString("id"));
							Match_Data.put("title", jsonObject.getString("title"));
							Match_Data.put("time", jsonObject.getString("time"));
							Match_Data.put("date", jsonObject.getString("date"));
							Match_Data.put("perkill", jsonObject.getString("perkill"));
							Match_Data.put("ef", jsonObject.getString("ef"));
							Match_Data.put("et", jsonObject.getString("et"));
							Match_Data.put("tp", jsonObject.getString("tp"));
							Match_Data.put("total_players", jsonObject.getString("total_players"));
							Match_Data.put("map", jsonObject.getString("map"));
							Match_Data.put("matchkey", jsonObject.getString("matchkey"));
							Match_Data.put("tj", jsonObject.getString("tj"));
							Match_Data.put("match_type", jsonObject.getString("match_type"));
							Match_Data.put("pd", jsonObject.getString("pd"));
							Match_Data.put("v", jsonObject.getString("v"));
							Match_Data.put("status", jsonObject.getString("status"));
							Match_Data.put("roomid", jsonObject.getString("roomid"));
							Match_Data.put("roompass", jsonObject.getString("roompass"));
							Match_Data.put("join_status", jsonObject.getString("join_status"));
							
							Rs_Captain.add(Match_Data);
						}
						
						// The adapter is created on the first successful reply and wraps
						// Rs_Captain itself. After that, only insertions are signalled.
						if (MatchView.getAdapter() == null) {
							MatchView.setAdapter(new MatchViewAdapter(Rs_Captain));
							} else {
							MatchView.getAdapter().notifyItemRangeInserted(startIndex, jsonArray.length());
						}
						
						MatchView.setVisibility(View.VISIBLE);
						FoundView.setVisibility(View.GONE);
						
						} catch (Exception e) {
						// Any exception, including malformed JSON, is only logged. The loading
						// indicators below are still hidden.
						e.printStackTrace();
					}
				}
				// Runs after every successful reply, so the spinners are always hidden and
				// isLoadingMore is released for the next scroll.
				progressbar1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.GONE);
				isLoadingMore = false;
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// On failure the list stays as it was and a toast shows the message. Clearing
				// isLoadingMore lets a later scroll try again.
				progressbar1.setVisibility(View.GONE);
				LoadingView.setVisibility(View.GONE);
				Toast.makeText(FreefireActivity.this, "Network error: " + _message, Toast.LENGTH_SHORT).show();
				isLoadingMore = false;
			}
		};
	}
	
	/**
	 * On API 21 and up, lets the layout draw under a transparent status bar with light-status-bar
	 * styling. It then forces light mode, sets up the list and starts the first load before the
	 * scroll listener is attached.
	 */
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		
		MatchView.setLayoutManager(new LinearLayoutManager(this));
		MatchView.setHasFixedSize(true);
		
		// Spins the icon once over one second and reloads from page 0, dropping the rows already
		// shown.
		Refresh.setOnClickListener(v -> {
			ObjectAnimator rotate = ObjectAnimator.ofFloat(Refresh, "rotation", 0f, 360f);
			rotate.setDuration(1_000);
			rotate.start();
			_Rs_Match_Load();
		});
		
		
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		_ProgressColors(Load1, "#48454E");
		FORMAT = "dd/MM/yyyyhh:mm a";
		_Rs_Match_Load();
		
		MatchView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (layoutManager != null) {
					// Paging starts only when the last row is completely visible. With 100 rows
					// that is position 99, and a partly visible row 99 does not count.
					int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
					
					if (lastVisibleItem == Rs_Captain.size() - 1) {
						// The two flags stop a burst of scroll events from sending several
						// requests, and stop all requests once the server has no more rows.
						if (!isLoadingMore && !isLastPage) {
							_Rs_More_Item_Load();
						}
					}
				}
			}
		});
	}
	
	// Important - Countdown Stop
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		// CountdownManager is a process-wide singleton whose handler runs on the main looper.
		// Without this call its runnables would keep ticking and writing into this screen's views
		// after the screen is gone.
		if (countdownManager != null) {
			countdownManager.stopAllCountdowns();
		}
	}
	
	
	// ---------------Fade Animation----------------------
	@Override
	public void onBackPressed() {
		// Back does not return to the previous screen. It opens the category screen with Type
		// "PLAY" and finishes this one.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), CatagoryPowerbynexdeveActivity.class);
		rs_intent.putExtra("Type", "PLAY");
		startActivity(rs_intent);
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	/**
	 * Tints the spinner's indeterminate drawable. SRC_IN keeps the drawable's shape and replaces
	 * its color. Color.parseColor throws IllegalArgumentException for a string it cannot read.
	 */
	public void _ProgressColors(final ProgressBar _progressBar, final String _color) {
		if (_progressBar != null) {
			_progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
		}
	}
	
	
	/**
	 * Replaces the image's tint with the parsed color. A null view is ignored.
	 */
	public void _colorTransform(final ImageView _img, final String _color) {
		if (_img != null) {
			_img.clearColorFilter();
			_img.setColorFilter(Color.parseColor(_color.toString()));
		}
	}
	
	
	/**
	 * Builds a rounded, stroked background with a press ripple. _round is the corner radius and is
	 * kept as a float, so 4.5 stays 4.5. _stroke is cast to int, so a stroke of 2.7 becomes 2
	 * pixels.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		if (_view != null) {
			// Main Shape
			android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
			shape.setColor(Color.parseColor(_focus));
			shape.setCornerRadius((float) _round);
			// The '#' is removed and then added back, so "124595" and "#124595" give the same
			// stroke color.
			shape.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
			
			
			// Ripple without mask
			int[][] states = {new int[]{}};
			int[] colors = {Color.parseColor(_pressed)}; // Ripple color
			// The empty state set in states matches every view state, so this one color is used
			// whenever the ripple shows.
			android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(states, colors);
			
			// With a null mask, the ripple is clipped to the shape content instead of spreading
			// past the view.
			android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(colorStateList, shape, null);
			_view.setBackground(ripple);
		}
	}
	
	
	/**
	 * Shows the shared "details" layout as a bottom sheet using its Card1 section, with Card2
	 * hidden. It fills the title and message and lets a downward swipe close it. _PrizePool is the
	 * mirror that uses Card2. Every view lookup is null-checked, so the dialog still shows if a
	 * view is missing from the layout.
	 */
	public void _RoomDetails(final String _title, final String _msg) {
		final Dialog Sheet = new Dialog(this);
		
		// Hide the default dialog title
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Content is set only after FEATURE_NO_TITLE is requested, because requesting a window
		// feature after content is added throws.
		Sheet.setContentView(R.layout.details);
		
		// Get the window of the dialog
		Window window = Sheet.getWindow();
		if (window != null) {
			// Set the width to full screen and height to wrap content
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			
			// Set the background to transparent so we can see the background dim effect
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			
			// Place the dialog at the bottom of the screen
			window.setGravity(Gravity.BOTTOM);
			
			// Animation when it appears/disappears
			window.setWindowAnimations(R.style.BottomDialogAnimation);
			
			// Set dim amount for background dimming
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = 0.50f;  // Adjust the dim amount (0.0f to 1.0f)
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Apply dim background
			// The changed dim amount reaches the window only when the attributes are written back
			// here.
			window.setAttributes(params);
		}
		
		LinearLayout card2 = Sheet.findViewById(R.id.Card2);
		if (card2 != null) {
			card2.setVisibility(View.GONE);
		}

		
		TextView Title1 = Sheet.findViewById(R.id.Title1);
		TextView Msg1 = Sheet.findViewById(R.id.Msg1);
		TextView Tv1 = Sheet.findViewById(R.id.Tv1);
		LinearLayout Close1 = Sheet.findViewById(R.id.Close1);
		
		
		if (Title1 != null) Title1.setText(_title);
		
		if (Msg1 != null) Msg1.setText(_msg);
		
		
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		// A radius of 360 is larger than half of a small button's size, which makes Close1 fully
		// round.
		shape.setCornerRadius(360); //Store Roundness : any number for round
		shape.setColor(Color.WHITE); //Store Background Color
		
		if (Close1 != null) Close1.setBackground(shape);
		
		
		android.graphics.Typeface showmsg = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
		
		if (Tv1 != null) {
			Tv1.setTypeface(showmsg, Typeface.BOLD);
		}
		if (Msg1 != null) {
			Msg1.setTypeface(showmsg);
		}
		if (Title1 != null) {
			Title1.setTypeface(showmsg);
		}
		
		
		if (Msg1!= null) {
			// Lets the user copy the message text, such as the room ID and password that the Room
			// button passes in.
			Msg1.setTextIsSelectable(true);
		}
		
		
		if (Close1 != null) {
			Close1.setOnClickListener(v -> Sheet.dismiss());
		}
		
		
		View card1 = Sheet.findViewById(R.id.Card1);

		if (card1 != null) {
			card1.setOnTouchListener(new View.OnTouchListener() {
				// Raw screen Y is used instead of the view's own Y because the view moves while it
				// is dragged, which would shift its local coordinates.
				float downY = 0;
				float dy = 0;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getActionMasked()) {
						case MotionEvent.ACTION_DOWN:
							// Returning true for ACTION_DOWN is what makes the view receive the
							// MOVE and UP events that follow.
							downY = event.getRawY();
							dy = 0;
							return true;

						case MotionEvent.ACTION_MOVE:
							float moveY = event.getRawY() - downY;
							// Moves of 10 pixels or less are ignored. dy keeps the last downward
							// offset, so moving back toward the start does not reduce it.
							if (moveY > 10) {  // শুধু নিচে ড্র্যাগ করলে নড়বে
								dy = moveY;
								v.setTranslationY(dy);
							}
							return true;

						case MotionEvent.ACTION_UP:
							float height = v.getHeight();
							// For a 500-pixel card the threshold is 215 pixels. A 240-pixel drag
							// slides the card fully down over 200 ms and then dismisses it, while
							// a 150-pixel drag springs back to 0.
							if (dy > height * 0.43f) {
								// Dragged down past 43% of the height: close the dialog
								v.animate()
										.translationY(height)
										.setDuration(200)
										.withEndAction(() -> Sheet.dismiss())
										.start();
							} else {
								// নাহলে আগের অবস্থানে ফিরে আসবে
								v.animate()
										.translationY(0)
										.setDuration(200)
										.start();
							}
							return true;
					}

					// Other actions, such as cancel, return false and leave the card's current
					// offset unchanged.
					return false;
				}
			});
		}


		Sheet.show();
	}
	
	
	/**
	 * The same bottom sheet as _RoomDetails, but showing the Card2 section with its own title,
	 * message and close views. The Price button passes in the match title and its "pd" text.
	 */
	public void _PrizePool(final String _title, final String _msg) {
		final Dialog Sheet = new Dialog(this);
		
		// Hide the default dialog title
		Sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Sheet.setContentView(R.layout.details);
		
		// Get the window of the dialog
		Window window = Sheet.getWindow();
		if (window != null) {
			// Set the width to full screen and height to wrap content
			window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
			
			// Set the background to transparent so we can see the background dim effect
			window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			
			// Place the dialog at the bottom of the screen
			window.setGravity(Gravity.BOTTOM);
			
			// Animation when it appears/disappears
			window.setWindowAnimations(R.style.BottomDialogAnimation);
			
			// Set dim amount for background dimming
			WindowManager.LayoutParams params = window.getAttributes();
			params.dimAmount = 0.50f;  // Adjust the dim amount (0.0f to 1.0f)
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // Apply dim background
			window.setAttributes(params);
		}
		
		LinearLayout card1 = Sheet.findViewById(R.id.Card1);
		if (card1 != null) {
			card1.setVisibility(View.GONE);
		}

		
		TextView Title2 = Sheet.findViewById(R.id.Title2);
		TextView Msg2 = Sheet.findViewById(R.id.Msg2);
		TextView Tv2 = Sheet.findViewById(R.id.Tv2);
		LinearLayout Close2 = Sheet.findViewById(R.id.Close2);
		
		
		if (Title2 != null) Title2.setText(_title);
		
		if (Msg2 != null) Msg2.setText(_msg);
		
		
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setCornerRadius(360); //Store Roundness : any number for round
		shape.setColor(Color.WHITE); //Store Background Color
		
		if (Close2 != null) Close2.setBackground(shape);
		
		
		android.graphics.Typeface showmsg = android.graphics.Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
		
		if (Tv2 != null) {
			Tv2.setTypeface(showmsg, Typeface.BOLD);
		}
		if (Msg2 != null) {
			Msg2.setTypeface(showmsg);
		}
		if (Title2 != null) {
			Title2.setTypeface(showmsg);
		}
		
		
		if (Msg2!= null) {
			Msg2.setTextIsSelectable(true);
		}
		
		
		if (Close2 != null) {
			Close2.setOnClickListener(v -> Sheet.dismiss());
		}
		
		
		View card2 = Sheet.findViewById(R.id.Card2);

		if (card2 != null) {
			card2.setOnTouchListener(new View.OnTouchListener() {
				float downY = 0;
				float dy = 0;
				boolean isDragging = false;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getActionMasked()) {
						case MotionEvent.ACTION_DOWN:
							downY = event.getRawY();
							dy = 0;
							isDragging = false;
							return true;

						case MotionEvent.ACTION_MOVE:
							float moveY = event.getRawY() - downY;
							// Unlike the room sheet, an upward drag of more than 10 pixels snaps
							// the card back and sets dy to zero, so dragging down and then up
							// cancels the dismissal.
							if (moveY > 10) { // নিচে ড্র্যাগ
								isDragging = true;
								dy = moveY;
								v.setTranslationY(dy);
							} else if (moveY < -10) { // উপরে ড্র্যাগ
								isDragging = true;
								dy = 0; // স্থির অবস্থানে রাখো
								v.setTranslationY(0);
							}
							return true;

						case MotionEvent.ACTION_UP:
							float height = v.getHeight();
							if (dy > height * 0.43f) {
								// Dragged down past 43% of the height: close the dialog
								v.animate()
										.translationY(height)
										.setDuration(200)
										.withEndAction(() -> Sheet.dismiss())
										.start();
							} else {
								// নাহলে স্বাভাবিক অবস্থানে রাখো
								v.animate()
										.translationY(0)
										.setDuration(200)
										.start();
							}
							return true;
					}
					return false;
				}
			});
		}
		
		
		Sheet.show();
	}
	
	
	/**
	 * Starts a fresh load. It shows the full-screen loader, hides the list and the empty view,
	 * resets the page to 0, clears isLastPage and empties Rs_Captain. It tells the adapter so that
	 * no stale positions are held, and the shared listener then rebuilds the list from row 0.
	 */
	public void _Rs_Match_Load() {
		LoadingView.setVisibility(View.VISIBLE);
		FoundView.setVisibility(View.GONE);
		MatchView.setVisibility(View.GONE);
		progressbar1.setVisibility(View.GONE);
		currentPage = 0;
		isLastPage = false;
		Rs_Captain.clear();
		// The adapter exists only after the first successful reply, hence the null check.
		if (MatchView.getAdapter() != null) {
			MatchView.getAdapter().notifyDataSetChanged();
		}
		rs_data = new HashMap<>();
		// Values come from the "CRS" preferences under the keys "em", "pw", "did" and
		// "match_type". A missing key is sent as an empty string.
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("match_type", CRS.getString("match_type", ""));
		rs_data.put("status", "Match");
		rs_data.put("page", String.valueOf(currentPage));
		rs_data.put("limit", String.valueOf(pageSize));
		rs_match_info.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		// The endpoint is the value stored under "ud" with "match_informations.php" appended
		// directly, so the stored value needs its own trailing slash.
		rs_match_info.startRequestNetwork(RequestNetworkController.POST, CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_info_request_listener);
		rs_data.clear();
	}
	
	
	/**
	 * Requests the next page with the same parameters as _Rs_Match_Load and the incremented page
	 * number, showing only the small bottom progress bar. It repeats the scroll listener's flag
	 * check, so a direct call is guarded too.
	 */
	public void _Rs_More_Item_Load() {
		if (!isLoadingMore && !isLastPage) {
			isLoadingMore = true;
			progressbar1.setVisibility(View.VISIBLE);
			// The page number is advanced before sending, so after a fresh load the requests go
			// out as pages 0, 1, 2 and so on.
			currentPage++;
			rs_data = new HashMap<>();
			rs_data.put("email", CRS.getString("em", ""));
			rs_data.put("password", CRS.getString("pw", ""));
			rs_data.put("did", CRS.getString("did", ""));
			rs_data.put("match_type", CRS.getString("match_type", ""));
			rs_data.put("status", "Match");
			rs_data.put("page", String.valueOf(currentPage));
			rs_data.put("limit", String.valueOf(pageSize));
			rs_match_info.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
			rs_match_info.startRequestNetwork(RequestNetworkController.POST, CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_info_request_listener);
			rs_data.clear();
		}
	}
	
	
	/**
	 * Binds each Rs_Captain row to the "match" layout. It holds the activity's own list, so rows
	 * added later are visible without copying.
	 */
	public class MatchViewAdapter extends RecyclerView.Adapter<MatchViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MatchViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The row is inflated with a null parent, so its layout params are set by hand to make
			// it fill the list's width.
			View _v = _inflater.inflate(R.layout.match, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// Looks up every view on each bind, fills the texts from the row map, sets the Tv7
			// label, starts the row's countdown and wires the four click targets, each capturing
			// this row's map.
			View _view = _holder.itemView;
			LinearLayout BG = _view.findViewById(R.id.BG);
			LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			LinearLayout TimerBG = _view.findViewById(R.id.TimerBG);
			TextView Title = _view.findViewById(R.id.Title);
			TextView Time = _view.findViewById(R.id.Time);
			TextView MatchNumber = _view.findViewById(R.id.MatchNumber);
			TextView Fee = _view.findViewById(R.id.Fee);
			TextView Prize = _view.findViewById(R.id.Prize);
			TextView Entry = _view.findViewById(R.id.Entry);
			TextView Map = _view.findViewById(R.id.Map);
			TextView Kill = _view.findViewById(R.id.Kill);
			TextView Version = _view.findViewById(R.id.Version);
			LinearLayout Join = _view.findViewById(R.id.Join);
			ProgressBar Progress = _view.findViewById(R.id.Progress);
			TextView Spots = _view.findViewById(R.id.Spots);
			TextView Joiner = _view.findViewById(R.id.Joiner);
			TextView Tv7 = _view.findViewById(R.id.Tv7);
			LinearLayout Room = _view.findViewById(R.id.Room);
			LinearLayout Price = _view.findViewById(R.id.Price);
			ImageView Img1 = _view.findViewById(R.id.Img1);
			LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			TextView sttext = _view.findViewById(R.id.sttext);
			TextView day = _view.findViewById(R.id.day);
			
			NexRainBowLinear.start(5000, rainbow);
			// A row whose join_status is the string "true" gets the joined label. Any other value
			// falls through to the capacity check.
			HashMap<String, Object> data = _data.get(_position);
			
			// tv7
			if (data.containsKey("join_status") && data.get("join_status").toString().equals("true")) {
				Tv7.setText("Joined🎉");
				} else {
				// With total_players 50 and tj 50 the label reads "Match Full". With tj 49 it
				// reads "Join". If either value cannot be parsed, it also reads "Join".
				try {
					// Extract total_players and tj values
					double totalPlayers = Double.parseDouble(data.get("total_players").toString());
					double tj = Double.parseDouble(data.get("tj").toString());
					
					// Check if total_players <= tj
					if (totalPlayers <= tj) {
						Tv7.setText("Match Full 🎮");  // No slots available
						} else {
						Tv7.setText("Join");  // Slots are available
					}
				}catch (NumberFormatException e) {
					Tv7.setText("Join");  // Default to "Join" if parsing fails
					e.printStackTrace();
				}
			}
			
			
			// title
			if (data.containsKey("title")) {
				Title.setText(data.get("title").toString());
			}

			// Date + time
			if (data.containsKey("date") && data.containsKey("time")) {
				// Shown as the date, then " At ", then the time.
				Time.setText(data.get("date").toString().concat(" ".concat("At ".concat(data.get("time").toString()))));
			}

			// entry Fee
			if (data.containsKey("ef")) {
				Fee.setText(data.get("ef").toString().concat(" TK"));
			}

			// Main Prize
			if (data.containsKey("tp")) {
				Prize.setText(data.get("tp").toString().concat(" TK"));
			}

			// Entry Type
			if (data.containsKey("et")) {
				Entry.setText(data.get("et").toString());
			}

			// Match Id
			if (data.containsKey("id")) {
				MatchNumber.setText("#".concat(data.get("id").toString()));
			}

			// Map Name
			if (data.containsKey("map")) {
				Map.setText(data.get("map").toString());
			}

			// Kill + prize
			if (data.containsKey("perkill")) {
				Kill.setText(data.get("perkill").toString().concat(" TK"));
			}

			// Version
			if (data.containsKey("v")) {
				Version.setText(data.get("v").toString());
			}

			// progressbar
			try {
				// Convert and store in double
				double totalPlayers = Double.parseDouble(data.get("total_players").toString());
				// Counts are parsed as doubles and truncated for display. For total_players "48"
				// and tj "30", the row shows "30/48" and "Only 18 Spots Are Left", and the bar has
				// max 48 and progress 30. If parsing fails, these views keep whatever an earlier
				// bind set.
				double tj = Double.parseDouble(data.get("tj").toString());
				
				// Cast to long for display
				long totalPlayersLong = (long) totalPlayers;
				long tjLong = (long) tj;
				
				// Display players info
				String playersInfo = String.valueOf(tjLong).concat("/".concat(String.valueOf(totalPlayersLong)));
				Joiner.setText(playersInfo);
				
				// Calculate spots left
				long spotsLeft = (long) (totalPlayers - tj);
				String spotsMessage = "Only ".concat(String.valueOf(spotsLeft).concat(" Spots Are Left"));
				Spots.setText(spotsMessage);
				
				// Update ProgressBar
				Progress.setMax((int) totalPlayers);       // Set max players
				Progress.setProgress((int) tj);            // Set current joined players
				
				} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			
			// Extract required values
			String matchId = data.get("id").toString();
			String date = data.get("date").toString();
			String time = data.get("time").toString();
			
			// Start countdown when binding data
			countdownManager.startCountdown(matchId, date, time, day, sttext);
			
			// join button
			Join.setOnClickListener(v -> {
				// Check if already joined
				if (data.get("join_status").toString().equals("true")) {
					NexAssetPlayer.playOnce(FreefireActivity.this, "already.mp3");
					SketchwareUtil.showMessage(getApplicationContext(), "Already Joined The Match");
					return;
				}
				
				// Joining needs three checks in this order: the user has not already joined, there
				// are free spots (total_players greater than tj), and the countdown has not run
				// out.
				try {
					// Convert string to double (helps decimal sometimes like total players)
					double totalPlayers = Double.parseDouble(data.get("total_players").toString());
					double tjValue = Double.parseDouble(data.get("tj").toString());
					
					// ✅ Check if space is available (total players > tj)
					if (totalPlayers > tjValue) {
						
						// ✅ Check if match already started using your "day" TextView
						String matchStatus = day.getText().toString();
						
						// The match-started check compares the row's day text with the exact
						// string that CountdownManager writes when the start time passes. Changing
						// that text in one place breaks the other.
						if (matchStatus.equals("Already Match Started")) {
							NexAssetPlayer.playOnce(FreefireActivity.this, "start.mp3");
							SketchwareUtil.showMessage(getApplicationContext(), "Already Match Started");
							} else {
							// 👉 Start activity if not joined & space & match not started
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
							// Passes the match fields to JoinActivity under the same keys, with
							// two exceptions: matchkey is sent as "match_key", and time is sent
							// preformatted as "date At time". This screen then finishes.
							rs_intent.putExtra("title", data.get("title").toString());
							rs_intent.putExtra("time", data.get("date").toString().concat(" ".concat("At ".concat(data.get("time").toString()))));
							rs_intent.putExtra("ef", data.get("ef").toString());
							rs_intent.putExtra("et", data.get("et").toString());
							rs_intent.putExtra("tp", data.get("tp").toString());
							rs_intent.putExtra("total_players", data.get("total_players").toString());
							rs_intent.putExtra("tj", data.get("tj").toString());
							rs_intent.putExtra("match_key", data.get("matchkey").toString());
							rs_intent.putExtra("match_type", data.get("match_type").toString());
							rs_intent.setClass(getApplicationContext(), JoinActivity.class);
							startActivity(rs_intent);
							finish();
						}
						
						} else {
						// 👉 No space available
						NexAssetPlayer.playOnce(FreefireActivity.this, "bal.mp3");
						SketchwareUtil.showMessage(getApplicationContext(), "No enough space");
					}
					
					} catch (NumberFormatException e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Error checking space.");
					e.printStackTrace();
				}
			});
			// room information
			
			Room.setOnClickListener(v -> {
				// Room details open only for joined rows. When roomid and roompass both equal the
				// string "false", a message is shown instead of the sheet.
				if (data.get("join_status").toString().equals("true")) {
					if (data.get("roomid").toString().equals("false") && data.get("roompass").toString().equals("false")) {
						NexAssetPlayer.playOnce(FreefireActivity.this, "roompass.mp3");
						SketchwareUtil.showMessage(getApplicationContext(),"\u09ae\u09cd\u09af\u09be\u099a \u09b6\u09c1\u09b0\u09c1\u09b0 \u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u09a6\u09c7\u0993\u09af\u09bc\u09be \u09b9\u09ac\u09c7\u0964");

						return;
						
					}
					// Shows the credentials in the room sheet and also speaks a phrase built from
					// the same room ID and password.
					_RoomDetails(data.get("title").toString(), "Room ID - ".concat(data.get("roomid").toString().concat("\n".concat("Room Password - ".concat(data.get("roompass").toString())))));
					NexAutoTextToVoice.speak(FreefireActivity.this, "রুম আইডি".concat(_data.get(_position).get("roomid").toString().concat(" ".concat("\u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 ".concat(_data.get(_position).get("roompass").toString())))), null);
					} else {
					NexAssetPlayer.playOnce(FreefireActivity.this, "entry.mp3");
					SketchwareUtil.showMessage(getApplicationContext(), "You have not joined the match");
				}
			});
			
			// Opens the prize sheet with the match title and its "pd" text.
			Price.setOnClickListener(v -> {
				// Price Pool
				_PrizePool(data.get("title").toString(), data.get("pd").toString());
			});
			
			// Tapping the row body opens the match details screen keyed by matchkey and finishes
			// this screen.
			Bg1.setOnClickListener(v -> {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), RsDetailsActivity.class);
				rs_intent.putExtra("match_key", data.get("matchkey").toString());
				startActivity(rs_intent);
				finish();
			});
			
			
			
			// The artwork follows the "match_type" preference, not the row's own match_type field,
			// so every row gets the same image. A type not listed below leaves Img1's current
			// image in place.
			String type = CRS.getString("match_type", "");
			
			int imageResId = 0; // Default: No image
			
			if (type != null) {
				switch (type) {
					case "match9":
					imageResId = R.drawable.bg9;
					break;
					case "BR SOLO":
					imageResId = R.drawable.brsolo;
					break;
					case "BR DUO":
					imageResId = R.drawable.brduo;
					break;
					case "1 VS 1":
					imageResId = R.drawable.headshot1vs1;
					break;
					case "CS  4 VS 4":
					imageResId = R.drawable.fourvsfour;
					break;
					case "HEADSHOT CS 4 VS 4":
					imageResId = R.drawable.headshotonly;
					break;
					case "HEADSHOT LW 2 VS 2":
					imageResId = R.drawable.lonewor;
					break;
					case "LOSS TO WIN":
					imageResId = R.drawable.losstowin;
					break;
					case "E-SPORTS PRO LEGEND":
					imageResId = R.drawable.esportsprolegend;
					break;
				}
			}
			if (Img1 != null && imageResId != 0) {
				Img1.setImageResource(imageResId);
			}

			// Apply new typefaces
			Typeface newFont = Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf");
			Typeface tvBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
			Typeface tvBolded = Typeface.createFromAsset(getAssets(), "fonts/xerox2.ttf");
			Typeface tvReg = Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf");


			if (MatchNumber != null) MatchNumber.setTypeface(newFont);
			if (day != null) day.setTypeface(tvBold);
			if (Tv7 != null){
				Tv7.setTypeface(tvBolded, Typeface.BOLD);
				Tv7.getPaint().setFakeBoldText(true);
			}
			if (Joiner != null) Joiner.setTypeface(tvReg);
			if (Spots != null) Spots.setTypeface(tvReg);

			
			// Timer background: green
			
			int[] gradientColors = new int[]{
					Color.parseColor("#388E3C"),  // start color
					Color.parseColor("#388E3C")   // end color (same, static gradient)
			};
			
			android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, // TOP থেকে BOTTOM পর্যন্ত গ্রেডিয়েন্ট
					gradientColors
			);
			float radius = 22f;  // Border radius value
			
			// Only the bottom corners are rounded
			gradientDrawable.setCornerRadii(new float[]{
					0, 0,  // Top-left
					0, 0, // Top-right
					radius, radius,           // Bottom-right corner radius
					radius, radius          // Bottom-left corner radius
			});
			
			// A stroke width of 0 draws no border, so the stroke color has no visible effect.
			int borderWidth = 0;        // New border width
			gradientDrawable.setStroke(borderWidth, Color.parseColor("#FFFFFF"));  // Set new border and color
			
			if (TimerBG != null) {
				TimerBG.setElevation(5);
				TimerBG.setBackground(gradientDrawable);
			}
			
			
			
			// Bg69 background: orange
			int[] gradientColors1 = new int[]{
					Color.parseColor("#F67C01"),  // start color
					Color.parseColor("#F67C01")   // end color (same, static gradient)
			};
			
			android.graphics.drawable.GradientDrawable gradientDrawable1 = new android.graphics.drawable.GradientDrawable(
					android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, // TOP থেকে BOTTOM পর্যন্ত গ্রেডিয়েন্ট
					gradientColors1
			);
			float radius1 = 22f;  // Border radius value
			
			// Only the top-right corner is rounded
			gradientDrawable1.setCornerRadii(new float[]{
					0, 0,  // Top-left
					radius1, radius1, // Top-right corner radius
					0, 0,           // Bottom-right corner radius
					0, 0          // Bottom-left corner radius
			});
			
			int borderWidth1 = 0;        // New border width
			gradientDrawable1.setStroke(borderWidth1, Color.parseColor("#000000"));  // Set new border and color

			
			if (_view.findViewById(R.id.Bg69) != null) {
				_view.findViewById(R.id.Bg69).setElevation(0);
				_view.findViewById(R.id.Bg69).setBackground(gradientDrawable1);
			}


			

			// All three action buttons share one style: white fill, light ripple, 4.5-pixel
			// corners and a 2-pixel blue stroke.
			_RippleRound(Join,"#FFFFFF","#CFCAE8",4.5d, 2,"#124595");
			_RippleRound(Room,"#FFFFFF","#CFCAE8",4.5d, 2,"#124595");
			_RippleRound(Price,"#FFFFFF","#CFCAE8",4.5d, 2,"#124595");
			
			// Tints the four icons the same blue as the button strokes.
			_colorTransform(_view.findViewById(R.id.Img2), "#124595");
			_colorTransform(_view.findViewById(R.id.Img4), "#124595");
			_colorTransform(_view.findViewById(R.id.Img3), "#124595");
			_colorTransform(_view.findViewById(R.id.Img5), "#124595");

			// ===== TextSize Logic for All =====

			if (Title != null) Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			// Sizes are given in sp, so they scale with the user's font setting. Title, Prize,
			// Kill, Fee, Map, Entry and Version get 16, and the Tv1 to Tv6 views get 14.
			TextView tv1 = _view.findViewById(R.id.Tv1);
			if (tv1 != null) tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			TextView tv3 = _view.findViewById(R.id.Tv3);
			if (tv3 != null) tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			TextView tv5 = _view.findViewById(R.id.Tv5);
			if (tv5 != null) tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			if (Prize != null) Prize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			if (Kill != null) Kill.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			if (Fee != null) Fee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			TextView tv2 = _view.findViewById(R.id.Tv2);
			if (tv2 != null) tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			TextView tv4 = _view.findViewById(R.id.Tv4);
			if (tv4 != null) tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			TextView tv6 = _view.findViewById(R.id.Tv6);
			if (tv6 != null) tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

			if (Map != null) Map.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			if (Entry != null) Entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			if (Version != null) Version.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		/**
		 * Each holder registers its attach listener once, when it is created. A recycled holder
		 * keeps that listener and looks up its current position each time it fires.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
				
				// Handles lifecycle events for its specific item view
				// Attach listener to start/stop countdowns automatically
				v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
					@Override
					public void onViewAttachedToWindow(View v) {
						// View becomes visible, start its countdown if data exists
						int position = getAdapterPosition();
						// Ensure position is valid before accessing data
						if (position != RecyclerView.NO_POSITION && _data.size() > position) {
							// Restarts the countdown when the row comes back on screen.
							// startCountdown first stops any earlier runnable for the same id, so
							// bind and attach together never leave two tickers for one match.
							String id = _data.get(position).get("id").toString();
							String date = _data.get(position).get("date").toString();
							String time = _data.get(position).get("time").toString();
							TextView dayViewOnAttach = itemView.findViewById(R.id.day);
							TextView sttextViewOnAttach = itemView.findViewById(R.id.sttext);
							
							countdownManager.startCountdown(id, date, time, dayViewOnAttach, sttextViewOnAttach);
						}
					}
					
					@Override
					public void onViewDetachedFromWindow(View v) {
						// View becomes hidden, stop its countdown
						int position = getAdapterPosition();
						// Ensure position is valid before accessing data
						if (position != RecyclerView.NO_POSITION && _data.size() > position) {
							// Countdowns are keyed by match ID
							String id = _data.get(position).get("id").toString();
							// Off-screen rows stop posting ticks. When a row returns, the
							// countdown is rebuilt from its date and time, so the shown remainder
							// is still correct.
							countdownManager.stopCountdown(id);
						}
					}
				});
			}
		}
	}
	
	/**
	 * Keeps at most one repeating main-thread runnable per match id. Each runnable writes the
	 * remaining time into the TextViews it was given, and all its state lives in the two maps.
	 */
	public static class CountdownManager {
		private static CountdownManager instance;
		private HashMap<String, Long> targetTimeMap = new HashMap<>();
		/**
		 * The pattern expects the date and the time joined with no separator: a dd/MM/yyyy date
		 * followed by a 12-hour hh:mm time and an AM/PM marker. That is why startCountdown
		 * concatenates them directly. Locale.ENGLISH makes "AM" and "PM" parse whatever the device
		 * language is.
		 */
		private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyyhh:mm a", Locale.ENGLISH);
		/**
		 * Bound to the main looper, so every tick runs on the UI thread and may update the
		 * TextViews directly.
		 */
		android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
		HashMap<String, Runnable> runnableMap = new HashMap<>();
		
		private CountdownManager() {
		}
		
		/**
		 * Created on first use and then shared across activity instances, which is why onDestroy
		 * must stop every countdown.
		 */
		public static CountdownManager getInstance() {
			if (instance == null) {
				instance = new CountdownManager();
			}
			return instance;
		}
		
		public void startCountdown(String matchId, String date, String time, TextView dayText, TextView sttext) {
			// Stopping first makes repeated calls for one id replace each other. Binding and
			// attaching the same row both call this method, and only the newest runnable, writing
			// to the newest views, survives.
			stopCountdown(matchId);
			try {
				// Handle invalid input
				if (date == null || time == null || date.isEmpty() || time.isEmpty()) {
					// A missing or empty date or time shows "Invalid Time", hides sttext and
					// schedules nothing.
					if (dayText != null) dayText.setText("Invalid Time");
					if (sttext != null) sttext.setVisibility(View.GONE); // Hide if invalid time
					return;
				}
				String combinedDateTime = String.valueOf(date).concat(time);
				// parse throws ParseException for text that does not fit the pattern, which the
				// catch below reports as "Invalid Date/Time".
				long targetTime = dateFormat.parse(combinedDateTime).getTime();
				targetTimeMap.put(matchId, targetTime);
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						// Check if countdown was stopped elsewhere
						if (!runnableMap.containsKey(matchId)) {
							return;
						}
						
						long currentTime = System.currentTimeMillis();
						long timeLeft = targetTime - currentTime;
						
						if (timeLeft > 0) {
							// Splits the remainder into units. For 90,061,000 ms: 1 day, then 25 %
							// 24 = 1 hour, 1501 % 60 = 1 minute and 1 second, shown as "1d 1h 1m
							// 1s". The largest int product here is 86,400,000, which fits in an
							// int.
							long days = timeLeft / (1000 * 60 * 60 * 24);
							long hours = (timeLeft / (1000 * 60 * 60)) % 24;
							long minutes = (timeLeft / (1000 * 60)) % 60;
							long seconds = (timeLeft / 1000) % 60;
							StringBuilder timeString = new StringBuilder();
							// Units equal to zero are left out, except seconds. So 5,000 ms reads
							// "5s", and one day plus 3 seconds reads "1d 3s".
							if (days > 0) timeString.append(days).append("d ");
							if (hours > 0) timeString.append(hours).append("h ");
							if (minutes > 0) timeString.append(minutes).append("m ");
							timeString.append(seconds).append("s");
							if (dayText != null) dayText.setText(timeString.toString());
							
							if (sttext != null) {
								sttext.setVisibility(View.VISIBLE);
							}
							
							// Schedule the next tick on the next full second
							long msUntilNextSecond = 1000 - (System.currentTimeMillis() % 1000);
							// Ticks are aligned to whole clock seconds so the display does not
							// drift. At 250 ms past a second, the next tick comes 750 ms later.
							handler.postDelayed(this, msUntilNextSecond);
							
							} else {
							// Countdown finished
							if (dayText != null) dayText.setText("Already Match Started");
							
							// Set sttext visibility to GONE when finished
							if (sttext != null) {
								sttext.setVisibility(View.GONE);
							}
							
							// Once the target time is reached or passed, the text reads "Already
							// Match Started", the exact string the Join button compares against.
							// The entry is then removed, so no further tick is posted.
							stopCountdown(matchId); // Clean up the runnable
						}
					}
				};
				
				// The runnable is registered before its first post so that its own containsKey
				// check passes on the first tick.
				runnableMap.put(matchId, runnable);
				handler.post(runnable); // Start the first tick immediately
				
				} catch (ParseException e) {
				if (dayText != null) dayText.setText("Invalid Date/Time");
				if (sttext != null) sttext.setVisibility(View.GONE); // Hide on parse error
				e.printStackTrace();
				} catch (Exception e) {
				if (dayText != null) dayText.setText("ERROR");
				if (sttext != null) sttext.setVisibility(View.GONE); // Hide on general error
				e.printStackTrace();
			}
		}
		
		// Stop countdown for specific match ID
		public void stopCountdown(String matchId) {
			// An id with no running countdown is ignored.
			if (runnableMap.containsKey(matchId)) {
				// Remove any pending callbacks for this specific runnable
				handler.removeCallbacks(runnableMap.get(matchId));
				// Remove from maps
				runnableMap.remove(matchId);
				targetTimeMap.remove(matchId);
			}
		}
		
		// Stop all countdowns
		public void stopAllCountdowns() {
			// Remove all callbacks for all runnables
			for (Runnable runnable : runnableMap.values()) {
				handler.removeCallbacks(runnable);
			}
			// Clear the maps
			runnableMap.clear();
			targetTimeMap.clear();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Returns 0 for a null view. Otherwise it returns the left edge, in window coordinates,
		// from the two-element array that getLocationInWindow fills.
		if (_v == null) return 0;
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Returns 0 for a null view. Otherwise it returns the top edge, from index 1 of the same
		// array.
		if (_v == null) return 0;
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends of the range are included. For min 3 and max 5, nextInt(3) gives 0 to 2,
		// shifted to 3 to 5. If max is below min, nextInt receives a non-positive bound and throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		if (_list != null) {
			SparseBooleanArray _arr = _list.getCheckedItemPositions();
			// Only entries whose value is true are returned, because the array can also hold
			// unchecked positions. Each position is widened to a double, so checked rows 0 and 2
			// give [0.0, 2.0].
			for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
				if (_arr.valueAt(_iIdx))
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density. At a density of 2.0, an input of 8
		// gives 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
