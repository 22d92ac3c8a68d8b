package com.cyleria.limited.rsm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class DeveloperActivity extends AppCompatActivity {
	
	private Intent rs_intent = new Intent();
	private Intent rs_view = new Intent();
	
	private ImageView Img1;
	private TextView Name;
	private TextView Version;
	private LinearLayout Link;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.developer);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Img1 = findViewById(R.id.Img1);
		Name = findViewById(R.id.Name);
		Version = findViewById(R.id.Version);
		Link = findViewById(R.id.Link);
		
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				onBackPressed();
			}
		});
		
		Link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_view.setAction(Intent.ACTION_VIEW);
				rs_view.setData(Uri.parse("https://developer.example/"));
				startActivity(rs_view);
			}
		});
	}
	
	private void initializeLogic() {
		Name.setText(getString(R.string.app_name));
		Version.setText("Version 1.2");
	}
	
	@Override
	public void onBackPressed() {
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		rs_intent.setClass(getApplicationContext(), HomeActivity.class);
		rs_intent.putExtra("Type", "ME");
		startActivity(rs_intent);
		finish();
	}
}
