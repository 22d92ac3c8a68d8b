/*
 * An Android screen where the signed-in user views and edits their profile and changes their
 * password. Each time it becomes visible, onStart posts an "info" request and fills the name,
 * email and number fields from the JSON reply. The Save and Change buttons check their fields,
 * then post "edit" or "password" requests. All three requests go to the same endpoint, and each
 * carries the account credentials stored in the "CRS" preferences. A single progress dialog is
 * opened before each request and dismissed by whichever listener receives the reply or the error.
 */
package com.cyleria.limited.rsm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ProfileActivity extends AppCompatActivity {
	
	private String Password = "";
	private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
	/**
	 * Parameters for a save or password request, rebuilt as a fresh map on each click.
	 */
	private HashMap<String, Object> rs_data = new HashMap<>();
	/**
	 * Parsed reply for both save and password requests; each parse replaces the previous map.
	 */
	private HashMap<String, Object> rs_response = new HashMap<>();
	/**
	 * Parameters for the profile info request sent from onStart.
	 */
	private HashMap<String, Object> system_data = new HashMap<>();
	private HashMap<String, Object> system_response = new HashMap<>();
	/**
	 * One intent reused for every trip back to HomeActivity; putExtra overwrites the same "Type"
	 * key on each use.
	 */
	private Intent rs_intent = new Intent();
	
	/**
	 * Created lazily by _Loading and reused for every request on this screen.
	 */
	private ProgressDialog prog;
	
	private LinearLayout TopBar;
	private LinearLayout FullBG;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private TextView Tv2;
	private TextInputLayout TL1;
	private TextInputLayout TL2;
	private TextInputLayout TL3;
	private LinearLayout Save;
	private TextInputLayout TL4;
	private TextInputLayout TL5;
	private TextInputLayout TL6;
	private LinearLayout Change;
	private EditText UserName;
	private EditText Email;
	private EditText Number;
	private TextView Tv3;
	private EditText OldPass;
	private EditText NewPass;
	private EditText ConfirmPass;
	private TextView Tv4;
	/**
	 * One RequestNetwork per request kind, each paired with its own listener below.
	 */
	private RequestNetwork Password_Change;
	private SharedPreferences CRS;
	private RequestNetwork system_info;
	private RequestNetwork profile_update;
	
	/**
	 * These are assigned at the end of initialize. The click handlers read them only when clicked,
	 * so assigning them after the handlers are set works.
	 */
	private RequestNetwork.RequestListener _Password_Change_request_listener;
	private RequestNetwork.RequestListener _system_info_request_listener;
	private RequestNetwork.RequestListener _profile_update_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById needs it.
		setContentView(R.layout.profile);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initialize, because it styles views that initialize looks up.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		TopBar = findViewById(R.id.TopBar);
		FullBG = findViewById(R.id.FullBG);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Tv2 = findViewById(R.id.Tv2);
		TL1 = findViewById(R.id.TL1);
		TL2 = findViewById(R.id.TL2);
		TL3 = findViewById(R.id.TL3);
		Save = findViewById(R.id.Save);
		TL4 = findViewById(R.id.TL4);
		TL5 = findViewById(R.id.TL5);
		TL6 = findViewById(R.id.TL6);
		Change = findViewById(R.id.Change);
		UserName = findViewById(R.id.UserName);
		Email = findViewById(R.id.Email);
		Number = findViewById(R.id.Number);
		Tv3 = findViewById(R.id.Tv3);
		OldPass = findViewById(R.id.OldPass);
		NewPass = findViewById(R.id.NewPass);
		ConfirmPass = findViewById(R.id.ConfirmPass);
		Tv4 = findViewById(R.id.Tv4);
		Password_Change = new RequestNetwork(this);
		// These preferences supply the em, pw, did and ud values that every request reads.
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		system_info = new RequestNetwork(this);
		profile_update = new RequestNetwork(this);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				rs_intent.setClass(getApplicationContext(), HomeActivity.class);
				// Tells HomeActivity which section to open.
				rs_intent.putExtra("Type", "ME");
				startActivity(rs_intent);
				// Finishes this screen so that Back from home does not return here.
				finish();
			}
		});
		
		Save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(Save);
				// Fields are checked in order: the first empty one shows its message and stops the
				// save. Email must be filled in, but only name and number are taken from the form.
				if (UserName.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Name");
				} else {
					if (Email.getText().toString().isEmpty()) {
						SketchwareUtil.showMessage(getApplicationContext(), "Enter Email");
					} else {
						if (Number.getText().toString().isEmpty()) {
							SketchwareUtil.showMessage(getApplicationContext(), "Enter Number");
						} else {
							// Shows the dialog that _profile_update_request_listener dismisses in
							// both its success and error paths.
							_Loading(true, "Saving Info...");
							rs_data = new HashMap<>();
							// The account is identified by the stored em, pw and did values, not
							// by the text typed on the form.
							rs_data.put("email", CRS.getString("em", ""));
							rs_data.put("password", CRS.getString("pw", ""));
							rs_data.put("did", CRS.getString("did", ""));
							rs_data.put("type", "edit");
							rs_data.put("name", UserName.getText().toString());
							rs_data.put("number", Number.getText().toString());
							profile_update.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
							// The URL is the stored "ud" base with the script name appended; if
							// "ud" is absent, the script name is used alone.
							profile_update.startRequestNetwork("POST", CRS.getString("ud", "").concat("profile_informations.php"), "", _profile_update_request_listener);
							rs_data.clear();
						}
					}
				}
			}
		});
		
		Change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_clickAnimation(Change);
				// Same check-in-order pattern as Save. The match check runs last, so an empty
				// field is reported before a mismatch.
				if (OldPass.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Old Password");
				} else {
					if (NewPass.getText().toString().equals("")) {
						SketchwareUtil.showMessage(getApplicationContext(), "Enter New Password");
					} else {
						if (ConfirmPass.getText().toString().equals("")) {
							SketchwareUtil.showMessage(getApplicationContext(), "Enter Confirm Password");
						} else {
							// Exact string comparison: "abc" and "abc " count as different.
							if (!NewPass.getText().toString().equals(ConfirmPass.getText().toString())) {
								SketchwareUtil.showMessage(getApplicationContext(), "New Password And Confirm Password Do Not Match");
							} else {
								_Loading(true, "Updating Password...");
								rs_data = new HashMap<>();
								rs_data.put("email", CRS.getString("em", ""));
								rs_data.put("password", CRS.getString("pw", ""));
								rs_data.put("did", CRS.getString("did", ""));
								rs_data.put("type", "password");
								// The server receives both the typed old password and the stored
								// credential "password".
								rs_data.put("oldpass", OldPass.getText().toString());
								rs_data.put("newpass", NewPass.getText().toString());
								Password_Change.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
								Password_Change.startRequestNetwork("POST", CRS.getString("ud", "").concat("profile_informations.php"), "", _Password_Change_request_listener);
								rs_data.clear();
							}
						}
					}
				}
			}
		});
		
		_Password_Change_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				_Loading(false, "");
				try {
					// requireNonNull turns a null parse result, such as an empty body, into an
					// exception. The catch below reports it as "Invalid response data", as it does
					// for malformed JSON or a missing "status" or "message".
					rs_response.clear();
					rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType()));
					if (rs_response.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
						// Stores the new password so later requests send it as the credential.
						// commit writes synchronously before continuing.
						CRS.edit().putString("pw", NewPass.getText().toString()).commit();
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
					}
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				_Loading(false, "");
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_system_info_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// Dismisses the "Loading Profile..." dialog opened in initializeLogic.
				_Loading(false, "");
				try {
					system_response.clear();
					// There is no null check here: a null result makes containsKey throw, and the
					// catch reports it.
					system_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Each field is filled only if its key is present, so a reply missing "number"
					// leaves that field unchanged.
					if (system_response.containsKey("name")) {
						UserName.setText(system_response.get("name").toString());
					}
					if (system_response.containsKey("email")) {
						Email.setText(system_response.get("email").toString());
					}
					if (system_response.containsKey("number")) {
						Number.setText(system_response.get("number").toString());
					}
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				_Loading(false, "");
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_profile_update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				_Loading(false, "");
				try {
					rs_response.clear();
					rs_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType()));
					// Both branches show the server's "message"; success and failure differ only
					// in which reply is shown.
					if (rs_response.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
					}
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			@Override
			public void onErrorResponse(String _tag, String _message) {
				_Loading(false, "");
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
	}
	
	private void initializeLogic() {
		// Status bar colouring and layout flags need API 21 or later; older devices keep the
		// default bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			// Dark status bar icons on a transparent bar, with content laid out behind it.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// Forces light mode for the whole app, not only this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Opened before onStart fires the info request; that request's listener dismisses it.
		_Loading(true, "Loading Profile...");
		// Rounded blue buttons with a white ripple and no border, since the stroke width is 0.
		_RippleRound(Save, "#FF49AEF6", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Change, "#FF49AEF6", "#FFFFFF", 360, 0, "#FFFFFF");
		// Each call loads the font file from assets again; views share no Typeface instance.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		UserName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Email.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Number.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		OldPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		NewPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		ConfirmPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		// TextInputLayout takes a single typeface, which covers its hint and label text.
		TL1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
		TL2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
		TL3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
		TL4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
		TL5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
		TL6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/shohan.ttf"));
	}
	
	@Override
	public void onBackPressed() {
		// Back behaves like the top-bar image: it returns to HomeActivity with Type "ME" instead
		// of simply popping this screen.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "ME");
		startActivity(rs_intent);
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every return to the foreground, so the profile is fetched again each
		// time.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		system_data = new HashMap<>();
		system_data.put("email", CRS.getString("em", ""));
		system_data.put("password", CRS.getString("pw", ""));
		system_data.put("did", CRS.getString("did", ""));
		system_data.put("type", "info");
		system_info.setParams(system_data, RequestNetworkController.REQUEST_PARAM);
		system_info.startRequestNetwork("POST", CRS.getString("ud", "").concat("profile_informations.php"), "", _system_info_request_listener);
		// Clears the map right after the request is started; the next onStart builds a new one.
		system_data.clear();
	}
	
	/**
	 * Builds a ripple background over a rounded rectangle and applies it to the view.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		// A radius as large as 360 px gives pill-shaped ends on a short button.
		GG.setCornerRadius((float)_round);
		// Removes then re-adds "#", so "FFFFFF" and "#FFFFFF" both parse as white.
		GG.setStroke((int) _stroke, Color.parseColor("#"+_strokeclr.replace("#", "")));
		// A state list with one empty state set applies the pressed colour in every state. The
		// null mask lets the ripple use the rounded shape's bounds.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * Shows or hides the single shared progress dialog. It shows a message while true and
	 * dismisses while false.
	 */
	public void _Loading(final boolean _loading, final String _msg) {
		if (_loading) {
			// Created once and kept non-cancelable, so the user cannot dismiss it while a request
			// is pending.
			if (prog == null) {
				prog = new ProgressDialog(ProfileActivity.this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false);
			}
			// Updated on every show, so a reused dialog shows the latest message.
			prog.setMessage(_msg);
			prog.show();
			try {
				// Looks up the platform's own progress bar id to tint the spinner. Any failure is
				// ignored and leaves the default colour.
				int resourceId = getResources().getIdentifier("progress", "id", "android");
				ProgressBar progressBar = prog.findViewById(resourceId);
				if (progressBar != null) {
					progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);
				}
			} catch (Exception e) { }
		} else {
			// Hiding before any show does nothing, because prog is still null.
			if (prog != null) {
				prog.dismiss();
			}
		}
	}
	
	
	/**
	 * Press feedback: the view grows from 90% to full size in 300 ms, pivoting at mid-width and
	 * 70% of its height.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation Btn_clk = new ScaleAnimation(0.90f, 1.00f, 0.90f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.70f);
		Btn_clk.setDuration(300);
		// Keeps the final scale of 1.0 once the animation ends.
		Btn_clk.setFillAfter(true);
		
		_view.startAnimation(Btn_clk);
	}
	
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window.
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
		java.util.Random random = new java.util.Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions mapped to false, so only entries whose value is true
		// are collected. Positions are returned as doubles.
		android.util.SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density; for example, 8 at density 2.0 gives
		// 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Current display width in pixels, from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
