package com.cyleria.limited.rsm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class RegistrationActivity extends AppCompatActivity {
	
	private HashMap<String, Object> rs_data = new HashMap<>();
	private HashMap<String, Object> rs_response = new HashMap<>();
	private Intent rs_intent = new Intent();
	
	private EditText Name;
	private EditText Email;
	private EditText Number;
	private EditText Password;
	private LinearLayout Login;
	private LinearLayout Register;
	
	private SharedPreferences CRS;
	private RequestNetwork rs_account;
	private RequestNetwork.RequestListener _rs_account_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.registration);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Name = findViewById(R.id.Name);
		Email = findViewById(R.id.Email);
		Number = findViewById(R.id.Number);
		Password = findViewById(R.id.Password);
		Login = findViewById(R.id.Login);
		Register = findViewById(R.id.Register);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		rs_account = new RequestNetwork(this);
		
		Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Email.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Email");
				} else if (Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Password");
				} else {
					_Account_Request("login");
				}
			}
		});
		
		Register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Name.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Name");
				} else if (Email.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Email");
				} else if (Number.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Number");
				} else if (Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Enter Password");
				} else {
					_Account_Request("register");
				}
			}
		});
		
		_rs_account_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					rs_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_response.get("status").toString().equals("success")) {
						CRS.edit().putString("em", Email.getText().toString()).putString("pw", Password.getText().toString()).putString("did", _Device_Id()).putString("ud", getString(R.string.server_url)).putString("lg", "true").commit();
						_Open_Home();
					} else {
						SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
					}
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
	
	private void initializeLogic() {
		if (CRS.getString("lg", "").equals("true")) {
			_Open_Home();
		}
	}
	
	public void _Account_Request(final String _type) {
		rs_data = new HashMap<>();
		rs_data.put("email", Email.getText().toString());
		rs_data.put("password", Password.getText().toString());
		rs_data.put("did", _Device_Id());
		rs_data.put("type", _type);
		if (_type.equals("register")) {
			rs_data.put("name", Name.getText().toString());
			rs_data.put("number", Number.getText().toString());
		}
		rs_account.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
		rs_account.startRequestNetwork("POST", getString(R.string.server_url).concat("profile_informations.php"), "", _rs_account_request_listener);
		rs_data.clear();
	}
	
	public String _Device_Id() {
		return String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
	}
	
	public void _Open_Home() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		startActivity(rs_intent);
		finish();
	}
}
