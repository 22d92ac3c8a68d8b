/*
 * Shows a signed-in user's transaction history as three switchable lists: deposits, match entries
 * and withdrawals. Each tab click marks itself as selected, shows the loading panel and posts the
 * stored account values with an action name to transaction_history.php under the stored base path.
 * Each of the three RequestNetwork objects has its own listener. That listener parses the JSON
 * array of row maps into rs_response and hands it to one of the three inner adapters. The literal
 * reply "empty" shows the not-found panel instead. On opening, the deposit list is requested
 * automatically and the styling is applied.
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
import android.util.SparseBooleanArray;
import android.util.TypedValue;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

/**
 * Screen controller that owns the tab bar, the loading panel, the not-found panel and three
 * RecyclerViews, only one of which is meant to be visible at a time.
 */
public class HistoryActivity extends AppCompatActivity {
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout LoadingView;
	private LinearLayout FoundView;
	private RecyclerView EntryView;
	private RecyclerView WithdrawView;
	private RecyclerView MoneyView;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	
	/**
	 * Request body, rebuilt for every request; it is cleared after each request has been started.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	/**
	 * Most recent parsed reply; each success listener points this field at a new list and passes
	 * that list by reference to a new adapter.
	 */
	private ArrayList<HashMap<String, Object>> rs_response = new ArrayList<>();
	/**
	 * Reused for every navigation back to WalletActivity; only its target class is set.
	 */
	private Intent rs_intent = new Intent();
	/**
	 * Private preferences read for the request fields: "em", "pw" and "did" become email, password
	 * and did, and "ud" is the base path that transaction_history.php is appended to with no
	 * separator added.
	 */
	private SharedPreferences CRS;
	/**
	 * One RequestNetwork per history type, so each reply is routed to the listener and adapter of
	 * its own type.
	 */
	private RequestNetwork deposit;
	private RequestNetwork.RequestListener _deposit_request_listener;
	private RequestNetwork withdraw;
	private RequestNetwork.RequestListener _withdraw_request_listener;
	private RequestNetwork match;
	private RequestNetwork.RequestListener _match_request_listener;
	/**
	 * Order matters: views and listeners must exist before initializeLogic starts the first
	 * request and styles the views.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.history);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds views, opens preferences and creates the request objects. It also wires the click
	 * handlers and builds the three response listeners. The click handlers read the listener
	 * fields only when clicked, so assigning those fields further down still works.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		LoadingView = findViewById(R.id.LoadingView);
		FoundView = findViewById(R.id.FoundView);
		EntryView = findViewById(R.id.EntryView);
		WithdrawView = findViewById(R.id.WithdrawView);
		MoneyView = findViewById(R.id.MoneyView);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Tv4 = findViewById(R.id.Tv4);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Tv27 = findViewById(R.id.Tv27);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		deposit = new RequestNetwork(this);
		withdraw = new RequestNetwork(this);
		match = new RequestNetwork(this);
		
		// The back arrow and the system back button both open WalletActivity with a fade and
		// finish this screen, so it is not kept on the back stack.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				HistoryActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), WalletActivity.class);
				startActivity(rs_intent);
				finish();
			}
		});
		
		// Deposit tab. The selected tab gets an amber fill and stroke, the others a light fill
		// with a grey stroke. The same pattern is repeated in the other two tabs with their own
		// action and listener.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				// All result panels are hidden while loading; only a listener callback hides the
				// loading panel again.
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				EntryView.setVisibility(View.GONE);
				WithdrawView.setVisibility(View.GONE);
				MoneyView.setVisibility(View.GONE);
				rs_data = new HashMap<>();
				rs_data.put("email", CRS.getString("em", ""));
				rs_data.put("password", CRS.getString("pw", ""));
				rs_data.put("did", CRS.getString("did", ""));
				rs_data.put("action", "deposit");
				deposit.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
				// The URL is the stored "ud" value joined directly to "transaction_history.php",
				// so "ud" must already end with whatever separator the path needs.
				deposit.startRequestNetwork("POST", CRS.getString("ud", "").concat("transaction_history.php"), "", _deposit_request_listener);
				rs_data.clear();
			}
		});
		
		// Match tab: sends action "match", and its reply fills EntryView.
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				EntryView.setVisibility(View.GONE);
				WithdrawView.setVisibility(View.GONE);
				MoneyView.setVisibility(View.GONE);
				rs_data = new HashMap<>();
				rs_data.put("email", CRS.getString("em", ""));
				rs_data.put("password", CRS.getString("pw", ""));
				rs_data.put("did", CRS.getString("did", ""));
				rs_data.put("action", "match");
				match.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
				match.startRequestNetwork("POST", CRS.getString("ud", "").concat("transaction_history.php"), "", _match_request_listener);
				rs_data.clear();
			}
		});
		
		// Withdraw tab: sends action "withdraw", and its reply fills WithdrawView.
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				FoundView.setVisibility(View.GONE);
				EntryView.setVisibility(View.GONE);
				WithdrawView.setVisibility(View.GONE);
				MoneyView.setVisibility(View.GONE);
				rs_data = new HashMap<>();
				rs_data.put("email", CRS.getString("em", ""));
				rs_data.put("password", CRS.getString("pw", ""));
				rs_data.put("did", CRS.getString("did", ""));
				rs_data.put("action", "withdraw");
				withdraw.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
				withdraw.startRequestNetwork("POST", CRS.getString("ud", "").concat("transaction_history.php"), "", _withdraw_request_listener);
				rs_data.clear();
			}
		});
		
		// Handles deposit replies; the rows go to MoneyView through MoneyViewAdapter.
		_deposit_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// The server's literal "empty" reply means no rows, so the not-found panel is
					// shown instead of a list. A null reply throws here and lands in the catch.
					if (_response.equals("empty")) {
						LoadingView.setVisibility(View.GONE);
						EntryView.setVisibility(View.GONE);
						FoundView.setVisibility(View.VISIBLE);
						WithdrawView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.GONE);
					}
					else {
						rs_response.clear();
						// Gson returns null for an empty body, and requireNonNull turns that into
						// an exception. Malformed JSON also throws. Both cases reach the catch
						// below. JSON numbers in these maps arrive as Double.
						rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
						MoneyView.setAdapter(new MoneyViewAdapter(rs_response));
						LoadingView.setVisibility(View.GONE);
						FoundView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.VISIBLE);
						WithdrawView.setVisibility(View.GONE);
						EntryView.setVisibility(View.GONE);
					}
				}
				catch (Exception e) {
					// On a parse failure only the loading panel is hidden. Every result panel
					// stays hidden, as the tab click left it, and a message is shown.
					LoadingView.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			// Network failure: as with a parse failure, the loading panel is hidden and no list or
			// not-found panel appears.
			@Override
			public void onErrorResponse(String _tag, String _message) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		// Handles withdraw replies with the same empty, parse and failure paths as the deposit
		// listener, but fills WithdrawView.
		_withdraw_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					if (_response.equals("empty")) {
						LoadingView.setVisibility(View.GONE);
						EntryView.setVisibility(View.GONE);
						FoundView.setVisibility(View.VISIBLE);
						WithdrawView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.GONE);
					}
					else {
						rs_response.clear();
						rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
						WithdrawView.setAdapter(new WithdrawViewAdapter(rs_response));
						LoadingView.setVisibility(View.GONE);
						FoundView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.GONE);
						WithdrawView.setVisibility(View.VISIBLE);
						EntryView.setVisibility(View.GONE);
					}
				}
				catch (Exception e) {
					LoadingView.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		// Handles match replies with the same paths, filling EntryView.
		_match_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					if (_response.equals("empty")) {
						LoadingView.setVisibility(View.GONE);
						EntryView.setVisibility(View.GONE);
						FoundView.setVisibility(View.VISIBLE);
						WithdrawView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.GONE);
					}
					else {
						rs_response.clear();
						rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
						EntryView.setAdapter(new EntryViewAdapter(rs_response));
						LoadingView.setVisibility(View.GONE);
						FoundView.setVisibility(View.GONE);
						MoneyView.setVisibility(View.GONE);
						WithdrawView.setVisibility(View.GONE);
						EntryView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception e) {
					LoadingView.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
	}
	
	/**
	 * Sends the deposit request as the first screen, matching the initially highlighted List1.
	 * Then _design sets up the tabs, the layout managers and the hidden panels.
	 */
	private void initializeLogic() {
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_data.put("action", "deposit");
		deposit.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		deposit.startRequestNetwork("POST", CRS.getString("ud", "").concat("transaction_history.php"), "", _deposit_request_listener);
		rs_data.clear();
		_design();
	}
	
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), WalletActivity.class);
		startActivity(rs_intent);
		finish();
	}
	
	/**
	 * Applies the fade transition each time the screen starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
	
	/**
	 * Builds a tab background: a rounded fill in _focus with a stroke of _stroke pixels, wrapped
	 * in a ripple of colour _pressed. _round is the corner radius in pixels, for example 12 gives
	 * 12px corners.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _stroke_color) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		// The '#' is stripped and added back, so both "757575" and "#757575" parse as the same
		// colour.
		GG.setStroke((int)_stroke, Color.parseColor("#" + _stroke_color.replace("#", "")));
		// An empty state array matches every state, so the ripple uses _pressed in all states;
		// passing a null mask makes the ripple use the content drawable's bounds.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Tints the spinning indicator with SRC_IN, so its shape keeps its alpha but takes the given
	 * colour.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Sets up the window, fonts and tab colours, and hides every result panel until a reply
	 * arrives.
	 */
	public void _design() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
			w.setStatusBarColor(Color.TRANSPARENT);
			// Content is laid out behind a transparent status bar, and the light-status-bar flag
			// requests dark status icons.
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// Forces light mode through a static setting, which applies across the whole app, not only
		// this screen.
		androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
		_ProgressColors(Load1, "#48454E");
		_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		FoundView.setVisibility(View.GONE);
		EntryView.setVisibility(View.GONE);
		WithdrawView.setVisibility(View.GONE);
		MoneyView.setVisibility(View.GONE);
		// Each RecyclerView needs a layout manager to place its rows; all three use vertical
		// linear layouts.
		MoneyView.setLayoutManager(new LinearLayoutManager(this));
		WithdrawView.setLayoutManager(new LinearLayoutManager(this));
		EntryView.setLayoutManager(new LinearLayoutManager(this));
		Tv2.setTextSize(14);
		Tv3.setTextSize(14);
		Tv4.setTextSize(14);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/list.ttf"), Typeface.BOLD);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Both location helpers return coordinates relative to the window, not the screen.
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
	 * Returns a value in the inclusive range; for example, (1, 6) gives nextInt(6) + 1, which is 1
	 * to 6. If _max < _min, the bound is not positive and nextInt throws.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects only the positions whose checked flag is true, as doubles; for example, checked
	 * positions 0 and 3 give [0.0, 3.0].
	 */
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
	
	/**
	 * Converts dp to pixels with the display density; for example, 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input) {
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
	
	/**
	 * Binds match-entry rows; every row is shown as a debit and has no transaction number.
	 */
	public class EntryViewAdapter extends RecyclerView.Adapter<EntryViewAdapter.ViewHolder> {
		
		/**
		 * Holds the caller's list by reference, not a copy, so changes to that list show up here.
		 */
		ArrayList<HashMap<String, Object>> _data;
		
		public EntryViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// The layout is inflated with a null parent, so its root layout params are lost. They
			// are replaced below: full width and content height.
			View _v = getLayoutInflater().inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			// Row numbers start at 1 for display, so position 0 shows "1".
			Position.setText(String.valueOf(_position + 1));
			if (_data.get(_position).containsKey("entry_fees")) {
				// Gson turns JSON numbers into Double here, so a numeric fee of 50 displays as "TK
				// 50.0", while a string "50" stays "TK 50".
				Amount.setText("TK ".concat(_data.get(_position).get("entry_fees").toString()));
			}
			if (_data.get(_position).containsKey("time")) {
				Time.setText(_data.get(_position).get("time").toString());
			}
			NexRainBowLinear.start(3000,rainbow);
			final GradientDrawable k0 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
			new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			// The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
			// bottom-left corners, so only the top-right corner is rounded, with 16px.
			k0.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			k0.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(k0);
			
			Position.setTextSize(14);
			Amount.setTextSize(14);
			Time.setTextSize(12);
			TrxID.setTextSize(12);
			Status.setTextSize(14);
			No.setTextSize(11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			
			// Label, status text and red colours are fixed for every entry row; the transaction
			// number line is hidden.
			No.setText("MatchEntry");
			Status.setText("- debited");
			Amount.setTextColor(0xFFE53935);
			Status.setTextColor(0xFFF44336);
			TrxID.setVisibility(View.GONE);
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds withdrawal rows: the transaction number, time, amount, method and a status that sets
	 * the text and colours.
	 */
	public class WithdrawViewAdapter extends RecyclerView.Adapter<WithdrawViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public WithdrawViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			final GradientDrawable k0 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
			new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			k0.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			k0.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(k0);
			Position.setTextSize(14);
			Amount.setTextSize(14);
			Time.setTextSize(12);
			TrxID.setTextSize(12);
			Status.setTextSize(14);
			No.setTextSize(11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Position.setText(String.valueOf(_position + 1));
			NexRainBowLinear.start(3000,rainbow);
			if (_data.get(_position).containsKey("tranx")) {
				TrxID.setText("T/N : ".concat(_data.get(_position).get("tranx").toString()));
			}
			if (_data.get(_position).containsKey("time")) {
				Time.setText(_data.get(_position).get("time").toString());
			}
			if (_data.get(_position).containsKey("amount")) {
				// The amount is read through its string form and reformatted with grouping and no
				// decimals. For example, 1234567 gives "TK 1,234,567", and 1500.75 rounds to "TK
				// 1,501". A non-numeric amount throws NumberFormatException while binding, outside
				// the listener's try.
				Amount.setText("TK ".concat(new DecimalFormat("#,###,###").format(Double.valueOf(_data.get(_position).get("amount").toString()))));
			}
			if (_data.get(_position).containsKey("method")) {
				No.setText(_data.get(_position).get("method").toString());
			}
			// The checks are exact and case-sensitive: only "Success", "Pending" and "Cancel"
			// change the status text and colours. Any other value leaves them as they were.
			if (_data.get(_position).containsKey("status")) {
				if (_data.get(_position).get("status").toString().equals("Success")) {
					Status.setText("success");
					Status.setTextColor(0xFF4CAF50);
					Amount.setTextColor(0xFF589B5A);
				}
				if (_data.get(_position).get("status").toString().equals("Pending")) {
					Status.setText("pending");
					Status.setTextColor(0xFFF9A825);
					Amount.setTextColor(0xFFF9A825);
				}
				if (_data.get(_position).get("status").toString().equals("Cancel")) {
					Status.setText("cancel");
					Status.setTextColor(0xFFF44336);
					Amount.setTextColor(0xFFE53935);
				}
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds deposit rows, like withdrawals, except that the status defaults to a credit.
	 */
	public class MoneyViewAdapter extends RecyclerView.Adapter<MoneyViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MoneyViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			Position.setText(String.valueOf(_position + 1));
			if (_data.get(_position).containsKey("tranx")) {
				TrxID.setText("T/N : ".concat(_data.get(_position).get("tranx").toString()));
			}
			if (_data.get(_position).containsKey("time")) {
				Time.setText(_data.get(_position).get("time").toString());
			}
			if (_data.get(_position).containsKey("amount")) {
				Amount.setText("TK ".concat(new DecimalFormat("#,###,###").format(Double.valueOf(_data.get(_position).get("amount").toString()))));
			}
			if (_data.get(_position).containsKey("method")) {
				No.setText(_data.get(_position).get("method").toString());
			}
			final GradientDrawable k0 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
			new int[] {Color.parseColor("#273238"), Color.parseColor("#273238")});
			k0.setCornerRadii(new float[]{0, 0, 16, 16, 0, 0, 0, 0});
			k0.setStroke(0, Color.parseColor("#000000"));
			Bg4.setElevation(0);
			Bg4.setBackground(k0);
			NexRainBowLinear.start(3000,rainbow);
			Position.setTextSize(14);
			Amount.setTextSize(14);
			Time.setTextSize(12);
			TrxID.setTextSize(12);
			Status.setTextSize(14);
			No.setTextSize(11);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			// Every deposit row starts as "+ credited" in green, and only "Pending" or "Cancel"
			// replaces that. The amount colour is never changed here.
			Status.setText("+ credited");
			Status.setTextColor(0xFF4CAF50);
			if (_data.get(_position).containsKey("status")) {
				if (_data.get(_position).get("status").toString().equals("Pending")) {
					Status.setText("pending");
					Status.setTextColor(0xFFF9A825);
				}
				if (_data.get(_position).get("status").toString().equals("Cancel")) {
					Status.setText("cancel");
					Status.setTextColor(0xFFF44336);
				}
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
