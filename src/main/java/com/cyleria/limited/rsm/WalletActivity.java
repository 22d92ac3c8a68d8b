/*
 * Shows a wallet screen with total, winning and deposited amounts, fetched from a server, plus
 * buttons that open other screens or external links. onCreate binds views and wires listeners in
 * initialize, then runs the styling in initializeLogic, either at once or after the storage
 * permission prompt returns. onStart posts the stored credentials to the server each time the
 * screen becomes visible. The response listener fills the amount fields and the three video URLs,
 * which the Video click handlers read later. Stored preferences under "CRS" supply the
 * credentials, the base URL and the support link.
 */
package com.cyleria.limited.rsm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

/**
 * Every view field below is assigned in initialize; onStart and the listeners rely on onCreate
 * having run initialize first, which the activity lifecycle guarantees.
 */
public class WalletActivity extends AppCompatActivity {
	
	/**
	 * Private preference store opened in initialize; read for credentials and base URL in onStart
	 * and for the support link on each Contact click.
	 */
	private SharedPreferences CRS;
	
	private String video1 = "";
	private String video2 = "";
	private String video3 = "";
	/**
	 * Request parameters, rebuilt as a new map on every onStart.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	/**
	 * Last parsed server reply; cleared before each parse, so it stays empty if the new body fails
	 * to parse.
	 */
	private HashMap<String, Object> rs_response = new HashMap<>();
	
	private LinearLayout BG;
	private CardView cardview1;
	private LinearLayout rainbow;
	private LinearLayout L1;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private LinearLayout bg9;
	private LinearLayout Bg10;
	private LinearLayout Bg11;
	private TextView textview1;
	private LinearLayout Contact;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv1;
	private LinearLayout Bg15;
	private TextView Tv2;
	private TextView Balance;
	private LinearLayout Bg16;
	private TextView Tv3;
	private ImageView Img1;
	private LinearLayout Bg17;
	private LinearLayout Bg18;
	private LinearLayout Bg19;
	private LinearLayout Bg20;
	private ImageView Img2;
	private TextView Tv4;
	private ImageView Img3;
	private TextView Tv5;
	private TextView winning;
	private LinearLayout Withdraw;
	private ImageView Img4;
	private TextView Tv6;
	private LinearLayout Bg21;
	private LinearLayout Bg22;
	private LinearLayout Bg23;
	private LinearLayout Bg24;
	private ImageView Img5;
	private TextView Tv7;
	private ImageView Img6;
	private TextView Tv8;
	private TextView deposit;
	private LinearLayout Addmoney;
	private ImageView Img7;
	private TextView Tv9;
	private LinearLayout Bg25;
	private LinearLayout Bg26;
	private LinearLayout Bg27;
	private ImageView Img8;
	private TextView Tv10;
	private ImageView Img9;
	private LinearLayout Refer;
	private ImageView Img10;
	private TextView Tv11;
	private LinearLayout Bg28;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private TextView Tv12;
	private ImageView Img11;
	private TextView Tv13;
	private LinearLayout Video1;
	private ImageView Img12;
	private TextView Tv14;
	private LinearLayout Bg31;
	private LinearLayout Bg32;
	private LinearLayout Bg33;
	private TextView Tv15;
	private ImageView Img13;
	private TextView Tv16;
	private LinearLayout Video2;
	private ImageView Img14;
	private TextView Tv17;
	private LinearLayout Bg34;
	private LinearLayout Bg35;
	private LinearLayout Bg36;
	private TextView Tv18;
	private ImageView Img15;
	private TextView Tv19;
	private LinearLayout Video3;
	private ImageView Img16;
	private TextView Tv21;
	private ImageView imageview1;
	private TextView Tv20;
	
