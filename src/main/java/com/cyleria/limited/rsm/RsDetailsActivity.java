/*
 * Shows the details of one match, picked by the "match_key" intent extra, and returns to
 * FreefireActivity on back or on a tap of Img1. onCreate binds the views and builds three
 * RequestNetwork clients with their listeners, then initializeLogic styles the screen and sends
 * three POST requests: rules, joiners and match details. Each request carries the email, password
 * and did values from the "CRS" preferences, and its URL is the "ud" value with a script name
 * appended. Each listener parses its JSON reply with Gson and fills only the views it owns. The
 * joiners list is drawn by the inner JoinerViewAdapter.
 */
package com.cyleria.limited.rsm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class RsDetailsActivity extends AppCompatActivity {
	
	private double JoiningValue = 0;
	private String Xml = "";
	private double Limit = 0;
	
	/**
	 * Reused as the parameter map for all three requests; initializeLogic builds a fresh map for
	 * each one.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	private HashMap<String, Object> rs_response = new HashMap<>();
	private HashMap<String, Object> rs_details = new HashMap<>();
	/**
	 * Joiner rows as parsed from the joiners reply; the adapter is given this same list.
	 */
	private ArrayList<HashMap<String, Object>> rs = new ArrayList<>();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private SmoothNestedScrollView Scroll;
	private LinearLayout LoadingView;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout JoiningView;
	private TextView Title;
	private LinearLayout Bg3;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv7;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Margin2;
	private TextView Tv9;
	private TextView Rules;
	private TextView Margin3;
	private TextView Tv11;
	private RecyclerView JoinerView;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv1971;
	private TextView Type;
	private TextView Tv2;
	private TextView Version;
	private TextView Tv3;
	private TextView Map;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private TextView Tv4;
	private TextView Entry;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Time;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv12;
	private TextView Prize;
	private TextView Tv13;
	private TextView Kill;
	private TextView Tv14;
	private TextView Tv1952;
	private ProgressBar Load1;
	
	private RequestNetwork rs_rules;
	private RequestNetwork.RequestListener _rs_rules_request_listener;
	private RequestNetwork rs_joiners;
	private RequestNetwork.RequestListener _rs_joiners_request_listener;
	private RequestNetwork ra_match_details;
	private RequestNetwork.RequestListener _ra_match_details_request_listener;
	
	/**
	 * One Intent is reused by both exits from the screen, so its class target is set again before
	 * each start.
	 */
	private Intent rs_intent = new Intent();
	/**
	 * Holds the stored credentials, the device id ("did"), the base URL ("ud") and "match_type".
	 * All of these are read, never written, on this screen.
	 */
	private SharedPreferences CRS;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.rs_details);
		// initialize must run before initializeLogic. The listeners assigned in it are passed to
		// the requests, and the views found in it are styled by _Rs_Captain_Design.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Finds every view by id, creates the three network clients, and assigns the listeners that
	 * later fill the screen.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		Scroll = findViewById(R.id.Scroll);
		LoadingView = findViewById(R.id.LoadingView);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		JoiningView = findViewById(R.id.JoiningView);
		Title = findViewById(R.id.Title);
		Bg3 = findViewById(R.id.Bg3);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Tv7 = findViewById(R.id.Tv7);
		Bg11 = findViewById(R.id.Bg11);
		Bg12 = findViewById(R.id.Bg12);
		Margin2 = findViewById(R.id.Margin2);
		Tv9 = findViewById(R.id.Tv9);
		Rules = findViewById(R.id.Rules);
		Margin3 = findViewById(R.id.Margin3);
		Tv11 = findViewById(R.id.Tv11);
		JoinerView = findViewById(R.id.JoinerView);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Tv1971 = findViewById(R.id.Tv1971);
		Type = findViewById(R.id.Type);
		Tv2 = findViewById(R.id.Tv2);
		Version = findViewById(R.id.Version);
		Tv3 = findViewById(R.id.Tv3);
		Map = findViewById(R.id.Map);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		Tv4 = findViewById(R.id.Tv4);
		Entry = findViewById(R.id.Entry);
		Tv5 = findViewById(R.id.Tv5);
		Fee = findViewById(R.id.Fee);
		Tv6 = findViewById(R.id.Tv6);
		Time = findViewById(R.id.Time);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Tv12 = findViewById(R.id.Tv12);
		Prize = findViewById(R.id.Prize);
		Tv13 = findViewById(R.id.Tv13);
		Kill = findViewById(R.id.Kill);
		Tv14 = findViewById(R.id.Tv14);
		Tv1952 = findViewById(R.id.Tv1952);
		Load1 = findViewById(R.id.Load1);
		rs_rules = new RequestNetwork(this);
		rs_joiners = new RequestNetwork(this);
		ra_match_details = new RequestNetwork(this);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		
		// Leaves the screen the same way as onBackPressed: a fade, then a start of
		// FreefireActivity, then finish.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(rs_intent);
				finish();
			}
		});
		
		// Rules reply: a JSON object whose "rule" value becomes the Rules text.
		_rs_rules_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// Only the rules response, or its failure, swaps the loader for the content.
				LoadingView.setVisibility(View.GONE);
				Scroll.setVisibility(View.VISIBLE);
				// If the reply is not an object or has no "rule" key, get returns null and
				// toString throws. The empty catch then leaves Rules with its layout text, but the
				// loader is already hidden.
				try {
					rs_response.clear();
					rs_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					Rules.setText(rs_response.get("rule").toString());
				} catch(Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// A failed rules request still reveals the content, so the details filled by the
				// other replies stay visible.
				LoadingView.setVisibility(View.GONE);
				Scroll.setVisibility(View.VISIBLE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		// Joiners reply: either the literal text "empty" or a JSON array of objects, one per
		// joiner.
		_rs_joiners_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// Any reply other than exactly "empty" is parsed as a list. A reply that does
					// not parse throws, and the catch leaves the list unchanged.
					if (!_response.equals("empty")) {
						rs.clear();
						// Gson returns null for an empty body. requireNonNull turns that into an
						// exception, so the adapter is never handed a null list.
						rs = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
						// A new adapter is built for each reply, wrapping the parsed list
						// directly.
						JoinerView.setAdapter(new JoinerViewAdapter(rs));
						JoinerView.setVisibility(View.VISIBLE);
					}
				} catch(Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		// Match details reply: a JSON object in which each known key fills one field. Keys that
		// are absent leave the layout text in place.
		_ra_match_details_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					rs_details.clear();
					// With a plain Object map, Gson reads JSON numbers as Double. So a numeric 20
					// prints as "20.0", while a string "20" prints as "20".
					rs_details = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_details.containsKey("title")) {
						Title.setText(rs_details.get("title").toString());
					}
					// The time is shown only when both parts exist. For example, date D and time T
					// give the text "D At T".
					if (rs_details.containsKey("time") && rs_details.containsKey("date")) {
						Time.setText(rs_details.get("date").toString().concat(" At ".concat(rs_details.get("time").toString())));
					}
					if (rs_details.containsKey("v")) {
						Version.setText(rs_details.get("v").toString());
					}
					if (rs_details.containsKey("map")) {
						Map.setText(rs_details.get("map").toString());
					}
					// An exception here, such as parseDouble on a non-numeric ef, jumps to the
					// catch. Every field after this point then stays unfilled, while the earlier
					// fields keep their new text.
					if (rs_details.containsKey("ef")) {
						// The comparison is numeric, so "0", "0.0" and 0 all give "Free". Any
						// other number gives "Paid". For example, ef 50 shows Paid with "50.0 TK",
						// or "50 TK" if it arrived as a string.
						if (Double.parseDouble(rs_details.get("ef").toString()) == 0) {
							Entry.setText("Free");
						}
						else {
							Entry.setText("Paid");
						}
						Fee.setText(rs_details.get("ef").toString().concat(" TK"));
					}
					if (rs_details.containsKey("tp")) {
						Prize.setText(rs_details.get("tp").toString().concat(" TK"));
					}
					if (rs_details.containsKey("perkill")) {
						Kill.setText(rs_details.get("perkill").toString().concat(" TK"));
					}
					// A tj value of zero replaces the list heading with a no-participants message
					// and hides the list.
					if (rs_details.containsKey("tj")) {
						if (Double.parseDouble(rs_details.get("tj").toString()) == 0) {
							Tv11.setText("No Participants Registered");
							JoinerView.setVisibility(View.GONE);
						}
					}
				} catch(Exception _e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
	}
	
	/**
	 * Runs once from onCreate after the views exist. It styles the screen, then sends the three
	 * requests one after another; nothing here orders their replies against each other.
	 */
	private void initializeLogic() {
		_Rs_Captain_Design();
		// The rules request is the only one that sends match_type; the other two send match_key
		// instead.
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("match_type", CRS.getString("match_type", ""));
		rs_rules.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		// The "ud" preference is used as a base URL prefix. If it is missing, the URL is just the
		// script name.
		rs_rules.startRequestNetwork("POST", CRS.getString("ud", "").concat("rs_rules.php"), "", _rs_rules_request_listener);
		rs_data.clear();
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		// match_key comes from the starting Intent. If the extra is absent, the parameter value is
		// null.
		rs_data.put("match_key", getIntent().getStringExtra("match_key"));
		rs_joiners.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		rs_joiners.startRequestNetwork("POST", CRS.getString("ud", "").concat("joiners_informations.php"), "", _rs_joiners_request_listener);
		rs_data.clear();
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("match_key", getIntent().getStringExtra("match_key"));
		ra_match_details.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		ra_match_details.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_details.php"), "", _ra_match_details_request_listener);
		rs_data.clear();
	}
	
	/**
	 * Overrides the default back action: a fade, then a start of FreefireActivity, then finish,
	 * which removes this screen from the back stack.
	 */
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
		startActivity(rs_intent);
		finish();
	}
	
	/**
	 * Applies the fade transition each time the screen starts, not only on creation.
	 */
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	/**
	 * SRC_IN keeps the shape of the indeterminate drawable and replaces its colour with the given
	 * one. Color.parseColor throws IllegalArgumentException for a string such as "48454E" that
	 * lacks the "#".
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Sets up the window, the separator lines, the loading state, the fonts, the text sizes and
	 * the card backgrounds. It must run after initialize, because it touches the bound views.
	 */
	public void _Rs_Captain_Design() {
		// setStatusBarColor exists only from API 21, so the window changes are skipped on older
		// devices.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		
		// Forces the light theme for the app, whatever the system night setting is.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Margin2.setTextSize(8);
		Margin3.setTextSize(8);
		// Fill each separator line with dashes until it spans the screen width
		TextView tv1 = Margin2; String txt = "- - - "; DisplayMetrics metrics = new DisplayMetrics(); getWindowManager().getDefaultDisplay().getMetrics(metrics); StringBuilder builder = new StringBuilder(); do { builder.append(txt); tv1.setText(builder.toString()); tv1.measure(0, 0);
		} while (tv1.getMeasuredWidth() < metrics.widthPixels);
		// measure(0, 0) measures with an unspecified width, so the text never wraps inside the
		// loop. For example, if each "- - - " chunk measures 40 px on a 1080 px screen, the loop
		// stops after 27 chunks. Single-line mode then keeps the overflow from wrapping on screen.
		tv1.setSingleLine(true);
		// Same dash fill for the second separator, measured against its own copy of the display
		// metrics.
		TextView tv2 = Margin3; String txt2 = "- - - "; DisplayMetrics metrics2 = new DisplayMetrics(); getWindowManager().getDefaultDisplay().getMetrics(metrics2); StringBuilder builder2 = new StringBuilder(); do { builder2.append(txt2); tv2.setText(builder2.toString()); tv2.measure(0, 0);
		} while (tv2.getMeasuredWidth() < metrics2.widthPixels);
		tv2.setSingleLine(true);
		
		// The content stays hidden behind the loader until the rules reply, or its error, swaps
		// them.
		LoadingView.setVisibility(View.VISIBLE);
		Scroll.setVisibility(View.GONE);
		_ProgressColors(Load1, "#48454E");
		// The RecyclerView needs a layout manager before any adapter set by the joiners listener
		// can lay out rows.
		JoinerView.setLayoutManager(new LinearLayoutManager(this));
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Map.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Entry.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Fee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Prize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv1952.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		// setTextSize with a bare number uses sp units, so these scale with the user's font size.
		Type.setTextSize(13);
		Version.setTextSize(13);
		Map.setTextSize(13);
		Entry.setTextSize(13);
		Time.setTextSize(13);
		Fee.setTextSize(13);
		Prize.setTextSize(13);
		Kill.setTextSize(13);
		// Elevation draws a shadow only from API 21, on the same views that get rounded
		// backgrounds below.
		Bg4.setElevation(5);
		Bg5.setElevation(5);
		Bg6.setElevation(5);
		Bg7.setElevation(5);
		Bg8.setElevation(5);
		Bg10.setElevation(5);
		Bg13.setElevation(5);
		Bg14.setElevation(5);
		// Each card gets its own GradientDrawable: white, with a corner radius of 12 pixels. The
		// anonymous subclass only lets the radius and colour be set in one chained call.
		Bg4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg8.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg10.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg13.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
		Bg14.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { setCornerRadius(_round); setColor(_color); return this; } }.getIns(12, 0xFFFFFFFF));
	}
	
	
	/**
	 * Shows a short toast tied to the application context, so it does not depend on this screen
	 * staying alive.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads the view's position within its window, not on the screen; index 0 of the filled array
	 * is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * The range includes both ends. For example, min 3 and max 5 give nextInt(3) + 3, which is 3,
	 * 4 or 5. max below min makes nextInt throw.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can hold entries whose value is false, so only positions still checked are
	 * kept. They are converted to Double.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Iterates by index over the entries stored in the sparse array, not over list positions;
		// keyAt gives the list position.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current density. For example, 8 dp at density 2.0 gives 16.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width and height come from the resources' display metrics, so they follow the current
	 * orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Binds one row per joiner map, numbering rows in list order.
	 */
	public class JoinerViewAdapter extends RecyclerView.Adapter<JoinerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		/**
		 * Keeps the caller's list itself, so later changes to that list appear on the next bind.
		 */
		public JoinerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops any root layout params from the XML. The next
			// lines therefore set full width and wrapped height by hand.
			View _v = _inflater.inflate(R.layout.joiners, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Name = _view.findViewById(R.id.Name);
			
			// Numbering is 1-based: the map at index 0 shows "1".
			Position.setText(String.valueOf(_position + 1));
			// The name is set only when the map has a "name" key.
			if (_data.get(_position).containsKey("name")) {
				Name.setText(_data.get(_position).get("name").toString());
			}
			// The font is loaded from assets again on every bind.
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			// Counts whatever list was passed in; the joiners listener replaces it only by
			// building a new adapter.
			return _data.size();
		}
		
		/**
		 * Holds only the row view; onBindViewHolder looks up the row's child views each time it
		 * runs.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
