/*
 * Shows a ranked list of top players fetched from a server. Each time the screen starts, it posts
 * the stored account fields to an address built from a saved base URL. The reply is parsed from
 * JSON into a list of maps and handed to a RecyclerView adapter, which turns each map into a
 * numbered row. A loading view covers the list until the reply arrives or fails, and both the back
 * key and the image button return to the home screen.
 */
package com.cyleria.limited.rsm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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

public class RsLeaderboardActivity extends AppCompatActivity {
	
	/**
	 * Request parameters, rebuilt from preferences on every start and emptied after the request is
	 * sent.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	/**
	 * Rows of the most recent reply; it is replaced by a new list on each successful parse.
	 */
	private ArrayList<HashMap<String, Object>> rs_response = new ArrayList<>();
	/**
	 * One Intent is reused by both navigation paths, so each path sets the class and the "Type"
	 * extra again before starting.
	 */
	private Intent rs_intent = new Intent();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout LoadingView;
	private RecyclerView TopView;
	private ImageView Img1;
	private TextView Tv1;
	private TextView Tv2;
	private TextView Tv3;
	private LinearLayout Bg3;
	private TextView Tv4;
	private ProgressBar Load1;
	private TextView Tv9;
	private SharedPreferences CRS;
	private RequestNetwork rs_info;
	private RequestNetwork.RequestListener _rs_info_request_listener;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.rs_leaderboard);
		// Views must be bound before initializeLogic runs, because it styles them and changes
		// their visibility.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		LoadingView = findViewById(R.id.LoadingView);
		TopView = findViewById(R.id.TopView);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Bg3 = findViewById(R.id.Bg3);
		Tv4 = findViewById(R.id.Tv4);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		rs_info = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_intent.setClass(getApplicationContext(), HomeActivity.class);
				rs_intent.putExtra("Type", "ME");
				startActivity(rs_intent);
				finish();
			}
		});
		
		// Both callbacks hide the loading view, so the spinner always stops whether the request
		// succeeds, fails or returns bad data.
		_rs_info_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					rs_response.clear();
					// Gson yields null for an empty body, and requireNonNull then throws. That
					// sends the reply to the catch branch, the same as malformed JSON or a body
					// that is not an array of objects.
					rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
					TopView.setAdapter(new TopViewAdapter(rs_response));
					LoadingView.setVisibility(View.GONE);
					TopView.setVisibility(View.VISIBLE);
				}catch (Exception e){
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
	
	private void initializeLogic() {
		// From Lollipop on, the status bar is made transparent and the content is laid out beneath
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = RsLeaderboardActivity.this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// Forces light mode for the whole app process, not only this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// The list starts hidden and the loading view shown; the response listener reverses this.
		TopView.setVisibility(View.GONE);
		LoadingView.setVisibility(View.VISIBLE);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		_ProgressColors(Load1, "#48454E");
		TopView.setLayoutManager(new LinearLayoutManager(this));
	}
	
	@Override
	public void onBackPressed() {
		RsLeaderboardActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "ME");
		startActivity(rs_intent);
		finish();
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		RsLeaderboardActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// Runs on every start, including a return from another app, so the leaderboard is fetched
		// again each time.
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_info.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		// The endpoint is the saved "ud" value with "top_players.php" appended. If "ud" is
		// missing, the path is just "top_players.php".
		rs_info.startRequestNetwork(RequestNetworkController.POST, CRS.getString("ud", "").concat("top_players.php"), "", _rs_info_request_listener);
		rs_data.clear();
	}
	
	public void _ProgressColors (final ProgressBar _pro, final String _color) {
		// SRC_IN keeps the spinner's shape and replaces its colour. Color.parseColor throws
		// IllegalArgumentException for a string it cannot parse.
		_pro.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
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
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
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
	 * Shows the list it is given without copying or re-sorting it, so a row's rank is its index in
	 * the server's reply.
	 */
	public class TopViewAdapter extends RecyclerView.Adapter<TopViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public TopViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// The view is inflated with no parent, so the layout params on the next lines are what
			// make each row fill the width.
			View _view = getLayoutInflater().inflate(R.layout.leaderboard, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = _view.findViewById(R.id.cardview1);
			final LinearLayout Dev = _view.findViewById(R.id.Dev);
			final LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView UserName = _view.findViewById(R.id.UserName);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final TextView Total = _view.findViewById(R.id.Total);
			
			// Rank is index plus one, written as text so the checks below can compare strings.
			Position.setText(String.valueOf(_position + 1));
			if (_data.get(_position).containsKey("name")) {
				UserName.setText(_data.get(_position).get("name").toString());
			} else {
				UserName.setText("");
			}
			if (_data.get(_position).containsKey("winning")) {
				// If the server sends "winning" as a JSON number, Gson stores it as a Double, so a
				// value of 150 shows as "150.0 TK".
				Total.setText(_data.get(_position).get("winning").toString().concat(" TK"));
			} else {
				Total.setText("");
			}
			// Ranks 1 to 3 become medal emoji. For example, index 0 gives "1", which becomes the
			// gold medal.
			if (Position.getText().toString().equals("1")) {
				Position.setText("🥇");
			}
			if (Position.getText().toString().equals("2")) {
				Position.setText("🥈");
			}
			if (Position.getText().toString().equals("3")) {
				Position.setText("🥉");
			}
			// Ranks 4 to 20 get a space on each side; index 5 gives "6", which becomes " 6 ". Rank
			// 21 and above keep the plain number.
			if (Position.getText().toString().equals("4") || Position.getText().toString().equals("5") || Position.getText().toString().equals("6") || Position.getText().toString().equals("7") || Position.getText().toString().equals("8") || Position.getText().toString().equals("9") || Position.getText().toString().equals("10") || Position.getText().toString().equals("11") || Position.getText().toString().equals("12") || Position.getText().toString().equals("13") || Position.getText().toString().equals("14") || Position.getText().toString().equals("15") || Position.getText().toString().equals("16") || Position.getText().toString().equals("17") || Position.getText().toString().equals("18") || Position.getText().toString().equals("19") || Position.getText().toString().equals("20")) {
				Position.setText(" ".concat(Position.getText().toString().concat(" ")));
			}
			// Starts the rainbow effect each time a row is bound, including recycled rows.
			NexRainBowLinear.start(1000, rainbow);
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			UserName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Total.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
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
