package com.cyleria.limited.rsm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class ReferActivity extends AppCompatActivity {
	
	private Intent rs_intent = new Intent();
	
	private ImageView Img1;
	private TextView Code;
	private LinearLayout Share;
	
	private SharedPreferences CRS;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.refer);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = findViewById(R.id.Img1);
		Code = findViewById(R.id.Code);
		Share = findViewById(R.id.Share);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, "Join " + getString(R.string.app_name) + ", an eSports Platform. Join Daily Matches & Get Rewards.\nPromo Code: " + CRS.getString("uid", ""));
				intent.setType("text/plain");
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});
	}
	
	private void initializeLogic() {
		Code.setText(CRS.getString("uid", ""));
	}
	
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		if ("FROM WALLET".equals(getIntent().getStringExtra("Refer"))) {
			rs_intent.setClass(getApplicationContext(), WalletActivity.class);
		} else {
			rs_intent.setClass(getApplicationContext(), HomeActivity.class);
			rs_intent.putExtra("Type", "ME");
		}
		startActivity(rs_intent);
		finish();
	}
}
