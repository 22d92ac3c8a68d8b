package com.cyleria.limited.rsm;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class CatagoryPowerbynexdeveActivity extends AppCompatActivity {
	
	// The match types that HomeActivity's results tabs name, in their order.
	private final String[] Types = {"BR SOLO", "BR DUO", "E-SPORTS PRO LEGEND", "CS  4 VS 4", "LOSS TO WIN", "1 VS 1", "HEADSHOT CS 4 VS 4", "HEADSHOT LW 2 VS 2", "PRO SURVIVOR SOLO"};
	private Intent rs_intent = new Intent();
	
	private ImageView Img1;
	private LinearLayout List;
	
	private SharedPreferences CRS;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.catagory);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = findViewById(R.id.Img1);
		List = findViewById(R.id.List);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
	}
	
	private void initializeLogic() {
		float density = getResources().getDisplayMetrics().density;
		for (final String type : Types) {
			TextView item = new TextView(this);
			item.setText(type);
			item.setTextColor(Color.WHITE);
			item.setTextSize(16);
			item.setBackgroundColor(0xFF546F7A);
			item.setPadding((int)(16 * density), (int)(16 * density), (int)(16 * density), (int)(16 * density));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, (int)(4 * density), 0, (int)(4 * density));
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					CRS.edit().putString("match_type", type).commit();
					rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
					startActivity(rs_intent);
					finish();
				}
			});
			List.addView(item, params);
		}
	}
	
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "PLAY");
		startActivity(rs_intent);
		finish();
	}
}
