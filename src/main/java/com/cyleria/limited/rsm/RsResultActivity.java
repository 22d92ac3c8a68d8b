/*
 * Shows the results of one match: header text comes from the launching intent, and two lists come
 * from the server. initializeLogic posts the stored login values from the "CRS" preferences plus
 * the match key to two endpoints. Each listener parses the JSON array reply into a list of maps
 * and gives it to a RecyclerView through one of two nearly identical adapters. Only the winners
 * reply hides the loading overlay. The back button and the top image both return to HomeActivity,
 * tagged "RESULT" and carrying the incoming match_type.
 */
package com.cyleria.limited.rsm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class RsResultActivity extends AppCompatActivity {
	
	private double JoiningValue = 0;
	private double WinnerValue = 0;
	private String Type = "";
	
	/**
	 * Both listeners are built in initialize and passed to startRequestNetwork in initializeLogic,
	 * so initialize must run first or the requests would be given null listeners.
	 */
	private RequestNetwork.RequestListener _rs_joinners_request_listener;
	private RequestNetwork.RequestListener _rs_winners_request_listener;
	
	/**
	 * Parameter map for one request; initializeLogic builds a fresh map for each of the two POSTs.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	
	private ArrayList<HashMap<String, Object>> JoinersView = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> WinnersView = new ArrayList<>();
	/**
	 * Winners rows from the last parsed reply; each reply points this field at a new list rather
	 * than refilling the old one.
	 */
	private ArrayList<HashMap<String, Object>> rs_response = new ArrayList<>();
	/**
	 * Joiners rows from the last parsed reply, replaced the same way as rs_response.
	 */
	private ArrayList<HashMap<String, Object>> joinners_result = new ArrayList<>();
	
	/**
	 * One intent object reused by both ways of leaving this screen, the image click and the back
	 * press.
	 */
	private Intent rs_intent = new Intent();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout Scroll;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout ResultBG;
	private LinearLayout LoadingView;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg6;
	private LinearLayout Bg11;
	private TextView textview1;
	private ProgressBar Load1;
	private TextView Title;
	private TextView Time;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private TextView Tv1971;
	private TextView Total_Prize;
	private TextView Tv2;
	private TextView perkill;
	private TextView Tv3;
	private TextView EntryFee;
	private LinearLayout M1;
	private LinearLayout Bg7;
	private RecyclerView BooyahView;
	private TextView Tv4;
	private LinearLayout Bg8;
	private TextView Tv6;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv5;
	private TextView Tv7;
	private TextView Tv8;
	private LinearLayout M2;
	private LinearLayout Bg12;
	private LinearLayout linear_results;
	private TextView Tv9;
	private LinearLayout Bg13;
	private TextView Tv11;
	private LinearLayout Bg14;
	private LinearLayout Bg16;
	private TextView Tv10;
	private TextView Tv12;
	private TextView Tv13;
	private RecyclerView ResultView;
	
	private RequestNetwork rs_winners;
	/**
	 * Holds the login values under "em", "pw" and "did", and under "ud" the prefix that each
	 * endpoint name is appended to.
	 */
	private SharedPreferences CRS;
	private RequestNetwork rs_joinners;
	
	/**
	 * Order matters: initialize binds the views and creates the request objects and listeners that
	 * initializeLogic then uses.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.rs_result);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up every view, opens the private "CRS" preferences, creates one RequestNetwork per
	 * endpoint and builds the click handler and both listeners; it starts no request itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		Scroll = findViewById(R.id.Scroll);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		ResultBG = findViewById(R.id.ResultBG);
		LoadingView = findViewById(R.id.LoadingView);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Bg6 = findViewById(R.id.Bg6);
		Bg11 = findViewById(R.id.Bg11);
		textview1 = findViewById(R.id.textview1);
		Load1 = findViewById(R.id.Load1);
		Title = findViewById(R.id.Title);
		Time = findViewById(R.id.Time);
		Bg3 = findViewById(R.id.Bg3);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Tv1971 = findViewById(R.id.Tv1971);
		Total_Prize = findViewById(R.id.Total_Prize);
		Tv2 = findViewById(R.id.Tv2);
		perkill = findViewById(R.id.perkill);
		Tv3 = findViewById(R.id.Tv3);
		EntryFee = findViewById(R.id.EntryFee);
		M1 = findViewById(R.id.M1);
		Bg7 = findViewById(R.id.Bg7);
		BooyahView = findViewById(R.id.BooyahView);
		Tv4 = findViewById(R.id.Tv4);
		Bg8 = findViewById(R.id.Bg8);
		Tv6 = findViewById(R.id.Tv6);
		Bg9 = findViewById(R.id.Bg9);
		Bg10 = findViewById(R.id.Bg10);
		Tv5 = findViewById(R.id.Tv5);
		Tv7 = findViewById(R.id.Tv7);
		Tv8 = findViewById(R.id.Tv8);
		M2 = findViewById(R.id.M2);
		Bg12 = findViewById(R.id.Bg12);
		linear_results = findViewById(R.id.linear_results);
		Tv9 = findViewById(R.id.Tv9);
		Bg13 = findViewById(R.id.Bg13);
		Tv11 = findViewById(R.id.Tv11);
		Bg14 = findViewById(R.id.Bg14);
		Bg16 = findViewById(R.id.Bg16);
		Tv10 = findViewById(R.id.Tv10);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		ResultView = findViewById(R.id.ResultView);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		rs_winners = new RequestNetwork(this);
		rs_joinners = new RequestNetwork(this);
		
		// Tapping the top image leaves for the home screen with the same extras as onBackPressed.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), HomeActivity.class);
				rs_intent.putExtra("Type", "RESULT");
				rs_intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
				startActivity(rs_intent);
				// finish removes this screen from the stack, so backing out of HomeActivity does
				// not land here again.
				finish();
			}
		});
		
		// Handles the winners reply and is the only code that hides LoadingView, on success and on
		// failure alike.
		_rs_winners_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				LoadingView.setVisibility(View.GONE);
				try {
					// Empties the list the current adapter holds before the field is pointed at
					// the newly parsed list.
					rs_response.clear();
					// Gson turns a JSON array of objects into maps. An empty body or a literal
					// null parses to null, which requireNonNull turns into an exception. That
					// exception and malformed JSON both land in the catch, so the user sees a
					// message instead of a crash.
					rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
					// A new adapter is set for every reply; the layout manager it needs was
					// already set in _RsCaptain_Ui.
					BooyahView.setAdapter(new BooyahViewAdapter(rs_response));
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				// Any failure is reported as "No Internet", whatever _message holds.
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		// Handles the joiners reply; it leaves LoadingView alone, so this list can fill in while
		// the overlay is still shown.
		_rs_joinners_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					joinners_result.clear();
					joinners_result = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
					ResultView.setAdapter(new ResultViewAdapter(joinners_result));
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
	}
	
	/**
	 * Styles the screen and fills the header before starting both requests one after the other
	 * with identical parameters.
	 */
	private void initializeLogic() {
		_RsCaptain_Ui();
		_Rs_Match_Data();
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		// Taken from the launching intent; if the extra is missing the map holds a null value for
		// this key.
		rs_data.put("match_key", getIntent().getStringExtra("match_key"));
		rs_winners.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		// The URL is the stored "ud" prefix plus the endpoint name; with nothing stored it is just
		// "winners_informations.php".
		rs_winners.startRequestNetwork("POST", CRS.getString("ud", "").concat("winners_informations.php"), "", _rs_winners_request_listener);
		rs_data.clear();
		// A fresh map is built for the second request rather than refilling the first one.
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("match_key", getIntent().getStringExtra("match_key"));
		rs_joinners.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		rs_joinners.startRequestNetwork("POST", CRS.getString("ud", "").concat("joinners_result.php"), "", _rs_joinners_request_listener);
		rs_data.clear();
	}
	
	/**
	 * Replaces the default back behaviour: instead of only closing, it opens HomeActivity with
	 * Type "RESULT" and the original match_type, then finishes.
	 */
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "RESULT");
		rs_intent.putExtra("match_type", getIntent().getStringExtra("match_type"));
		startActivity(rs_intent);
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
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
	
	@Deprecated
	public int getRandom(int _minValue, int _maxValue){
		Random random = new Random();
		return random.nextInt(_maxValue - _minValue + 1) + _minValue;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Radii go clockwise from top-left: top-left, top-right, bottom-right, bottom-left. Each value
	 * is written twice because setCornerRadii takes an x and a y radius per corner, so (6, 6, 0,
	 * 0) rounds only the top corners. Color.parseColor throws IllegalArgumentException on a string
	 * it cannot read.
	 */
	public void _RoundCorner(final double _1, final double _2, final double _3, final double _4, final String _radcolor, final View _view4corner) {
		Double _1_d = _1; Double _2_d = _2; Double _3_d = _3; Double _4_d = _4;
		
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		gd.setCornerRadii(new float[] { _1_d.floatValue(),_1_d.floatValue(), _2_d.floatValue(),_2_d.floatValue(), _3_d.floatValue(),_3_d.floatValue(), _4_d.floatValue(),_4_d.floatValue()}); gd.setColor(Color.parseColor(_radcolor));
		_view4corner.setBackground(gd);
	}
	
	
	/**
	 * Creates a single ProgressDialog on the first visible call and reuses it afterwards. true
	 * shows it with _title as the message; false dismisses it only if it was ever created.
	 */
	public void _Loading(final boolean _visible, final String _title) {
		if (_visible) {
			if (prog == null) {prog = new ProgressDialog(this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false);
			}
			prog.setMessage(_title);
			prog.show();
			try {
				// Looks up the framework's "progress" view id to tint the spinner. The null check
				// and the empty catch let the dialog still show when that view cannot be found or
				// tinted.
				int progressBarId = getResources().getIdentifier("progress", "id", "android");
				ProgressBar progressBar = prog.findViewById(progressBarId);
				if (progressBar != null) {progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);}
			} catch (Exception e) {}
		}
		else {
			if (prog != null) prog.dismiss();
		}
		
	}
	/**
	 * Null until the first _Loading(true).
	 */
	private ProgressDialog prog;
	
	/**
	 * Tints only the indeterminate drawable, so this changes a spinner, not a determinate bar.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _colorcode) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_colorcode), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Sets up the look of the screen: a transparent status bar with content drawn behind it, light
	 * mode, rounded cards and fonts. It shows the loading overlay and sets both layout managers,
	 * which must be in place before the listeners attach adapters.
	 */
	public void _RsCaptain_Ui() {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {Window _window = getWindow();
			_window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			_window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			_window.setStatusBarColor(Color.TRANSPARENT);
			// LIGHT_STATUS_BAR asks for dark status icons on the now transparent bar;
			// LAYOUT_FULLSCREEN lets the layout extend under it.
			_window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// setDefaultNightMode applies to the whole app process, not only to this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Rounds only the top two corners of the two header strips, 6 px each.
		_RoundCorner(6, 6, 0, 0, "#FFA726", M1);
		_RoundCorner(6, 6, 0, 0, "#FFA726", M2);
		LoadingView.setVisibility(View.VISIBLE);
		// The anonymous subclass's getIns sets a radius of 8 px and opaque white on itself and
		// returns itself, so the drawable is built in one expression.
		Bg6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { this.setCornerRadius(_round); this.setColor(_color); return this; } }.getIns(8, 0xFFFFFFFF));
		Bg6.setElevation(5);
		Bg11.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { this.setCornerRadius(_round); this.setColor(_color); return this; } }.getIns(8, 0xFFFFFFFF));
		Bg11.setElevation(5);
		Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { this.setCornerRadius(_round); this.setColor(_color); return this; } }.getIns(8, 0xFFFFFFFF));
		Bg1.setElevation(5);
		Bg2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int _round, int _color) { this.setCornerRadius(_round); this.setColor(_color); return this; } }.getIns(8, 0xFFFFFFFF));
		Bg2.setElevation(5);
		_ProgressColors(Load1, "#48454E");
		BooyahView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setLayoutManager(new LinearLayoutManager(this));
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
	}
	
	
	/**
	 * Fills the header from the extras "title", "time", "tp", "perkill" and "ef". The "time" extra
	 * must be present, because concat with a null argument throws NullPointerException.
	 */
	public void _Rs_Match_Data() {
		Title.setText(getIntent().getStringExtra("title"));
		Time.setText("Organised On ".concat(getIntent().getStringExtra("time")));
		Total_Prize.setText(getIntent().getStringExtra("tp"));
		perkill.setText(getIntent().getStringExtra("perkill"));
		EntryFee.setText(getIntent().getStringExtra("ef"));
	}
	
	/**
	 * Binds the joiners list, one row per map, using the shared "result" row layout.
	 */
	public class ResultViewAdapter extends RecyclerView.Adapter<ResultViewAdapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public ResultViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the root's layout params, so the next two lines
			// set full width and wrap-content height explicitly.
			View _v = _inflater.inflate(R.layout.result, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final androidx.cardview.widget.CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout bg = _view.findViewById(R.id.BG);
			final LinearLayout bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout bg3 = _view.findViewById(R.id.Bg3);
			final LinearLayout bg4 = _view.findViewById(R.id.Bg4);
			final LinearLayout bg5 = _view.findViewById(R.id.Bg5);
			final LinearLayout bg6 = _view.findViewById(R.id.Bg6);
			final TextView serial = _view.findViewById(R.id.Serial);
			final TextView name = _view.findViewById(R.id.Name);
			final TextView kill = _view.findViewById(R.id.Kill);
			final TextView win = _view.findViewById(R.id.Win);
			
			// Serial numbers start at 1: position 0 shows "1".
			serial.setText(String.valueOf(_position + 1));
			// A missing key leaves that TextView's current text unchanged.
			if (_data.get(_position).containsKey("name")) {
				name.setText(_data.get(_position).get("name").toString());
			}
			if (_data.get(_position).containsKey("winning")) {
				// Gson reads JSON numbers into Object fields as Double, so a winning of 50 shows
				// as "50.0TK".
				win.setText(_data.get(_position).get("winning").toString().concat("TK"));
			}
			if (_data.get(_position).containsKey("kill")) {
				// Also a Double when sent as a number: 3 shows "3.0".
				kill.setText(_data.get(_position).get("kill").toString());
			}
			NexRainBowLinear.start(5000, rainbow);
			// Each bind loads the font asset again for each of the four text fields.
			serial.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			win.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			// Counts the list passed to the constructor; the adapter keeps that reference rather
			// than a copy.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds the winners list with the same row layout and the same keys as ResultViewAdapter.
	 */
	public class BooyahViewAdapter extends RecyclerView.Adapter<BooyahViewAdapter.ViewHolder> {
		ArrayList<HashMap<String, Object>> _data;
		
		public BooyahViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.result, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final androidx.cardview.widget.CardView cardview = _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout bg = _view.findViewById(R.id.BG);
			final LinearLayout bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout bg3 = _view.findViewById(R.id.Bg3);
			final LinearLayout bg4 = _view.findViewById(R.id.Bg4);
			final LinearLayout bg5 = _view.findViewById(R.id.Bg5);
			final LinearLayout bg6 = _view.findViewById(R.id.Bg6);
			final TextView serial = _view.findViewById(R.id.Serial);
			final TextView name = _view.findViewById(R.id.Name);
			final TextView kill = _view.findViewById(R.id.Kill);
			final TextView win = _view.findViewById(R.id.Win);
			
			serial.setText(String.valueOf(_position + 1));
			if (_data.get(_position).containsKey("name")) {
				name.setText(_data.get(_position).get("name").toString());
			}
			if (_data.get(_position).containsKey("winning")) {
				// With the space before the unit, a numeric winning of 50 shows as "50.0 TK".
				win.setText(_data.get(_position).get("winning").toString().concat(" TK"));
			}
			if (_data.get(_position).containsKey("kill")) {
				kill.setText(_data.get(_position).get("kill").toString());
			}
			NexRainBowLinear.start(5000, rainbow);
			serial.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			win.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		}
		
		@Override
		public int getItemCount() {
			// Counts the list given to the constructor, which is the one rs_response pointed to
			// when this adapter was made.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