	/**
	 * Created in initialize and used only by onStart, which sends one POST per call.
	 */
	private RequestNetwork rs_system_info;
	private RequestNetwork.RequestListener _rs_system_info_request_listener;
	/**
	 * One Intent reused by every navigation path; extras are only ever added, so an extra set by
	 * an earlier launch stays on it for later ones from this instance.
	 */
	private Intent rs_intent = new Intent();
	/**
	 * Reused for every external link; action and data are set again before each launch.
	 */
	private Intent rs_view = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.wallet);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// When the permission is still missing, the prompt is shown and styling is deferred to
		// onRequestPermissionsResult; views and listeners are already set by initialize, so
		// onStart can still send its request.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
			return;
		}
		initializeLogic();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Runs the deferred styling for request code 1000 whatever the user chose, so the screen
		// is styled even if the permission is refused.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		cardview1 = findViewById(R.id.cardview1);
		rainbow = findViewById(R.id.rainbow);
		L1 = findViewById(R.id.L1);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Bg3 = findViewById(R.id.Bg3);
		Bg4 = findViewById(R.id.Bg4);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Bg7 = findViewById(R.id.Bg7);
		Bg8 = findViewById(R.id.Bg8);
		bg9 = findViewById(R.id.bg9);
		Bg10 = findViewById(R.id.Bg10);
		Bg11 = findViewById(R.id.Bg11);
		textview1 = findViewById(R.id.textview1);
		Contact = findViewById(R.id.Contact);
		Bg13 = findViewById(R.id.Bg13);
		Bg14 = findViewById(R.id.Bg14);
		Tv1 = findViewById(R.id.Tv1);
		Bg15 = findViewById(R.id.Bg15);
		Tv2 = findViewById(R.id.Tv2);
		Balance = findViewById(R.id.Balance);
		Bg16 = findViewById(R.id.Bg16);
		Tv3 = findViewById(R.id.Tv3);
		Img1 = findViewById(R.id.Img1);
		Bg17 = findViewById(R.id.Bg17);
		Bg18 = findViewById(R.id.Bg18);
		Bg19 = findViewById(R.id.Bg19);
		Bg20 = findViewById(R.id.Bg20);
		Img2 = findViewById(R.id.Img2);
		Tv4 = findViewById(R.id.Tv4);
		Img3 = findViewById(R.id.Img3);
		Tv5 = findViewById(R.id.Tv5);
		winning = findViewById(R.id.winning);
		Withdraw = findViewById(R.id.Withdraw);
		Img4 = findViewById(R.id.Img4);
		Tv6 = findViewById(R.id.Tv6);
		Bg21 = findViewById(R.id.Bg21);
		Bg22 = findViewById(R.id.Bg22);
		Bg23 = findViewById(R.id.Bg23);
		Bg24 = findViewById(R.id.Bg24);
		Img5 = findViewById(R.id.Img5);
		Tv7 = findViewById(R.id.Tv7);
		Img6 = findViewById(R.id.Img6);
		Tv8 = findViewById(R.id.Tv8);
		deposit = findViewById(R.id.deposit);
		Addmoney = findViewById(R.id.Addmoney);
		Img7 = findViewById(R.id.Img7);
		Tv9 = findViewById(R.id.Tv9);
		Bg25 = findViewById(R.id.Bg25);
		Bg26 = findViewById(R.id.Bg26);
		Bg27 = findViewById(R.id.Bg27);
		Img8 = findViewById(R.id.Img8);
		Tv10 = findViewById(R.id.Tv10);
		Img9 = findViewById(R.id.Img9);
		Refer = findViewById(R.id.Refer);
		Img10 = findViewById(R.id.Img10);
		Tv11 = findViewById(R.id.Tv11);
		Bg28 = findViewById(R.id.Bg28);
		Bg29 = findViewById(R.id.Bg29);
		Bg30 = findViewById(R.id.Bg30);
		Tv12 = findViewById(R.id.Tv12);
		Img11 = findViewById(R.id.Img11);
		Tv13 = findViewById(R.id.Tv13);
		Video1 = findViewById(R.id.Video1);
		Img12 = findViewById(R.id.Img12);
		Tv14 = findViewById(R.id.Tv14);
		Bg31 = findViewById(R.id.Bg31);
		Bg32 = findViewById(R.id.Bg32);
		Bg33 = findViewById(R.id.Bg33);
		Tv15 = findViewById(R.id.Tv15);
		Img13 = findViewById(R.id.Img13);
		Tv16 = findViewById(R.id.Tv16);
		Video2 = findViewById(R.id.Video2);
		Img14 = findViewById(R.id.Img14);
		Tv17 = findViewById(R.id.Tv17);
		Bg34 = findViewById(R.id.Bg34);
		Bg35 = findViewById(R.id.Bg35);
		Bg36 = findViewById(R.id.Bg36);
		Tv18 = findViewById(R.id.Tv18);
		Img15 = findViewById(R.id.Img15);
		Tv19 = findViewById(R.id.Tv19);
		Video3 = findViewById(R.id.Video3);
		Img16 = findViewById(R.id.Img16);
		Tv21 = findViewById(R.id.Tv21);
		imageview1 = findViewById(R.id.imageview1);
		Tv20 = findViewById(R.id.Tv20);
		rs_system_info = new RequestNetwork(this);
		// Must exist before onStart, which reads credentials from it.
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		
		Contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (CRS.getString("support_link", "").startsWith("https://")) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(CRS.getString("support_link", "")));
					startActivity(rs_view);
				}
				
			}
		});
		
		Bg16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), HistoryActivity.class);
				startActivity(rs_intent);
				finish();
				
			}
		});
		
		Withdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), MoneyActivity.class);
				// MoneyActivity gets the mode in "Type" and a label in "FROM WALLET"; this screen
				// then finishes, so Back from there does not return here.
				rs_intent.putExtra("Type", "WITHDRAW");
				rs_intent.putExtra("FROM WALLET", "Withdraw");
				startActivity(rs_intent);
				finish();
				
			}
		});
		
		Addmoney.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), MoneyActivity.class);
				rs_intent.putExtra("Type", "ADD");
				rs_intent.putExtra("FROM WALLET", "Add Money");
				startActivity(rs_intent);
				finish();
				
			}
		});
		
		Refer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), ReferActivity.class);
				rs_intent.putExtra("Refer", "FROM WALLET");
				startActivity(rs_intent);
				finish();
				
			}
		});
		
		Video1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (video1.startsWith("https://")) {
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(video1));
					startActivity(rs_view);
				}
			}
		});
		
		Video2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (video2.startsWith("https://")) {
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(video2));
					startActivity(rs_view);
				}
			}
		});
		
		Video3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (video3.startsWith("https://")) {
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(video3));
					startActivity(rs_view);
				}
			}
		});
		
		_rs_system_info_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					rs_response.clear();
					// Gson turns the JSON object into a map; requireNonNull makes a null result
					// throw, so that case and any malformed body land in the catch and leave the
					// shown values unchanged.
					rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType()));
					// Both keys must be present or none of the three amounts change.
					if (rs_response.containsKey("balance") && rs_response.containsKey("winning")) {
						// The total is the sum truncated to a whole number before formatting; for
						// balance 150.75 and winning 1200.5, 1351.25 becomes 1351 and shows as
						// "1,351".
						Balance.setText(new DecimalFormat("#,###,###").format(Double.parseDouble(String.valueOf((long)(Double.parseDouble(rs_response.get("balance").toString()) + Double.parseDouble(rs_response.get("winning").toString()))))));
						// No truncation here, so DecimalFormat's default half-even rounding
						// applies: 1200.5 shows as "1,200" and a deposit of 150.75 on the next
						// line as "151".
						winning.setText(new DecimalFormat("#,###,###").format(Double.parseDouble(rs_response.get("winning").toString())));
						deposit.setText(new DecimalFormat("#,###,###").format(Double.parseDouble(rs_response.get("balance").toString())));
					}
					// The three links are replaced together and only when all keys are present; a
					// partial reply keeps the previous set.
					if (rs_response.containsKey("deposit_link") && rs_response.containsKey("room_link") && rs_response.containsKey("join_link")) {
						video1 = rs_response.get("deposit_link").toString();
						video2 = rs_response.get("room_link").toString();
						video3 = rs_response.get("join_link").toString();
					}
				}
				catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// On API 21 and up, the window draws its own transparent status bar and lays content
		// underneath it; the light-status-bar flag asks for dark icons, which the platform honors
		// only from API 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		_colorTransform(Img2, "#FB8C00");
		// Arguments are fill colour, ripple colour, corner radius in pixels, stroke width in
		// pixels and stroke colour; zero stroke draws no border.
		_rippleRoundStroke(Withdraw, "#43A047", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Refer, "#9C27B0", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Addmoney, "#42A5F5", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Video1, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Video2, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Video3, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
		_rippleRoundStroke(Bg16, "#FFFFFF", "#BDBDBD", 0, 0, "#FFFFFF");
		_rippleRoundStroke(Contact, "#FFFFFF", "#000014", 11, 4, "#000014");
		_colorTransform(Img1, "#9E9E9E");
		_colorTransform(Img4, "#FFFFFF");
		_colorTransform(Img11, "#990000");
		_colorTransform(Img13, "#990000");
		_colorTransform(Img15, "#990000");
		_colorTransform(Img12, "#990000");
		_colorTransform(Img14, "#990000");
		_colorTransform(Img16, "#990000");
		_colorTransform(Img3, "#9E9E9E");
		_colorTransform(Img6, "#9E9E9E");
		_colorTransform(Img9, "#9E9E9E");
		NexRainBowLinear.start(5000, rainbow);
		// Anonymous subclass whose getIns sets corner radius and colour and returns itself, so the
		// styled drawable can be built inline as the argument; 20 is in pixels and 0xFFFFFFFF is
		// opaque white.
		L1.setBackground(new GradientDrawable() {
  public GradientDrawable getIns(int round, int color) {
    setCornerRadius(round);
    setColor(color);
    return this;
  }
}.getIns(20, 0xFFFFFFFF));
		// setTextSize with a bare number is in scaled pixels.
		Tv3.setTextSize(15);
		// Headings use the bold "logout" face; amounts and captions below use "lato_bold" with
		// normal style. Each call loads the asset again.
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
		Tv12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		winning.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		deposit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv12.setTextSize(13);
		Tv15.setTextSize(13);
		Tv18.setTextSize(13);
	}
	
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "ME");
		startActivity(rs_intent);
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// A fresh map per call, filled from stored "em", "pw" and "did"; missing keys are sent as
		// empty strings.
		rs_data = new HashMap<>();
		rs_data.put("email", CRS.getString("em", ""));
		rs_data.put("password", CRS.getString("pw", ""));
		rs_data.put("did", CRS.getString("did", ""));
		rs_system_info.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		// The endpoint is the stored "ud" prefix followed by "wallet_act_info.php", so "ud" must
		// end where the file name can be appended directly; the reply goes to the listener built
		// in initialize.
		rs_system_info.startRequestNetwork("POST", CRS.getString("ud", "").concat("wallet_act_info.php"), "", _rs_system_info_request_listener);
		rs_data.clear();
	}
	
	/**
	 * Builds a rounded, optionally stroked shape and wraps it in a RippleDrawable whose colour
	 * list has one empty state set, which matches every state, so the ripple always uses _pressed.
	 * The stroke colour has any "#" removed and one prepended, so "FFFFFF" and "#FFFFFF" both
	 * parse; _focus and _pressed must already be valid Color.parseColor strings or it throws.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		// Radius and stroke width are raw pixels; the stroke width is truncated to int, so 2.9
		// draws 2 pixels.
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	public void _colorTransform(final ImageView _img, final String _clr) {
		// The old filter is cleared first; setColorFilter with a plain colour tints the image
		// using SRC_ATOP, keeping the image's shape but replacing its colours.
		_img.clearColorFilter();
		_img.setColorFilter(Color.parseColor(_clr.toString()));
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
		// Converts density-independent pixels to pixels with the current display density; at
		// density 2.0, an input of 10 returns 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels of the current display metrics, which follows the current orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
