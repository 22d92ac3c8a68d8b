/*
 * Runs the signed-in home screen of a match tournament app, where a bottom navigation bar switches
 * between four panels (Play, My Matches, Results, Profile) by showing one and hiding the others.
 * Each panel fills itself from POST requests built from account values kept in the CRS
 * preferences. Responses come back through RequestNetwork listeners wired in initialize(); they
 * parse JSON with Gson or org.json, update views and cache some values in CRS so _Save_Data can
 * show them at the next start. onCreate binds views and runs initializeLogic once storage
 * permission is settled, and onStart refreshes the profile and the notice dialog. A Timer advances
 * the image slider until it is cancelled. The results list loads in pages of 50 rows, and
 * _Rs_Match_Request, _Rs_More_Item_Load, the result listener and a scroll listener share its
 * paging state.
 */
package com.cyleria.limited.rsm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every view reference and all request state are fields, so the listeners and the non-static inner
 * adapters created here read and write the same values. A change to a field such as Type or
 * Rs_Captain is therefore seen by the list binding as well as by the request code.
 */
public class HomeActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves the whole activity. _ImagesSliders schedules a fresh TimerTask on it each
	 * time it runs, and onDestroy cancels the Timer itself, after which it accepts no more tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private BottomNavigationView Navigation;
	/**
	 * Scroll is the Play panel. Together with MatchBG, ResultBG and ProfileBG it forms the four
	 * tab panels, and the tab, intent and back-press code toggle their visibility. onBackPressed
	 * takes a visible Scroll to mean the user is on the Play tab.
	 */
	private SmoothNestedScrollView Scroll;
	private LinearLayout ProfileBG;
	private LinearLayout MatchBG;
	private LinearLayout ResultBG;
	private SmoothNestedScrollView NestedScroll;
	private LinearLayout HomeBG;
	private LinearLayout Elevation;
	private LinearLayout NoticeBG;
	private LinearLayout Bg1;
	private LinearLayout Bg9;
	private LinearLayout Bg17;
	/**
	 * ViewPage shows the slides, and the field named RecyclerView shows the strip of dots under
	 * them. Both are given the same Slides list whenever slider data arrives.
	 */
	private ViewPager ViewPage;
	private LinearLayout DotBG;
	private RecyclerView RecyclerView;
	private TextView Notice;
	private TextView Tv1;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private CardView Corner3;
	private LinearLayout Bg10;
	private CardView Round3;
	private LinearLayout Bg12;
	private LinearLayout Bg11;
	private CircleImageView ff_round3;
	private TextView Tv4;
	private TextView Found3;
	private CardView Corner4;
	private LinearLayout Bg13;
	private CardView Round4;
	private LinearLayout Bg15;
	private LinearLayout Bg14;
	private CircleImageView ff_round4;
	private TextView Tv5;
	private TextView Found4;
	private LinearLayout Match5;
	private LinearLayout linear1;
	private LinearLayout Match6;
	private LinearLayout linear5;
	private LinearLayout linear12_vipbg;
	private CardView Corner5;
	private LinearLayout Bg18;
	private CardView Round5;
	private LinearLayout Bg19;
	private CardView Corner6;
	private LinearLayout Bg21;
	private CardView Round6;
	private LinearLayout Bg22;
	private LinearLayout linear20;
	private LinearLayout linear2;
	private TextView textview15;
	private LinearLayout linear30;
	private CardView cardview13;
	private LinearLayout linear13;
	private LinearLayout linear4;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private ImageView imageview2;
	private CardView cardview14;
	private ImageView imageview1;
	private CardView cardview15;
	private LinearLayout linear19;
	private TextView textview14;
	private LinearLayout linear21;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private ImageView imageview3;
	private TextView textview17;
	private LinearLayout linear27;
	private TextView textview18;
	/**
	 * Progress shows EXP toward the cap of the current VIP tier. The profile listener sets its max
	 * to that cap and clamps the progress value to it.
	 */
	private ProgressBar Progress;
	private TextView textview19;
	private LinearLayout linear28;
	private TextView textview20;
	private LinearLayout Bg28;
	private CardView cardview_rainbow1;
	private LinearLayout Bg43;
	private CardView cardview2;
	private LinearLayout Bg42;
	private CardView cardview4;
	private LinearLayout Bg44;
	private CardView cardview6;
	private LinearLayout Bg41;
	private CardView cardview8;
	private LinearLayout Bg40;
	private CardView cardview10;
	private LinearLayout Bg39;
	private CardView cardview12;
	private CircleImageView Img1;
	private TextView Name;
	private LinearLayout TotalBg;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	/**
	 * Played, Balance and Won show profile totals. The profile listener fills them, and at startup
	 * _Save_Data fills them from the copies it cached in CRS.
	 */
	private TextView Played;
	private TextView Tv18;
	private TextView Balance;
	private TextView Won;
	private TextView Tv19;
	private LinearLayout linear_rainbow1;
	private CardView cardview1;
	private LinearLayout BgWallet;
	private ImageView Img2;
	private TextView Tv20;
	private LinearLayout Bg32;
	private LinearLayout linear6;
	private CardView cardview3;
	private LinearLayout BgWithdraw;
	private ImageView Img3;
	private TextView Tv21;
	private LinearLayout Bg33;
	private LinearLayout linear7;
	private CardView cardview5;
	private LinearLayout BgRefer;
	private ImageView Img4;
	private TextView Tv22;
	private LinearLayout Bg34;
	private LinearLayout linear8;
	private CardView cardview7;
	private LinearLayout BgProfile;
	private ImageView Img5;
	private TextView Tv23;
	private LinearLayout Bg36;
	private LinearLayout linear9;
	private CardView cardview9;
	private LinearLayout BgTop;
	private ImageView Img6;
	private TextView Tv24;
	private LinearLayout Bg37;
	private LinearLayout linear10;
	private CardView cardview11;
	private LinearLayout BgDeveloper;
	private ImageView Img7;
	private TextView Tv25;
	private LinearLayout Bg38;
	private LinearLayout Logout;
	private TextView Tv26;
	private LinearLayout Bg99;
	/**
	 * My Matches panel parts: LoadingView1 shows while waiting, FoundView1 shows when the server
	 * answers "empty", and StatisticsView holds the history list otherwise.
	 */
	private LinearLayout LoadingView1;
	private LinearLayout FoundView1;
	private RecyclerView StatisticsView;
	private TextView Xxx;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	/**
	 * Results panel parts: LoadingView2 shows during a first-page load, FoundView2 shows for an
	 * empty first page, ResultView is the paged list, and progressbar1 is the spinner under it
	 * while the next page loads.
	 */
	private LinearLayout Bg24;
	private LinearLayout Result;
	private LinearLayout LoadingView2;
	private RecyclerView ResultView;
	private ProgressBar progressbar1;
	private LinearLayout FoundView2;
	private TextView Tv10;
	private LinearLayout bg;
	private HorizontalScrollView hscroll1;
	private LinearLayout linear11;
	/**
	 * Nine result-type filters. Clicking one restyles all nine so that only it carries the
	 * selected style, then reloads the result list for its match type.
	 */
	private LinearLayout LIST1;
	private LinearLayout LIST2;
	private LinearLayout LIST3;
	private LinearLayout LIST4;
	private LinearLayout LIST5;
	private LinearLayout LIST6;
	private LinearLayout LIST7;
	private LinearLayout LIST8;
	private LinearLayout LIST9;
	private TextView textview3;
	private TextView textview4;
	private TextView textview5;
	private TextView textview6;
	private TextView textview7;
	private TextView textview11;
	private TextView textview10;
	private TextView textview9;
	private TextView textview8;
	private TextView Tv17;
	private ProgressBar Load2;
	private TextView Tv69;
	
	/**
	 * One builder serves both the logout confirmation and the exit dialog. Each use sets its
	 * message and buttons again, and a title set for the exit dialog stays on the builder for any
	 * later use.
	 */
	private AlertDialog.Builder Rs_Cd;
	/**
	 * The preferences file "CRS". The account values em, pw and did go into every request, ud is
	 * the prefix each endpoint file name is appended to directly, and the listeners cache display
	 * values here: notice, name, totals, vip, exp and uid.
	 */
	private SharedPreferences CRS;
	/**
	 * Each RequestNetwork is paired with the listener field declared after it, and the two are
	 * passed together to startRequestNetwork.
	 */
	private RequestNetwork rs_data;
	private RequestNetwork.RequestListener _rs_data_request_listener;
	private RequestNetwork rs_slider;
	private RequestNetwork.RequestListener _rs_slider_request_listener;
	private RequestNetwork rs_setting;
	private RequestNetwork.RequestListener _rs_setting_request_listener;
	private RequestNetwork profiles;
	private RequestNetwork.RequestListener _profiles_request_listener;
	private RequestNetwork rs_match_result;
	private RequestNetwork.RequestListener _rs_match_result_request_listener;
	private RequestNetwork rs_match_history;
	private RequestNetwork.RequestListener _rs_match_history_request_listener;
	private RequestNetwork day;
	private RequestNetwork.RequestListener _day_request_listener;
	/**
	 * _fab opens the support link taken from the settings response.
	 */
	private FloatingActionButton _fab;
	/**
	 * v holds the system vibrator service, used for a short vibration on the withdraw tile.
	 */
	private Vibrator v;
	
	/**
	 * The current slider task. It is replaced on every _ImagesSliders call and cancelled by a
	 * result-type click, onStop and onDestroy.
	 */
	private TimerTask rs_timer;
	/**
	 * SlideView is the next page the timer will show, and Position is the page whose dot is
	 * highlighted. Both are doubles compared against int positions, and both reset to 0 whenever
	 * the slider restarts.
	 */
	private double SlideView = 0;
	private double Position = 0;
	/**
	 * The match type of the result list now shown. _Rs_Match_Request sets it, _Rs_More_Item_Load
	 * reuses it for later pages, and ResultViewAdapter uses it to pick row images and to pass it
	 * to RsResultActivity.
	 */
	private String Type = "";
	private String Contact = "";
	/**
	 * The installed version, compared with the server's vc. initializeLogic sets it to "1.2", and
	 * the settings listener parses both values as doubles.
	 */
	private String Version = "";
	private HashMap<String, Object> rs_all_details = new HashMap<>();
	private HashMap<String, Object> rs_sliders = new HashMap<>();
	private HashMap<String, Object> rs = new HashMap<>();
	private HashMap<String, Object> rs_settings = new HashMap<>();
	private HashMap<String, Object> rs_settings_response = new HashMap<>();
	private HashMap<String, Object> profile = new HashMap<>();
	private double position = 0;
	private HashMap<String, Object> rs_profile_info = new HashMap<>();
	private HashMap<String, Object> rs_match_data = new HashMap<>();
	private HashMap<String, Object> Match_Data = new HashMap<>();
	/**
	 * Shared between slide bindings: it is set from a slide's image key and then loaded. A slide
	 * without that key therefore shows the URL of the slide bound before it.
	 */
	private String Url = "";
	/**
	 * Set only from the launching intent's match_type. A non-empty value means the result list for
	 * that type was already requested, and the Results tab handler then clears it instead of
	 * loading BR SOLO.
	 */
	private String matchType = "";
	private HashMap<String, Object> rs_match = new HashMap<>();
	
	/**
	 * True for a first-page request, whose rows replace the list, and false for a follow-up page,
	 * whose rows are appended. It also decides how an "empty" reply is shown.
	 */
	private boolean RsLoad = false;
	/**
	 * The next page number to request. _Rs_Match_Request resets it to 1, and the result listener
	 * adds 1 only when a full page of 50 rows arrives.
	 */
	private double currentPage = 0;
	/**
	 * Stops the scroll listener from starting another page request until the current one answers
	 * or fails.
	 */
	private boolean isLoading = false;
	private HashMap<String, Object> Rs_Captain_maps = new HashMap<>();
	
	/**
	 * Set once a reply has fewer than 50 rows or is "empty". It stops further page loads until a
	 * new match type is chosen.
	 */
	private boolean isLastPage = false;
	private HashMap<String, Object> nexst = new HashMap<>();
	
	private TextView textview1;
	private TextView textview2;
	private TextView textview12;
	private ImageView imageview4;
	
	private TextView textview16;
	
	private AlertDialog Dialog;
	/**
	 * The match type for LIST9. initializeLogic sets it and puts the same text on textview8, so
	 * the label and the request stay in step.
	 */
	private String match9 = "";
	/**
	 * The tier thresholds and claim amounts below are stored as strings by initializeLogic. The
	 * profile listener's tier table holds the same numbers as literals and does not read these
	 * fields.
	 */
	private String uid = "";
	private String name = "";
	private String exp = "";
	private String vip = "";
	private String vip1exp = "";
	private String vip2exp = "";
	private String vip3exp = "";
	private String vip4exp = "";
	private String vip5exp = "";
	private String claim1 = "";
	private String claim2 = "";
	private String claim4 = "";
	private String claim5 = "";
	private String claim3 = "";
	private String vip6exp = "";
	private String vip7exp = "";
	private String claim6 = "";
	private String claim7 = "";
	private TextView textview13;
	private TextView claim;
	
	/**
	 * Slider data from the last slider response. Each response replaces it whole, and the timer
	 * reads its size to wrap SlideView.
	 */
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	/**
	 * Rows of the result list. ResultViewAdapter holds this same list object, so the listener
	 * clears and adds to it rather than assigning a new list; notifyDataSetChanged then shows the
	 * new rows.
	 */
	private ArrayList<HashMap<String, Object>> Rs_Captain = new ArrayList<>();
	/**
	 * History rows from the last My Matches response. Each response gets a new
	 * StatisticsViewAdapter over them.
	 */
	private ArrayList<HashMap<String, Object>> rs_match_response = new ArrayList<>();
	/**
	 * One Intent reused for every in-app navigation. setClass changes the target, and extras put
	 * by earlier uses stay on it.
	 */
	private Intent Rs_Intent = new Intent();
	/**
	 * A reused ACTION_VIEW intent for opening external links.
	 */
	private Intent rs_view = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// initialize must run first because initializeLogic uses the view fields, CRS and request
		// objects it assigns.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		// If storage read permission is already held, initializeLogic runs now. Otherwise it waits
		// for the permission result carrying request code 1000.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		} else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Setup runs whether the permission was granted or refused, because only the request code
		// is checked.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	/**
	 * Binds every view by id, creates the preferences handle, dialog builder and request objects,
	 * and installs the click and response listeners. It sends no requests itself.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		BG = findViewById(R.id.BG);
		Navigation = findViewById(R.id.Navigation);
		Scroll = findViewById(R.id.Scroll);
		ProfileBG = findViewById(R.id.ProfileBG);
		MatchBG = findViewById(R.id.MatchBG);
		ResultBG = findViewById(R.id.ResultBG);
		NestedScroll = findViewById(R.id.NestedScroll);
		HomeBG = findViewById(R.id.HomeBG);
		Elevation = findViewById(R.id.Elevation);
		NoticeBG = findViewById(R.id.NoticeBG);
		Bg1 = findViewById(R.id.Bg1);
		Bg9 = findViewById(R.id.Bg9);
		Bg17 = findViewById(R.id.Bg17);
		claim = findViewById(R.id.claim);
		ViewPage = findViewById(R.id.ViewPage);
		DotBG = findViewById(R.id.DotBG);
		RecyclerView = findViewById(R.id.RecyclerView);
		Notice = findViewById(R.id.Notice);
		Tv1 = findViewById(R.id.Tv1);
		Match3 = findViewById(R.id.Match3);
		Match4 = findViewById(R.id.Match4);
		Corner3 = findViewById(R.id.Corner3);
		Bg10 = findViewById(R.id.Bg10);
		Round3 = findViewById(R.id.Round3);
		Bg12 = findViewById(R.id.Bg12);
		Bg11 = findViewById(R.id.Bg11);
		ff_round3 = findViewById(R.id.ff_round3);
		Tv4 = findViewById(R.id.Tv4);
		Found3 = findViewById(R.id.Found3);
		Corner4 = findViewById(R.id.Corner4);
		Bg13 = findViewById(R.id.Bg13);
		Round4 = findViewById(R.id.Round4);
		Bg15 = findViewById(R.id.Bg15);
		Bg14 = findViewById(R.id.Bg14);
		ff_round4 = findViewById(R.id.ff_round4);
		Tv5 = findViewById(R.id.Tv5);
		Found4 = findViewById(R.id.Found4);
		Match5 = findViewById(R.id.Match5);
		linear1 = findViewById(R.id.linear1);
		Match6 = findViewById(R.id.Match6);
		linear5 = findViewById(R.id.linear5);
		linear12_vipbg = findViewById(R.id.linear12_vipbg);
		imageview4 = findViewById(R.id.imageview4);
		Corner5 = findViewById(R.id.Corner5);
		Bg18 = findViewById(R.id.Bg18);
		Round5 = findViewById(R.id.Round5);
		Bg19 = findViewById(R.id.Bg19);
		textview1 = findViewById(R.id.textview1);
		Corner6 = findViewById(R.id.Corner6);
		Bg21 = findViewById(R.id.Bg21);
		Round6 = findViewById(R.id.Round6);
		Bg22 = findViewById(R.id.Bg22);
		textview2 = findViewById(R.id.textview2);
		linear20 = findViewById(R.id.linear20);
		textview12 = findViewById(R.id.textview12);
		linear2 = findViewById(R.id.linear2);
		textview15 = findViewById(R.id.textview15);
		linear30 = findViewById(R.id.linear30);
		cardview13 = findViewById(R.id.cardview13);
		linear13 = findViewById(R.id.linear13);
		linear4 = findViewById(R.id.linear4);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		imageview2 = findViewById(R.id.imageview2);
		textview13 = findViewById(R.id.textview13);
		cardview14 = findViewById(R.id.cardview14);
		imageview1 = findViewById(R.id.imageview1);
		cardview15 = findViewById(R.id.cardview15);
		linear19 = findViewById(R.id.linear19);
		textview14 = findViewById(R.id.textview14);
		linear21 = findViewById(R.id.linear21);
		linear22 = findViewById(R.id.linear22);
		linear23 = findViewById(R.id.linear23);
		linear24 = findViewById(R.id.linear24);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		imageview3 = findViewById(R.id.imageview3);
		textview16 = findViewById(R.id.textview16);
		textview17 = findViewById(R.id.textview17);
		linear27 = findViewById(R.id.linear27);
		textview18 = findViewById(R.id.textview18);
		Progress = findViewById(R.id.Progress);
		textview19 = findViewById(R.id.textview19);
		linear28 = findViewById(R.id.linear28);
		textview20 = findViewById(R.id.textview20);
		Bg28 = findViewById(R.id.Bg28);
		cardview_rainbow1 = findViewById(R.id.cardview_rainbow1);
		Bg43 = findViewById(R.id.Bg43);
		cardview2 = findViewById(R.id.cardview2);
		Bg42 = findViewById(R.id.Bg42);
		cardview4 = findViewById(R.id.cardview4);
		Bg44 = findViewById(R.id.Bg44);
		cardview6 = findViewById(R.id.cardview6);
		Bg41 = findViewById(R.id.Bg41);
		cardview8 = findViewById(R.id.cardview8);
		Bg40 = findViewById(R.id.Bg40);
		cardview10 = findViewById(R.id.cardview10);
		Bg39 = findViewById(R.id.Bg39);
		cardview12 = findViewById(R.id.cardview12);
		Img1 = findViewById(R.id.Img1);
		Name = findViewById(R.id.Name);
		TotalBg = findViewById(R.id.TotalBg);
		Bg29 = findViewById(R.id.Bg29);
		Bg30 = findViewById(R.id.Bg30);
		Bg31 = findViewById(R.id.Bg31);
		Played = findViewById(R.id.Played);
		Tv18 = findViewById(R.id.Tv18);
		Balance = findViewById(R.id.Balance);
		Won = findViewById(R.id.Won);
		Tv19 = findViewById(R.id.Tv19);
		linear_rainbow1 = findViewById(R.id.linear_rainbow1);
		cardview1 = findViewById(R.id.cardview1);
		BgWallet = findViewById(R.id.BgWallet);
		Img2 = findViewById(R.id.Img2);
		Tv20 = findViewById(R.id.Tv20);
		Bg32 = findViewById(R.id.Bg32);
		linear6 = findViewById(R.id.linear6);
		cardview3 = findViewById(R.id.cardview3);
		BgWithdraw = findViewById(R.id.BgWithdraw);
		Img3 = findViewById(R.id.Img3);
		Tv21 = findViewById(R.id.Tv21);
		Bg33 = findViewById(R.id.Bg33);
		linear7 = findViewById(R.id.linear7);
		cardview5 = findViewById(R.id.cardview5);
		BgRefer = findViewById(R.id.BgRefer);
		Img4 = findViewById(R.id.Img4);
		Tv22 = findViewById(R.id.Tv22);
		Bg34 = findViewById(R.id.Bg34);
		linear8 = findViewById(R.id.linear8);
		cardview7 = findViewById(R.id.cardview7);
		BgProfile = findViewById(R.id.BgProfile);
		Img5 = findViewById(R.id.Img5);
		Tv23 = findViewById(R.id.Tv23);
		Bg36 = findViewById(R.id.Bg36);
		linear9 = findViewById(R.id.linear9);
		cardview9 = findViewById(R.id.cardview9);
		BgTop = findViewById(R.id.BgTop);
		Img6 = findViewById(R.id.Img6);
		Tv24 = findViewById(R.id.Tv24);
		Bg37 = findViewById(R.id.Bg37);
		linear10 = findViewById(R.id.linear10);
		cardview11 = findViewById(R.id.cardview11);
		BgDeveloper = findViewById(R.id.BgDeveloper);
		Img7 = findViewById(R.id.Img7);
		Tv25 = findViewById(R.id.Tv25);
		Bg38 = findViewById(R.id.Bg38);
		Logout = findViewById(R.id.Logout);
		Tv26 = findViewById(R.id.Tv26);
		Bg99 = findViewById(R.id.Bg99);
		LoadingView1 = findViewById(R.id.LoadingView1);
		FoundView1 = findViewById(R.id.FoundView1);
		StatisticsView = findViewById(R.id.StatisticsView);
		Xxx = findViewById(R.id.Xxx);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Tv27 = findViewById(R.id.Tv27);
		Bg24 = findViewById(R.id.Bg24);
		Result = findViewById(R.id.Result);
		LoadingView2 = findViewById(R.id.LoadingView2);
		ResultView = findViewById(R.id.ResultView);
		progressbar1 = findViewById(R.id.progressbar1);
		FoundView2 = findViewById(R.id.FoundView2);
		Tv10 = findViewById(R.id.Tv10);
		bg = findViewById(R.id.bg);
		hscroll1 = findViewById(R.id.hscroll1);
		linear11 = findViewById(R.id.linear11);
		LIST1 = findViewById(R.id.LIST1);
		LIST2 = findViewById(R.id.LIST2);
		LIST3 = findViewById(R.id.LIST3);
		LIST4 = findViewById(R.id.LIST4);
		LIST5 = findViewById(R.id.LIST5);
		LIST6 = findViewById(R.id.LIST6);
		LIST7 = findViewById(R.id.LIST7);
		LIST8 = findViewById(R.id.LIST8);
		LIST9 = findViewById(R.id.LIST9);
		textview3 = findViewById(R.id.textview3);
		textview4 = findViewById(R.id.textview4);
		textview5 = findViewById(R.id.textview5);
		textview6 = findViewById(R.id.textview6);
		textview7 = findViewById(R.id.textview7);
		textview11 = findViewById(R.id.textview11);
		textview10 = findViewById(R.id.textview10);
		textview9 = findViewById(R.id.textview9);
		textview8 = findViewById(R.id.textview8);
		Tv17 = findViewById(R.id.Tv17);
		Load2 = findViewById(R.id.Load2);
		Tv69 = findViewById(R.id.Tv69);
		Rs_Cd = new AlertDialog.Builder(this);
		CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
		rs_data = new RequestNetwork(this);
		rs_slider = new RequestNetwork(this);
		rs_setting = new RequestNetwork(this);
		profiles = new RequestNetwork(this);
		rs_match_result = new RequestNetwork(this);
		rs_match_history = new RequestNetwork(this);
		day = new RequestNetwork(this);
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// The item switch has no cases, so this listener only reports each selection as handled.
		// Tab behaviour comes from the listener that initializeLogic passes to
		// NexNavigationBar.setup.
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(MenuItem item) {
				switch (item.getItemId()) {
					
				}
				return true;
			}
		});
		
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageSelected(int position) {
				// Syncs both trackers to the page the user or the timer landed on, so the timer
				// continues from here. Building a new dots adapter rebinds every dot against the
				// new Position, so only this index is highlighted.
				Position = position;
				SlideView = position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				RecyclerView.smoothScrollToPosition(position);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		
		Notice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		Match3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				// Stores the chosen match type under match_type in CRS before starting the next
				// screen. commit writes it synchronously, and this activity finishes so Back does
				// not return to it.
				CRS.edit().putString("match_type", "LONE WOLF").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				// Same flow as the LONE WOLF tile, with type CSV2.
				CRS.edit().putString("match_type", "CSV2").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				// Same flow as the LONE WOLF tile, with type LUDO.
				CRS.edit().putString("match_type", "LUDO").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Match6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				// Same flow as the LONE WOLF tile, with type FREE MATCH.
				CRS.edit().putString("match_type", "FREE MATCH").commit();
				Rs_Intent.setClass(getApplicationContext(), FreefireActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Bg19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens the category screen without finishing, so Back returns to this screen.
				Rs_Intent.setClass(getApplicationContext(), CatagoryPowerbynexdeveActivity.class);
				startActivity(Rs_Intent);
			}
		});
		
		Bg22.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "COMING SOON ✅");
			}
		});
		
		BgWallet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), WalletActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgWithdraw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Shows a message and vibrates for 99 ms. The catch opens MoneyActivity with Type
				// WITHDRAW and Withdraw TRUE only if one of those calls throws.
				try {
					SketchwareUtil.showMessage(getApplicationContext(), "Coming Soon 💥💰💥");
					v.vibrate(99);
				} catch(Exception e) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					Rs_Intent.setClass(getApplicationContext(), MoneyActivity.class);
					Rs_Intent.putExtra("Type", "WITHDRAW");
					Rs_Intent.putExtra("Withdraw", "TRUE");
					startActivity(Rs_Intent);
					finish();
				}
			}
		});
		
		BgRefer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), ReferActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgProfile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), ProfileActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), RsLeaderboardActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				Rs_Intent.setClass(getApplicationContext(), DeveloperActivity.class);
				startActivity(Rs_Intent);
				finish();
			}
		});
		
		Logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Asks for confirmation first. YES writes lg as "false" and opens
				// RegistrationActivity, but this activity is not finished. NO only closes the
				// dialog.
				Rs_Cd.setMessage("Are You Sure?");
				Rs_Cd.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				Rs_Cd.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						CRS.edit().putString("lg", "false").commit();
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						Rs_Intent.setClass(getApplicationContext(), RegistrationActivity.class);
						startActivity(Rs_Intent);
					}
				});
				Rs_Cd.setCancelable(false);
				Rs_Cd.create().show();
			}
		});
		
		Tv10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		LIST1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Stops slide auto-advance, then restyles the nine filters with LIST1 selected;
				// the arguments are fill, ripple, corner radius, stroke width and stroke colour.
				// It then shows the Results panel in its loading state and requests page 1 of BR
				// SOLO.
				rs_timer.cancel();
				_RippleRound(LIST1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("BR SOLO");
			}
		});
		
		LIST2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST2 selected and type BR DUO.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("BR DUO");
			}
		});
		
		LIST3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST3 selected and type E-SPORTS PRO LEGEND.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("E-SPORTS PRO LEGEND");
			}
		});
		
		LIST4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST4 selected. Its type has two spaces after CS
				// and must match exactly, because the intent handling and ResultViewAdapter
				// compare the same string.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("CS  4 VS 4");
			}
		});
		
		LIST5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST5 selected and type LOSS TO WIN.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("LOSS TO WIN");
			}
		});
		
		LIST6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST6 selected and type 1 VS 1.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("1 VS 1");
			}
		});
		
		LIST7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST7 selected and type HEADSHOT CS 4 VS 4.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("HEADSHOT CS 4 VS 4");
			}
		});
		
		LIST8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST8 selected and type HEADSHOT LW 2 VS 2.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request("HEADSHOT LW 2 VS 2");
			}
		});
		
		LIST9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same sequence as LIST1, with LIST9 selected. Its type is read from match9 at
				// click time rather than written here.
				rs_timer.cancel();
				_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(LIST9, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				ResultBG.setVisibility(View.VISIBLE);
				LoadingView2.setVisibility(View.VISIBLE);
				ResultView.setVisibility(View.GONE);
				Scroll.setVisibility(View.GONE);
				MatchBG.setVisibility(View.GONE);
				ProfileBG.setVisibility(View.GONE);
				FoundView2.setVisibility(View.GONE);
				_Rs_Match_Request(match9);
			}
		});
		
		_fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Contact.startsWith("https://")) {
					rs_view.setAction(Intent.ACTION_VIEW);
					rs_view.setData(Uri.parse(Contact));
					startActivity(rs_view);
				}
			}
		});
		
		_rs_data_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		_rs_slider_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// Gson turns the JSON array into a list of maps, and requireNonNull throws on
					// a null result. The empty catch swallows that, so both adapters keep the
					// previous slides. On success both adapters are rebuilt on the new list, and
					// the dot strip is hidden when the list is empty.
					Slides = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
					ViewPage.setAdapter(new ViewPageAdapter(Slides));
					RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
					if (Slides.size() == 0) {
						RecyclerView.setVisibility(View.GONE);
					}
					else {
						RecyclerView.setVisibility(View.VISIBLE);
					}
				} catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		_rs_setting_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// The settings reply is one JSON object, and each key is handled only if
					// present. Any exception, such as bad JSON, a non-numeric vc or a missing
					// update_date, silently ends handling of the remaining keys, including
					// support_link.
					rs_settings_response.clear();
					rs_settings_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_settings_response.containsKey("notice")) {
						Notice.setText(rs_settings_response.get("notice").toString());
						CRS.edit().putString("notice", rs_settings_response.get("notice").toString()).commit();
					}
					if (rs_settings_response.containsKey("vc")) {
						// With Version "1.2" and vc "1.3", 1.2 < 1.3 opens a non-cancelable update
						// dialog. Otherwise, app_status "false" opens a non-cancelable closed
						// dialog, so that check runs only when vc is present and not newer.
						if (Double.parseDouble(Version) < Double.parseDouble(rs_settings_response.get("vc").toString())) {
							AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
							LayoutInflater inflater = getLayoutInflater();
							View dialogLayout = inflater.inflate(R.layout.update, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(dialogLayout);
							// These locals shadow the activity fields of the same names and refer
							// to views inside the update dialog layout.
							LinearLayout Bg1 = dialogLayout.findViewById(R.id.Bg1);
							TextView Tv5 = dialogLayout.findViewById(R.id.Tv5);
							TextView Tv4 = dialogLayout.findViewById(R.id.Tv4);
							TextView Tv2 = dialogLayout.findViewById(R.id.Tv2);
							TextView Update = dialogLayout.findViewById(R.id.Update);
							_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 10, 0, "#000000");
							Tv4.setText("New Version: V".concat(rs_settings_response.get("vc").toString()));
							Tv5.setText("Updated On: ".concat(rs_settings_response.get("update_date").toString()));
							_RippleRound(Update, "#FF9800", "#FFCC80", 20, 0, "#000000");
							Update.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										// Tries the in-app installer first. If it throws,
										// update_link is opened with ACTION_VIEW instead.
										NexApkInstaller.startUpdate(HomeActivity.this,rs_settings_response.get("update_link").toString());
									} catch (Exception e) {
										rs_view.setAction(Intent.ACTION_VIEW);
										rs_view.setData(Uri.parse(rs_settings_response.get("update_link").toString()));
										startActivity(rs_view);
									}
								}
							});
							dialog.setCancelable(false);
							dialog.show();
						}
						else {
							if (rs_settings_response.containsKey("app_status")){
								if (rs_settings_response.get("app_status").toString().equals("false")) {
									AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).create();
									LayoutInflater inflater = getLayoutInflater();
									View dialogLayout = inflater.inflate(R.layout.closed, null);
									dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
									dialog.setView(dialogLayout);
									// These locals shadow activity fields and refer to views
									// inside the closed dialog layout. The dialog cannot be
									// cancelled, so it has no way to close.
									LinearLayout Bg1 = dialogLayout.findViewById(R.id.Bg1);
									TextView Tv2 = dialogLayout.findViewById(R.id.Tv2);
									TextView Tv3 = dialogLayout.findViewById(R.id.Tv3);
									_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 10, 0, "#000000");
									dialog.setCancelable(false);
									dialog.show();
								}
							}
						}
					}
					if (rs_settings_response.containsKey("support_link")) {
						// Kept both in memory for _fab and in CRS under support_link.
						Contact = rs_settings_response.get("support_link").toString();
						CRS.edit().putString("support_link", rs_settings_response.get("support_link").toString()).commit();
					}
				} catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		_profiles_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders){
				try {
					// A null or empty reply shows a message and returns before any view or cached
					// value is touched.
					rs_profile_info.clear();
					rs_profile_info = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (rs_profile_info == null || rs_profile_info.isEmpty()) {
						rs_profile_info = new HashMap<>();
						SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
						return;
					}
					// Display UID built from a seed of the signed-in account, so each account keeps its own on every run
					Random random = new Random(CRS.getString("em", "").hashCode());
					// Builds rsm plus ten digits. After digit i it appends a letter when (i+1) is
					// divisible by a fresh draw between 1 and 3, so a draw of 1 always adds a
					// letter. The result is 13 to 23 characters, and the same seed always gives
					// the same text.
					StringBuilder sb = new StringBuilder("rsm");
					int length = 10;
					for (int i =0; i < length; i++) {
						sb.append(random.nextInt(10));
						if ((i + 1) % (random.nextInt(3) + 1) == 0) {
							char randomChar = (char) ('A' + random.nextInt(26));
							sb.append(randomChar);
						}
					}
					// This local uid shadows the field of the same name. It is cached in CRS and
					// shown in textview16 further down.
					String uid = sb.toString();
					CRS.edit().putString("uid", uid).commit();
					if (rs_profile_info.containsKey("name") && rs_profile_info.get("name") != null) {
						String name = rs_profile_info.get("name").toString();
						Name.setText(name);
						CRS.edit().putString("name", name).commit();
					}
					if (rs_profile_info.containsKey("total_play") && rs_profile_info.get("total_play") != null) {
						try {
							// Gson gives numbers as Double, so the value is reparsed from its
							// text. The pattern #,###,### groups thousands and drops decimals, so
							// 1234.0 becomes 1,234. A non-numeric value shows and caches 0.
							double totalPlay = Double.parseDouble(rs_profile_info.get("total_play").toString());
							DecimalFormat df = new DecimalFormat("#,###,###");
							String formattedAmount = df.format(totalPlay);
							Played.setText(formattedAmount);
							CRS.edit().putString("total_play", formattedAmount).commit();
						} catch (Exception e) {
							Played.setText("0");
							CRS.edit().putString("total_play", "0").commit();
						}
					}
					if (rs_profile_info.containsKey("winning") && rs_profile_info.get("winning") != null) {
						try {
							// Same parsing and formatting as total_play, applied to winning and
							// cached under winning.
							double winning = Double.parseDouble(rs_profile_info.get("winning").toString());
							DecimalFormat df = new DecimalFormat("#,###,###");
							String formattedAmount = df.format(winning);
							Won.setText(formattedAmount);
							CRS.edit().putString("winning", formattedAmount).commit();
						} catch (Exception e) {
							Won.setText("0");
							CRS.edit().putString("winning", "0").commit();
						}
					}
					// The total balance is balance plus winning: balance 250 and winning 1000 give
					// 1250, shown and cached as BDT 1,250. Both keys must be present and non-null,
					// or Balance keeps its previous text.
					if (rs_profile_info.containsKey("balance") && rs_profile_info.containsKey("winning") && rs_profile_info.get("balance") != null && rs_profile_info.get("winning") != null) {
						try {
							String stringValue1 = rs_profile_info.get("balance").toString();
							String stringValue2 = rs_profile_info.get("winning").toString();
							double doubleValue1 = Double.parseDouble(stringValue1);
							double doubleValue2 = Double.parseDouble(stringValue2);
							double result = doubleValue1 + doubleValue2;
							DecimalFormat df = new DecimalFormat("#,###,###");
							String formattedTotalBalance = df.format(result);
							String totalBalanceText = "BDT " + formattedTotalBalance;
							Balance.setText(totalBalanceText);
							CRS.edit().putString("total_balance", totalBalanceText).commit();
						} catch (Exception e) {
							Balance.setText("BDT 0");
							CRS.edit().putString("total_balance", "BDT 0").commit();
						}
					}
					if (rs_profile_info.containsKey("vip") && rs_profile_info.get("vip") != null) {
						// vip and exp are only cached here. The tier block below reads them back
						// from CRS.
						String vip = rs_profile_info.get("vip").toString();
						CRS.edit().putString("vip", vip).commit();
					}
					if (rs_profile_info.containsKey("exp") && rs_profile_info.get("exp") != null){
						String exp = rs_profile_info.get("exp").toString();
						CRS.edit().putString("exp",exp).commit();
					}
					
					// Reading back from CRS means a reply without vip or exp reuses the values
					// cached from an earlier reply. The tier name picks the claim amount, VIP
					// label, EXP cap and badge; an unknown or missing name falls to VIP-0, cap 0,
					// name NONE and the vip1 badge.
					try {
						int exp = 0;
						int vipExp = 0;
						String vip = "";
						String claim = "0";
						String name = "";
						int getImage = R.drawable.vip1;
						try {
							// exp may arrive as "850.0", so it is parsed as a double and
							// truncated. A value that does not parse leaves exp at 0.
							exp = (int) Double.parseDouble(CRS.getString("exp", "0"));
						} catch(Exception e) {
							
						}
						vip = CRS.getString("vip", "");
						if (vip.equalsIgnoreCase("BRONZE")) {
							claim = "30";
							vip = "VIP-1";
							vipExp = 120;
							name = "BRONZE";
							getImage = R.drawable.vip1;
						} else if (vip.equalsIgnoreCase("SILVER")) {
							claim = "50";
							vip = "VIP-2";
							vipExp = 300;
							name = "SILVER";
							getImage = R.drawable.vip2;
						} else if (vip.equalsIgnoreCase("GOLD")) {
							claim = "100";
							vip = "VIP-3";
							vipExp = 700;
							name = "GOLD";
							getImage = R.drawable.vip3;
						} else if (vip.equalsIgnoreCase("PLATINUM")) {
							claim = "120";
							vip = "VIP-4";
							vipExp = 1000;
							name = "PLATINUM";
							getImage = R.drawable.vip4;
						} else if (vip.equalsIgnoreCase("DIAMOND")) {
							claim = "220";
							vip = "VIP-5";
							vipExp = 1800;
							name = "DIAMOND";
							getImage = R.drawable.vip5;
						} else if (vip.equalsIgnoreCase("HEROIC")) {
							claim = "350";
							vip = "VIP-6";
							vipExp = 2500;
							name = "HEROIC";
							getImage = R.drawable.vip6;
						} else if (vip.equalsIgnoreCase("GRANDMASTER")) {
							claim = "1000";
							vip = "VIP-7";
							vipExp = 5000;
							name = "GRANDMASTER";
							getImage = R.drawable.vip7;
						} else {
							vip = "VIP-0";
							vipExp = 0;
							name = "NONE";
						}
						// Progress is clamped to the cap. A GOLD user with exp 850 gets max 700
						// and progress 700, while the label still reads 850/700 EXP. A cap of 0
						// forces progress to 0.
						Progress.setMax(vipExp);
						if (vipExp == 0) {
							Progress.setProgress(0);
						} else {
							Progress.setProgress(Math.min(exp, vipExp));
						}
						textview18.setText(name);
						textview19.setText(exp + "/" + vipExp + " EXP");
						textview20.setText(vipExp + " EXP CAN BE LEVELED UP");
						textview13.setText(vip);
						// The qualifier is needed because the local String claim shadows the
						// TextView field claim.
						HomeActivity.this.claim.setText(claim);
						textview16.setText("NAME : " + CRS.getString("name", "N/A") + "\nUID :- " + uid + "\nVIP :- " + name);
						imageview1.setImageResource(getImage);
						String status = rs_profile_info.containsKey("status") && rs_profile_info.get("status") != null ? rs_profile_info.get("status").toString() : "";
						// A status of Ban, in any letter case, opens a non-cancelable dialog. Its
						// only button calls finishAffinity, which closes every activity below this
						// one in the task.
						if (status.equalsIgnoreCase("Ban")) {
							Dialog = new AlertDialog.Builder(HomeActivity.this).create();
							LayoutInflater inflater = getLayoutInflater();
							View dialogLayout = inflater.inflate(R.layout.ban, null);
							Dialog.setView(dialogLayout);
							LinearLayout BG1 = dialogLayout.findViewById(R.id.BG1);
							LinearLayout B1 = dialogLayout.findViewById(R.id.B1);
							TextView Name = dialogLayout.findViewById(R.id.Name);
							String userName = rs_profile_info.containsKey("name") && rs_profile_info.get("name") != null
							? rs_profile_info.get("name").toString()
							: "User";
							Name.setText("Dear, " + userName);
							_RippleRound(BG1, "#FFFFFF", "#9E9E9E", 6, 0, "#FFFFFF");
							_RippleRound(B1, "#2196F3", "#FFFFFF", 4, 0, "#FFFFFF");
							B1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									finishAffinity();
								}
							});
							Dialog.setCancelable(false);
							Dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							Dialog.show();
						}
					} catch(Exception e) {
						
					}
					} catch(Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		_rs_match_result_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				try {
					// A literal "empty" body means there are no more rows, so paging stops either
					// way.
					if (_response.equals("empty")) {
						isLastPage = true;
						// On a follow-up page the footer spinner is hidden and the rows already
						// shown stay. On a first page the not-found view replaces the loading
						// view.
						if (!RsLoad) {
							progressbar1.setVisibility(View.GONE);
							return;
						}
						ResultBG.setVisibility(View.VISIBLE);
						FoundView2.setVisibility(View.VISIBLE);
						LoadingView2.setVisibility(View.GONE);
						ResultView.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						progressbar1.setVisibility(View.GONE);
						return;
					}
					// First-page replies drop the old rows, and later pages append to them.
					if (RsLoad) {
						Match_Data.clear();
						Rs_Captain.clear();
					}
					JSONArray jsonArray = new JSONArray(_response);
					// Pages hold up to 50 rows. For example, page 1 with 50 rows moves currentPage
					// to 2, and a later reply of 30 rows marks the last page, so the scroll
					// listener stops asking.
					if (jsonArray.length() < 50) {
						isLastPage = true;
					} else {
						currentPage++;
					}
					for (int i = 0; i< jsonArray.length(); i++) {
						JSONObject item = jsonArray.getJSONObject(i);
						// A new map is made per row, so each list entry is distinct. getString
						// throws JSONException when a key is missing, and the catch reports that
						// as invalid data without showing any of the page.
						Match_Data = new HashMap<>();
						Match_Data.put("id", item.getString("id"));
						Match_Data.put("title", item.getString("title"));
						Match_Data.put("time", item.getString("time"));
						Match_Data.put("date", item.getString("date"));
						Match_Data.put("perkill", item.getString("perkill"));
						Match_Data.put("ef", item.getString("ef"));
						Match_Data.put("et", item.getString("et"));
						Match_Data.put("tp", item.getString("tp"));
						Match_Data.put("total_players", item.getString("total_players"));
						Match_Data.put("map", item.getString("map"));
						Match_Data.put("matchkey", item.getString("matchkey"));
						Match_Data.put("tj", item.getString("tj"));
						Match_Data.put("match_type", item.getString("match_type"));
						Match_Data.put("pd", item.getString("pd"));
						Match_Data.put("v", item.getString("v"));
						Match_Data.put("status", item.getString("status"));
						Match_Data.put("roomid", item.getString("roomid"));
						Match_Data.put("roompass", item.getString("roompass"));
						Rs_Captain.add(Match_Data);
					}
					// The first reply attaches an adapter over Rs_Captain. Later replies only
					// notify it, because it already holds the same list object, and they release
					// isLoading so the next page can load.
					if (ResultView.getAdapter() == null) {
						ResultView.setAdapter(new ResultViewAdapter(Rs_Captain));
					}  else {
						ResultView.getAdapter().notifyDataSetChanged();
						isLoading = false;
						progressbar1.setVisibility(View.GONE);
					}
					ResultBG.setVisibility(View.VISIBLE);
					ResultView.setVisibility(View.VISIBLE);
					FoundView2.setVisibility(View.GONE);
					LoadingView2.setVisibility(View.GONE);
					Scroll.setVisibility(View.GONE);
					MatchBG.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
					progressbar1.setVisibility(View.GONE);
					} catch(Exception e) {
					LoadingView2.setVisibility(View.GONE);
					progressbar1.setVisibility(View.GONE);
					isLoading = false;
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				LoadingView2.setVisibility(View.GONE);
				progressbar1.setVisibility(View.GONE);
				isLoading = false;
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_rs_match_history_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders){
				try {
					// "empty" means the user has no match history. The My Matches panel then shows
					// its not-found view.
					if (_response.equals("empty")) {
						MatchBG.setVisibility(View.VISIBLE);
						FoundView1.setVisibility(View.VISIBLE);
						LoadingView1.setVisibility(View.GONE);
						StatisticsView.setVisibility(View.GONE);
						Scroll.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						return;
					}
					rs_match_response.clear();
					// Each reply replaces the list and gets a new adapter. A null parse throws in
					// requireNonNull, and the catch hides the loading view with an invalid-data
					// message.
					rs_match_response = Objects.requireNonNull(new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
					StatisticsView.setAdapter(new StatisticsViewAdapter(rs_match_response));
					MatchBG.setVisibility(View.VISIBLE);
					StatisticsView.setVisibility(View.VISIBLE);
					FoundView1.setVisibility(View.GONE);
					LoadingView1.setVisibility(View.GONE);
					Scroll.setVisibility(View.GONE);
					ResultBG.setVisibility(View.GONE);
					ProfileBG.setVisibility(View.GONE);
				} catch(Exception e) {
					LoadingView1.setVisibility(View.GONE);
					SketchwareUtil.showMessage(getApplicationContext(), "Invalid response data");
				}
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				LoadingView1.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
			}
		};
		
		_day_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
				// The response body is not read; any reply opens the notice dialog. The
				// isFinishing guard stops a dialog being shown for an activity that is already
				// closing.
				if (isFinishing()) {
					return;
				}
				Dialog dialog = new Dialog(HomeActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				
				View dialogView = getLayoutInflater().inflate(R.layout.notice, null);
				dialog.setContentView(dialogView);
				if (dialog.getWindow() != null) {
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}
				ImageView imageview1 = dialogView.findViewById(R.id.imageview1);
				ImageView imageview2 = dialogView.findViewById(R.id.imageview2);
				ImageView imageview3 = dialogView.findViewById(R.id.imageview_left);
				ImageView imageview4 = dialogView.findViewById(R.id.imageview_right);
				ImageView imageview5 = dialogView.findViewById(R.id.imageview_close);

				TextView textview1 = dialogView.findViewById(R.id.textview1);
				TextView textview2 = dialogView.findViewById(R.id.textview2);

				LinearLayout linear_colorfull = dialogView.findViewById(R.id.linear_colorfull);
				LinearLayout bg = dialogView.findViewById(R.id.MainBG);

				CardView cardview_img1 = dialogView.findViewById(R.id.cardview_img1);
				CardView cardview_img2 = dialogView.findViewById(R.id.cardview_img2);

				bg.setBackgroundColor(Color.TRANSPARENT);

				NexColorFullLinear.start(2000, linear_colorfull);
				NexColorFullLinear.startTextAnimation(2000, textview1, textview2);
				
				// The dialog opens on the first image card. The right arrow switches to the second
				// card, and the left arrow switches back.
				cardview_img1.setVisibility(View.VISIBLE);
				cardview_img2.setVisibility(View.GONE);
				imageview4.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						cardview_img1.setVisibility(View.GONE);
						cardview_img2.setVisibility(View.VISIBLE);
					}
				});
				
				imageview3.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						cardview_img1.setVisibility(View.VISIBLE);
						cardview_img2.setVisibility(View.GONE);
					}
				});
				
				imageview1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_tournament_channel"));
						startActivity(intent);
					}
				});
				
				imageview2.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						String shareText;
						String appname = getString(R.string.app_name);
						shareText = "\n" + "Interested to play Tournaments? Want to make some cash out of it?? Try out " + appname + ", an eSports Platform. Join Daily Matches & Get Rewards. Just Download the " + appname + "\n" + "Android App & Register and Prove your Skills" + "\n\nDownload Link: https://tournament.example\nPromo Code: " ;
						// Shares the text built above through the system chooser as plain text.
						Intent intent = new Intent(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_TEXT, shareText);
						intent.setType("text/plain");
						startActivity(Intent.createChooser(intent, "Share via"));
					}
				});
				
				imageview5.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						dialog.dismiss();
					}
				});
				
				// Unlike the update, closed and ban dialogs, this one closes on Back or on a touch
				// outside it.
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(true);
				dialog.show();
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
	}
	
	/**
	 * Runs once permission handling is settled. It styles the screen, starts the slider request
	 * and timer, and builds the navigation tabs. It then applies a Type extra from the launching
	 * intent, sends the count and settings requests, shows cached profile values and installs
	 * paging on the result list.
	 */
	private void initializeLogic() {
		_HomeUi();
		// The slider must start before the intent handling below, because a performed filter click
		// cancels rs_timer, which _ImagesSliders creates.
		_ImagesSliders();
		vip1exp = "120";
		claim1 = "30";
		vip2exp = "300";
		claim2 = "50";
		vip3exp = "700";
		claim3 = "100";
		vip4exp = "1000";
		claim4 = "120";
		vip5exp = "1800";
		claim5 = "220";
		vip6exp = "2500";
		claim6 = "350";
		vip7exp = "5000";
		claim7 = "1000";
		match9 = "PRO SURVIVOR SOLO";
		textview8.setText("PRO SURVIVOR SOLO");
		// The listener returns true for every touch, so it consumes them before Scroll's own touch
		// handling.
		Scroll.setOnTouchListener((v, event) -> true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			// Lets content draw under a transparent status bar and asks for dark status-bar icons.
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		try {
			// Tab ids 0 to 3 match the position values handled by the listener and the ids passed
			// to setSelectedItemId elsewhere.
			Navigation.getMenu().clear();
			Navigation.getMenu().add(Menu.NONE, 0, Menu.NONE, "Play").setIcon(R.drawable.play);
			Navigation.getMenu().add(Menu.NONE, 1, Menu.NONE, "My Matches").setIcon(R.drawable.my_matches);
			Navigation.getMenu().add(Menu.NONE, 2, Menu.NONE, "Results").setIcon(R.drawable.results);
			Navigation.getMenu().add(Menu.NONE, 3, Menu.NONE, "Profile").setIcon(R.drawable.profile);
			NexNavigationBar.setup(this, Navigation, new NexNavigationBar.OnTabChangedListener() {
				@Override
				public void onTabSelected(int position) {
					if (position == 0) {
						Scroll.setVisibility(View.VISIBLE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						Scroll.scrollTo(0, 0);
						// The Play tab scrolls back to the top and sends the same count request as
						// _Request.
						HashMap<String, Object> req_map = new HashMap<>();
						req_map.put("email", CRS.getString("em", ""));
						req_map.put("password", CRS.getString("pw", ""));
						req_map.put("did", CRS.getString("did", ""));
						req_map.put("action", "count");
						rs_data.setParams(req_map, RequestNetworkController.REQUEST_PARAM);
						rs_data.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_data_request_listener);
					}
					else if (position == 1) {
						MatchBG.setVisibility(View.VISIBLE);
						LoadingView1.setVisibility(View.VISIBLE);
						Scroll.setVisibility(View.GONE);
						StatisticsView.setVisibility(View.GONE);
						FoundView1.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						// The My Matches tab shows its loading state and asks match_history.php
						// for this account's matches.
						HashMap<String, Object> req_map = new HashMap<>();
						req_map.put("email", CRS.getString("em", ""));
						req_map.put("password", CRS.getString("pw", ""));
						req_map.put("did", CRS.getString("did", ""));
						rs_match_history.setParams(req_map, RequestNetworkController.REQUEST_PARAM);
						rs_match_history.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_history.php"), "", _rs_match_history_request_listener);
					}
					else if (position == 2) {
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.VISIBLE);
						ProfileBG.setVisibility(View.GONE);
						LoadingView2.setVisibility(View.VISIBLE);
						FoundView2.setVisibility(View.GONE);
						ResultView.setVisibility(View.GONE);
						// An empty matchType means nothing was preselected, so BR SOLO is
						// highlighted and loaded. A non-empty one was already requested through a
						// performed filter click, so it is only cleared, which lets a later visit
						// to this tab load BR SOLO again.
						if (matchType.equals("")) {
							_RippleRound(LIST1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
							_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
							_Rs_Match_Request("BR SOLO");
						}
						else {
							matchType = "";
						}
					}
					else if (position == 3) {
						Scroll.setVisibility(View.GONE);
						MatchBG.setVisibility(View.GONE);
						ResultBG.setVisibility(View.GONE);
						ProfileBG.setVisibility(View.VISIBLE);
					}
				}
			});
			
			} catch(Exception e) {
			// If setup throws, the four items are added again on a black bar with untinted icons.
			Navigation.setBackgroundColor(Color.BLACK);
			Navigation.getMenu().add(Menu.NONE, 0, Menu.NONE, "Play").setIcon(R.drawable.play);
			Navigation.getMenu().add(Menu.NONE, 1, Menu.NONE, "My Matches").setIcon(R.drawable.my_matches);
			Navigation.getMenu().add(Menu.NONE, 2, Menu.NONE, "Results").setIcon(R.drawable.results);
			Navigation.getMenu().add(Menu.NONE, 3, Menu.NONE, "Profile").setIcon(R.drawable.profile);
			Navigation.setItemIconTintList(null);
		}
		textview16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		textview13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		_fab.setImageTintList(null);
		// 54 dp is converted to pixels, and adding 0.5 rounds: a density of 2.0 gives 108.5,
		// stored as 108.
		_fab.setMaxImageSize((int)(54 * getResources().getDisplayMetrics().density + 0.5f));
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8A0303")));
		_fab.setCompatElevation(15f);
		Scroll.setVerticalScrollBarEnabled(false);
		StatisticsView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setNestedScrollingEnabled(false);
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(Load2, "#48454E");
		_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		Bg28.setElevation(5);
		Elevation.setElevation(5);
		Tv1.setTextSize(15);
		// The dot strip stays hidden until a non-empty slider reply shows it, and all loading
		// indicators start hidden.
		RecyclerView.setVisibility(View.GONE);
		LoadingView1.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		progressbar1.setVisibility(View.GONE);
		
		if (getIntent().hasExtra("Type")) {
			String Types = getIntent().getStringExtra("Type");
			// The extra is removed once read, so it is not applied again if this path runs again
			// for the same intent.
			getIntent().removeExtra("Type");
			// Exactly one panel becomes visible when Type is PLAY, MY_MATCH, RESULT or ME. Any
			// other value hides all four.
			Scroll.setVisibility(Types.equals("PLAY") ? View.VISIBLE : View.GONE);
			MatchBG.setVisibility(Types.equals("MY_MATCH") ? View.VISIBLE : View.GONE);
			ResultBG.setVisibility(Types.equals("RESULT") ? View.VISIBLE : View.GONE);
			ProfileBG.setVisibility(Types.equals("ME") ? View.VISIBLE : View.GONE);
			switch (Types) {
				case "PLAY":
				Navigation.setSelectedItemId(0);
				break;
				case "MY_MATCH":
				Navigation.setSelectedItemId(1);
				break;
				case "RESULT":
				// A known match_type performs the matching filter click, which requests that list.
				// matchType stays set, so the Results tab handler does not load BR SOLO over it.
				// An unmatched value clicks nothing.
				if (getIntent().hasExtra("match_type")) {
					matchType = getIntent().getStringExtra("match_type");
					if (matchType.equals("BR SOLO")) {
						LIST1.performClick();
					} else if (matchType.equals("BR DUO")) {
						LIST2.performClick();
					} else if (matchType.equals("E-SPORTS PRO LEGEND")) {
						LIST3.performClick();
					} else if (matchType.equals("CS  4 VS 4")) {
						LIST4.performClick();
					} else if (matchType.equals("LOSS TO WIN")) {
						LIST5.performClick();
					} else if (matchType.equals("1 VS 1")) {
						LIST6.performClick();
					} else if (matchType.equals("HEADSHOT CS 4 VS 4")) {
						LIST7.performClick();
					} else if (matchType.equals("HEADSHOT LW 2 VS 2")) {
						LIST8.performClick();
					} else if (matchType.equals(match9)) {
						LIST9.performClick();
					}
				}
				Navigation.setSelectedItemId(2);
				break;
				case "ME":
				Navigation.setSelectedItemId(3);
				break;
			}
		}
		_Request();
		
		_Save_Data();
		// Version is assigned after _Request sends the settings request. The settings listener
		// reads it only when the reply is handled.
		Version = "1.2";
		isLoading = false;
		// When the list cannot scroll further down, the next page is requested. isLoading and
		// isLastPage prevent a duplicate or a needless request while one is pending or the list is
		// complete.
		ResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if (!isLoading && !isLastPage) {
					if (!recyclerView.canScrollVertically(1)) {
						isLoading = true;
						progressbar1.setVisibility(View.VISIBLE);
						_Rs_More_Item_Load();
					}
				}
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Back is ignored while either panel is loading.
		if (LoadingView1.getVisibility() == View.VISIBLE || LoadingView2.getVisibility() == View.VISIBLE) {
			return;
		}
		// On the Play panel, Back asks before closing every activity in the task. On any other
		// panel it switches to the Play tab instead.
		if (Scroll.getVisibility() == View.VISIBLE) {
			Rs_Cd.setTitle("Exit App");
			Rs_Cd.setMessage("Are you sure want to exit");
			Rs_Cd.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			Rs_Cd.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					finishAffinity();
				}
			});
			Rs_Cd.create().show();
			}else {
			Navigation.setSelectedItemId(0);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Each start refreshes the profile from profile_informations.php and requests the notice,
		// whose reply opens the notice dialog. The animations are started again here as well.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		profile = new HashMap<>();
		profile.put("email", CRS.getString("em", ""));
		profile.put("password", CRS.getString("pw", ""));
		profile.put("did", CRS.getString("did", ""));
		profile.put("type", "details");
		profiles.setParams(profile, RequestNetworkController.REQUEST_PARAM);
		profiles.startRequestNetwork("POST", CRS.getString("ud", "").concat("profile_informations.php"), "", _profiles_request_listener);
		profile.clear();
		day.startRequestNetwork("GET", CRS.getString("ud", "").concat("notifi1.py"), "", _day_request_listener);

		NexRainBowLinear.start(1000, Match3, Match4, Match5, Match6, linear_rainbow1, linear6, linear7, linear8, linear9, linear10, Logout);
		NexRainBowLinear.startTextAnimation(1000, Tv1, Tv10, textview1, textview2, textview12, Xxx);
		NexCircleImage360r.animate(4000, ff_round3, ff_round4);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the slider task and the shared Timer. The text-to-voice helper is destroyed inside
		// a try, so a failure there does not break shutdown.
		rs_timer.cancel();
		_timer.cancel();
		try {
			NexAutoTextToVoice.destroy();
		} catch(Exception e) {
			
		}
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The slider stops while the screen is not visible. onRestart starts a new task.
		rs_timer.cancel();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// A cancelled TimerTask cannot be scheduled again, so this call builds a new one, and it
		// also reloads the slides.
		_ImagesSliders();
	}
	public void _HomeUi () {
		// Each match tile gets a solid background whose corner radius is copied from its CardView,
		// so tile and card corners match.
		float radius3 = Corner3.getRadius();
		GradientDrawable drawable3 = new GradientDrawable();
		drawable3.setColor(Color.parseColor("#FF546F7A"));
		drawable3.setCornerRadius(radius3);
		Match3.setBackground(drawable3);
		float radius4 = Corner4.getRadius();
		GradientDrawable drawable4 = new GradientDrawable();
		drawable4.setColor(Color.parseColor("#FF546F7A"));
		drawable4.setCornerRadius(radius4);
		Match4.setBackground(drawable4);
		float radius5 = Corner5.getRadius();
		GradientDrawable drawable5 = new GradientDrawable();
		drawable5.setColor(Color.parseColor("#FF546F7A"));
		drawable5.setCornerRadius(radius5);
		Match5.setBackground(drawable5);
		float radius6 = Corner6.getRadius();
		GradientDrawable drawable6 = new GradientDrawable();
		drawable6.setColor(Color.parseColor("#FF546F7A"));
		drawable6.setCornerRadius(radius6);
		Match6.setBackground(drawable6);
		// 5.5 dp is converted to pixels and rounded: a density of 3.0 gives 16.5 + 0.5, stored as
		// 17.
		int padding = (int) (5.5f * getResources().getDisplayMetrics().density + 0.5f);
		Match3.setPadding(padding, padding, padding,padding);
		Match4.setPadding(padding, padding, padding,padding);
		Match5.setPadding(padding, padding, padding,padding);
		Match6.setPadding(padding, padding, padding,padding);
		int[] colors = {Color.parseColor("#000000"), Color.parseColor("#000000")};
		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		// The eight values are x,y radius pairs for top-left, top-right, bottom-right and
		// bottom-left, so only the bottom corners are rounded by 15 px.
		gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 15, 15, 15, 15});
		gradientDrawable.setStroke(0, Color.parseColor("#000000"));
		Elevation.setElevation(8);
		Elevation.setBackground(gradientDrawable);
		_NoticeScrolling(Notice);
		ResultView.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		FoundView2.setVisibility(View.GONE);
		
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Notice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Xxx.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv20.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv21.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv22.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv23.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Tv25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
		Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Won.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Played.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
		Tv69.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
	}
	
	public void _NoticeScrolling (final TextView _textview) {
		// A marquee scrolls only when the text is on a single line and the view is selected, so
		// all three settings are needed.
		_textview.setSingleLine(true);
		_textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textview.setSelected(true);
	}
	
	public void _ProgressColors (final ProgressBar _progressbar, final String _color) {
		// SRC_IN replaces the indeterminate drawable's colour with the given one while keeping its
		// shape.
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Builds a fill with rounded corners and a stroke, then wraps it in a RippleDrawable so taps
	 * show the ripple colour. The stroke colour may be given with or without a leading # because
	 * the # is removed and added back.
	 */
	public void _RippleRound (final View _view, final String _color, final String _ripple, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable n = new android.graphics.drawable.GradientDrawable();
		n.setColor(Color.parseColor(_color));
		n.setCornerRadius((float)_round);
		n.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		// A ColorStateList with one empty state set matches every state. Masking with 0xffffffff
		// leaves the parsed colour unchanged.
		android.graphics.drawable.RippleDrawable r = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xffffffff & Color.parseColor(_ripple)}), n, null);
		_view.setBackground(r);
	}
	
	
	public void _ImagesSliders () {
		// A horizontal layout manager lays the dots out in a row.
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RecyclerView.setHasFixedSize(true);
		rs_sliders = new HashMap<>();
		rs_sliders.put("email", CRS.getString("em", ""));
		rs_sliders.put("password", CRS.getString("pw", ""));
		rs_sliders.put("did", CRS.getString("did", ""));
		rs_sliders.put("action", "slider");
		rs_slider.setParams(rs_sliders, RequestNetworkController.REQUEST_PARAM);
		// Requests the slider list from home_informations.php with action slider. The listener
		// rebuilds both adapters when the reply arrives.
		rs_slider.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_slider_request_listener);
		rs_sliders.clear();
		try {
			Position = 0;
			SlideView = 0;
			// Each run shows page SlideView on the UI thread, then advances it and wraps it at the
			// slide count. With 3 slides the pages go 0, 1, 2, 0, and so on.
			rs_timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ViewPage.setCurrentItem((int)SlideView);
							SlideView++;
							if (SlideView==Slides.size()) {
								SlideView = 0;
							}
						}
					});
				}
			};
			// The first advance comes 3 s after the call, then one every 3 s.
			_timer.scheduleAtFixedRate(rs_timer, 3000, 3000);
			} catch(Exception e) {
			
		}
	}
	
	/**
	 * Sends two requests: the count request to home_informations.php and the settings request,
	 * whose reply carries the notice, version check, app status and support link.
	 */
	public void _Request () {
		rs_all_details = new HashMap<>();
		rs_all_details.put("email", CRS.getString("em", ""));
		rs_all_details.put("password", CRS.getString("pw", ""));
		rs_all_details.put("did", CRS.getString("did", ""));
		rs_all_details.put("action", "count");
		rs_data.setParams(rs_all_details, RequestNetworkController.REQUEST_PARAM);
		rs_data.startRequestNetwork("POST", CRS.getString("ud", "").concat("home_informations.php"), "", _rs_data_request_listener);
		rs_all_details.clear();
		
		
		rs_all_details.clear();
		rs_settings = new HashMap<>();
		rs_settings.put("email", CRS.getString("em", ""));
		rs_settings.put("password", CRS.getString("pw", ""));
		rs_settings.put("did", CRS.getString("did", ""));
		rs_setting.setParams(rs_settings, RequestNetworkController.REQUEST_PARAM);
		rs_setting.startRequestNetwork("POST", CRS.getString("ud", "").concat("settings_informations.php"), "", _rs_setting_request_listener);
		rs_settings.clear();
	}
	
	/**
	 * Cached values are shown only when both notice and total_balance are cached. Otherwise the
	 * layout's own texts stay until the profile and settings replies fill them.
	 */
	public void _Save_Data () {
		if (CRS.getString("notice", "").equals("") || CRS.getString("total_balance", "").equals("")) {
			
			} else {
			Notice.setText(CRS.getString("notice", ""));
			Name.setText(CRS.getString("name", ""));
			Played.setText(CRS.getString("total_play", ""));
			Balance.setText(CRS.getString("total_balance", ""));
			Won.setText(CRS.getString("winning", ""));
		}
		
	}
	
	/**
	 * Repeats much of initializeLogic's styling with a different fab colour, adds the four tabs to
	 * whatever the menu already holds, and gives BgDeveloper a listener that opens a web page.
	 * Because it sets that click listener, it replaces the one set in initialize.
	 */
	public void _RsCaptain_Design () {
		Scroll.setOnTouchListener((v, event) -> true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Navigation.getMenu().add(Menu.NONE, 0, Menu.NONE, "Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(Menu.NONE, 1, Menu.NONE, "My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(Menu.NONE, 2, Menu.NONE, "Results").setIcon(R.drawable.results);
		Navigation.getMenu().add(Menu.NONE, 3, Menu.NONE, "Profile").setIcon(R.drawable.profile);
		Navigation.setItemIconTintList(null);
		_fab.setImageTintList(null);
		_fab.setMaxImageSize((int)(54 * getResources().getDisplayMetrics().density + 0.5f));
		BgDeveloper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rs_view.setAction(Intent.ACTION_VIEW);
				rs_view.setData(Uri.parse("https://developer.example/"));
				startActivity(rs_view);
			}
		});
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation(15f);
		Scroll.setVerticalScrollBarEnabled(false);
		StatisticsView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setLayoutManager(new LinearLayoutManager(this));
		ResultView.setNestedScrollingEnabled(false);
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(Load2, "#48454E");
		_RippleRound(LIST1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST4, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST5, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST6, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST7, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST8, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(LIST9, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		Bg28.setElevation(5);
		Elevation.setElevation(5);
		Tv1.setTextSize(15);
		RecyclerView.setVisibility(View.GONE);
		LoadingView1.setVisibility(View.GONE);
		LoadingView2.setVisibility(View.GONE);
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgRefer, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		
		if (getIntent().hasExtra("Type")) {
			String Types = getIntent().getStringExtra("Type");
			getIntent().removeExtra("Type");
			Scroll.setVisibility(Types.equals("PLAY") ? View.VISIBLE : View.GONE);
			MatchBG.setVisibility(Types.equals("MY_MATCH") ? View.VISIBLE : View.GONE);
			ResultBG.setVisibility(Types.equals("RESULT") ? View.VISIBLE : View.GONE);
			ProfileBG.setVisibility(Types.equals("ME") ? View.VISIBLE :  View.GONE);
			switch (Types) {
				case "PLAY":
				Navigation.setSelectedItemId(0);
				break;
				case "MY_MATCH":
				Navigation.setSelectedItemId(1);
				break;
				case "RESULT":
				if (getIntent().hasExtra("match_type")) {
					matchType = getIntent().getStringExtra("match_type");
					if (matchType.equals("BR SOLO")) {
						LIST1.performClick();
						} else if (matchType.equals("BR DUO")) {
						LIST2.performClick();
						} else if (matchType.equals("E-SPORTS PRO LEGEND")) {
						LIST3.performClick();
						} else if (matchType.equals("CS  4 VS 4")) {
						LIST4.performClick();
						} else if (matchType.equals("LOSS TO WIN")) {
						LIST5.performClick();
						} else if (matchType.equals("1 VS 1")) {
						LIST6.performClick();
						} else if (matchType.equals("HEADSHOT CS 4 VS 4")) {
						LIST7.performClick();
						} else if (matchType.equals("HEADSHOT LW 2 VS 2")) {
						LIST8.performClick();
						} else if (matchType.equals(match9)) {
						LIST9.performClick();
					}
				}
				Navigation.setSelectedItemId(2);
				break;
				case "ME":
				Navigation.setSelectedItemId(3);
				break;
			}
		}
	}
	
	/**
	 * Starts a fresh list for the given type: RsLoad true, page 1, paging reopened. Type is stored
	 * so later pages and row images use the same type.
	 */
	public void _Rs_Match_Request (final String _Name) {
		RsLoad = true;
		currentPage = 1;
		isLastPage = false;
		Type = _Name;
		rs_match_data = new HashMap<>();
		rs_match_data.put("email", CRS.getString("em", ""));
		rs_match_data.put("password", CRS.getString("pw", ""));
		rs_match_data.put("did", CRS.getString("did", ""));
		rs_match_data.put("match_type", _Name);
		rs_match_data.put("status", "Result");
		// currentPage is a double, so it is cast to long to send "1" rather than "1.0".
		rs_match_data.put("page", String.valueOf((long)(currentPage)));
		rs_match_result.setParams(rs_match_data, RequestNetworkController.REQUEST_PARAM);
		rs_match_result.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_result_request_listener);
		rs_match_data.clear();
	}
	
	/**
	 * Requests the page that currentPage now holds for the current Type. RsLoad false makes the
	 * listener append the rows instead of replacing the list.
	 */
	public void _Rs_More_Item_Load () {
		RsLoad = false;
		Rs_Captain_maps = new HashMap<>();
		Rs_Captain_maps.put("email", CRS.getString("em", ""));
		Rs_Captain_maps.put("password", CRS.getString("pw", ""));
		Rs_Captain_maps.put("did", CRS.getString("did", ""));
		Rs_Captain_maps.put("match_type", Type);
		Rs_Captain_maps.put("status", "Result");
		Rs_Captain_maps.put("page", String.valueOf((long)(currentPage)));
		rs_match_result.setParams(Rs_Captain_maps, RequestNetworkController.REQUEST_PARAM);
		rs_match_result.startRequestNetwork("POST", CRS.getString("ud", "").concat("match_informations.php"), "", _rs_match_result_request_listener);
		Rs_Captain_maps.clear();
	}
	
	
	
	
	/**
	 * Pages the slide images in ViewPage. Each page inflates the sliders layout, loads the image
	 * with Glide, and opens the slide's link on tap.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		
		public ViewPageAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
			this._context = _context;
			_data = _arr;
		}
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_context = getApplicationContext();
			_data = _arr;
		}
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key object, so identity
			// comparison is enough here.
			return (view == object);
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LayoutInflater inflater = LayoutInflater.from(_context);
			View v = inflater.inflate(R.layout.sliders, container, false);
			
			ImageView Slider = v.findViewById(R.id.Image);
			
			if (_data.get(position).containsKey("image")) {
				Url = _data.get(position).get("image").toString();
			}
			// Loads through the application context with a loading placeholder shown until the
			// image arrives.
			Glide.with(getApplicationContext()).load(Uri.parse(Url)).placeholder(R.drawable.loading).into(Slider);
			Slider.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (_data.get(position).containsKey("link")) {
						if (_data.get(position).get("link").toString().contains("https://")) {
							rs_view.setAction(Intent.ACTION_VIEW);
							rs_view.setData(Uri.parse(_data.get(position).get("link").toString()));
							startActivity(rs_view);
						}
					}
				}
			});
			
			container.addView(v);
			return v;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return "page " + String.valueOf(position);
		}
		
		@Override
		public int getItemPosition(Object object) {
			// This keeps PagerAdapter's default, so pages are not recreated on
			// notifyDataSetChanged; new slide data is shown by setting a new adapter.
			return super.getItemPosition(object);
		}
	}
	
	
	/**
	 * Draws one dot per slide. The dot at Position is wider and coloured differently, and the
	 * adapter is rebuilt on each page change to move that highlight.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			LinearLayout Dev = _view.findViewById(R.id.Dev);
			// The width set in onCreateViewHolder is replaced here with wrap content, so each dot
			// takes only the width of its shape.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			_view.setLayoutParams(_lp);
			
			if (Dev != null) {
				float density = _holder.itemView.getContext().getResources().getDisplayMetrics().density;
				GradientDrawable drawable = new GradientDrawable();
				// Current page dot is wider and highlighted
				if (Position == _position) {
					drawable.setCornerRadius(6 * density);
					drawable.setColor(0xFFFF8800);
					// The cast requires Dev's parent in the dots layout to be a LinearLayout. The
					// selected dot is 10 dp wide and the others are 6 dp.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
					params.width = (int)(10 * density + 0.5f);
					Dev.setLayoutParams(params);
					} else {
					drawable.setCornerRadius(90 * density);
					drawable.setColor(0xFFBDBDBD);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
					params.width = (int)(6 * density + 0.5f);
					Dev.setLayoutParams(params);
				}
				Dev.setBackground(drawable);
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
	 * Binds rows of match history into the transaction layout: title, time, entry fee, won amount
	 * and match id.
	 */
	public class StatisticsViewAdapter extends RecyclerView.Adapter<StatisticsViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public StatisticsViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.transaction, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			CardView cardview1 = _view.findViewById(R.id.cardview1);
			LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			LinearLayout BG = _view.findViewById(R.id.BG);
			LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			
			TextView Position = _view.findViewById(R.id.Position);
			TextView Amount = _view.findViewById(R.id.Amount);
			TextView Time = _view.findViewById(R.id.Time);
			TextView TrxID = _view.findViewById(R.id.TrxID);
			TextView Status = _view.findViewById(R.id.Status);
			LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			
			TextView No = _view.findViewById(R.id.No);
			try {
				HashMap<String, Object> map = _data.get(_position);
				Position.setText(String.valueOf(_position + 1));
				if (map.containsKey("title")) {
					Amount.setText(String.valueOf(map.get("title")));
				}
				if (map.containsKey("time")) {
					Time.setText(String.valueOf(map.get("time")));
				}
				if (map.containsKey("entry_fees")) {
					No.setText("TK " + map.get("entry_fees"));
				}
				if (map.containsKey("win")) {
					TrxID.setText("Won Amount : " + map.get("win"));
				}
				if (map.containsKey("id")) {
					try {
						// Gson turns numeric ids into doubles, so 1523.0 is cast to long and shown
						// as #1523. A non-numeric id is shown as it arrives.
						Status.setText("#" + (long)Double.parseDouble(String.valueOf(map.get("id"))));
						} catch (Exception e) {
						Status.setText("#" + map.get("id"));
					}
				}
				Status.setTextColor(0xFFFFFFFF);
				TrxID.setTextColor(0xFFEEEEEE);
				NexRainBowLinear.start(2000, rainbow);
				GradientDrawable gd5 = new GradientDrawable();
				gd5.setColor(0xFF273238);
				gd5.setCornerRadii(new float[]{0, 0, 32, 32, 0, 0, 0, 0});
				Bg4.setBackground(gd5);
				try {
					Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
					Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rscaptain13.ttf"), Typeface.BOLD);
					TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
					Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
					Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
					No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
				} catch (Exception e) {
				}
				// The return skips the fallback and the typeface lines after the catch, so those
				// run only after an exception above.
				return;
				} catch(Exception e) {
				// Fallback binding when the quick path fails
				Position.setText(String.valueOf(_position + 1));
				if (_data.get(_position).containsKey("title")) {
					Amount.setText(_data.get(_position).get("title").toString());
				}
				if (_data.get(_position).containsKey("time")) {
					Time.setText(_data.get(_position).get("time").toString());
				}
				if (_data.get(_position).containsKey("entry_fees")) {
					No.setText("TK ".concat(_data.get(_position).get("entry_fees").toString()));
				}
				if (_data.get(_position).containsKey("win")) {
					TrxID.setText("Won Amount : ".concat(_data.get(_position).get("win").toString()));
				}
				if (_data.get(_position).containsKey("id")) {
					Status.setText("#".concat(String.valueOf((long)(Double.parseDouble(_data.get(_position).get("id").toString())))));
				}
				Status.setTextColor(0xFFFFFFFF);
				TrxID.setTextColor(0xFFEEEEEE);
				NexRainBowLinear.start(5000, rainbow);
				GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") });
				gd1.setCornerRadii(new float[] {16, 16, 16, 16, 16, 16 , 16, 16});
				gd1.setStroke(0, Color.parseColor("#FFFFFF"));
				BG.setElevation(10);
				BG.setBackground(gd1);
				GradientDrawable gd4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.parseColor("#273238"), Color.parseColor("#273238") });
				gd4.setCornerRadii(new float[] {0, 0, 16, 16, 0, 0 , 0, 0});
				gd4.setStroke(0, Color.parseColor("#000000"));
				Bg4.setElevation(0);
				Bg4.setBackground(gd4);
				Position.setTextSize(15);
				Amount.setTextSize(15);
				Time.setTextSize(12);
				TrxID.setTextSize(14);
				Status.setTextSize(14);
				No.setTextSize(11);
			}
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/latoreg.ttf"), Typeface.NORMAL);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rscaptain13.ttf"), Typeface.BOLD);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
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
	 * Binds result rows built by the result listener. Every value there comes from
	 * JSONObject.getString, so it is a string. Tapping a row opens RsResultActivity with the match
	 * details and finishes this screen.
	 */
	public class ResultViewAdapter extends RecyclerView.Adapter<ResultViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public ResultViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			View _v = getLayoutInflater().inflate(R.layout.results, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			CardView cardview1 = _view.findViewById(R.id.cardview1);
			LinearLayout rainbow = _view.findViewById(R.id.rainbow);
			LinearLayout BG = _view.findViewById(R.id.BG);
			LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			ImageView Img1 = _view.findViewById(R.id.Img1);
			LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			LinearLayout Bg69 = _view.findViewById(R.id.Bg69);
			
			TextView Title = _view.findViewById(R.id.Title);
			TextView Time = _view.findViewById(R.id.Time);
			TextView MatchNumber = _view.findViewById(R.id.MatchNumber);
			LinearLayout Bg5 = _view.findViewById(R.id.Bg5);
			LinearLayout Bg6 = _view.findViewById(R.id.Bg6);
			LinearLayout Bg7 = _view.findViewById(R.id.Bg7);
			
			TextView Tv1 = _view.findViewById(R.id.Tv1);
			TextView Prize = _view.findViewById(R.id.Prize);
			TextView Tv2 = _view.findViewById(R.id.Tv2);
			TextView Kill = _view.findViewById(R.id.Kill);
			TextView Tv3 = _view.findViewById(R.id.Tv3);
			TextView Entry = _view.findViewById(R.id.Entry);
			TextView Tv4 = _view.findViewById(R.id.Tv4);
			TextView Map = _view.findViewById(R.id.Map);
			TextView Tv5 = _view.findViewById(R.id.Tv5);
			TextView Fee = _view.findViewById(R.id.Fee);
			TextView Tv6 = _view.findViewById(R.id.Tv6);
			// This local Version is the row's TextView and shadows the activity's version string.
			TextView Version = _view.findViewById(R.id.Version);
			try {
				HashMap<String, Object> map = _data.get(_position);
				if (map.containsKey("title")) {
					Title.setText(String.valueOf(map.get("title")));
				}
				if (map.containsKey("time") && map.containsKey("date")) {
					Time.setText(String.valueOf(map.get("date")) + " At " + String.valueOf(map.get("time")));
				}
				if (map.containsKey("id")) {
					MatchNumber.setText("#" + map.get("id"));
				}
				// String.valueOf turns a missing key into the text "null", so these lines do not
				// throw on absent values.
				Prize.setText(String.valueOf(map.get("tp")) + " TK");
				Kill.setText(String.valueOf(map.get("perkill")) + " TK");
				Entry.setText(String.valueOf(map.get("et")));
				Map.setText(String.valueOf(map.get("map")));
				Fee.setText(String.valueOf(map.get("ef")) + " TK");
				Version.setText(String.valueOf(map.get("v")));
				NexRainBowLinear.start(5000, rainbow);
				try {
					Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rscaptain13.ttf"), Typeface.BOLD);
				} catch (Exception e) {
				}
				Title.setTextSize(16);
				Tv1.setTextSize(14);
				Tv3.setTextSize(14);
				Tv5.setTextSize(14);
				Prize.setTextSize(16);
				Kill.setTextSize(16);
				Fee.setTextSize(16);
				Tv2.setTextSize(14);
				Tv4.setTextSize(14);
				Tv6.setTextSize(14);
				Map.setTextSize(16);
				Entry.setTextSize(16);
				Version.setTextSize(16);
				GradientDrawable gd4 = new GradientDrawable();
				gd4.setColor(0xFFF67C01); 
				gd4.setCornerRadii(new float[] {0, 0, 22, 22, 0, 0 , 0, 0}); 
				Bg69.setBackground(gd4);
				// The row image follows the Type of the whole list, not the row's own match_type.
				// An unlisted type gets the brsolo image.
				if (Type.equals("BR SOLO")) {
					Img1.setImageResource(R.drawable.brsolo);
					} else if (Type.equals("BR DUO")) {
					Img1.setImageResource(R.drawable.brduo);
					} else if (Type.equals("E-SPORTS PRO LEGEND")) {
					Img1.setImageResource(R.drawable.esportsprolegend);
					} else if (Type.equals("CS  4 VS 4")) {
					Img1.setImageResource(R.drawable.fourvsfour);
					} else if (Type.equals("LOSS TO WIN")) {
					Img1.setImageResource(R.drawable.losstowin);
					} else if (Type.equals("1 VS 1")) {
					Img1.setImageResource(R.drawable.headshot1vs1);
					} else if (Type.equals("HEADSHOT CS 4 VS 4")) {
					Img1.setImageResource(R.drawable.headshotonly);
					} else if (Type.equals("HEADSHOT LW 2 VS 2")) {
					Img1.setImageResource(R.drawable.lonewor);
					} else if (Type.equals("PRO SURVIVOR SOLO")) {
					Img1.setImageResource(R.drawable.bg9);
					} else {
					Img1.setImageResource(R.drawable.brsolo);
				}
				Bg1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
						Rs_Intent.setClass(getApplicationContext(), RsResultActivity.class);
						// Extras are written onto the shared Rs_Intent, so each tap overwrites the
						// previous values. Amounts get a " TK" suffix, and time is date At time,
						// for example 12-05 At 8:00 PM.
						Rs_Intent.putExtra("match_key", String.valueOf(_data.get(_position).get("matchkey")));
						Rs_Intent.putExtra("match_type", Type);
						Rs_Intent.putExtra("title", String.valueOf(_data.get(_position).get("title")));
						String time = String.valueOf(_data.get(_position).get("date")) + " At " + String.valueOf(_data.get(_position).get("time"));
						Rs_Intent.putExtra("time",time);
						String tp = String.valueOf(_data.get(_position).get("tp"));
						Rs_Intent.putExtra("tp", tp + " TK" );
						String perkill = String.valueOf(_data.get(_position).get("perkill"));
						Rs_Intent.putExtra("perkill", perkill + " TK" );
						String ef = String.valueOf(_data.get(_position).get("ef"));
						Rs_Intent.putExtra("ef", ef + " TK" );
						startActivity(Rs_Intent);
						finish();
					}
				});
				// The return skips the fallback binding, which runs only when the block above
				// throws.
				return;
				} catch(Exception e) {
			}
			// Fallback binding when the quick path fails
			if (_data.get(_position).containsKey("title")) {
				Title.setText(_data.get(_position).get("title").toString());
			}
			if (_data.get(_position).containsKey("time") && _data.get(_position).containsKey("date")) {
				Time.setText(_data.get(_position).get("date").toString().concat(" At ".concat(_data.get(_position).get("time").toString())));
			}
			if (_data.get(_position).containsKey("id")) {
				MatchNumber.setText("#".concat(_data.get(_position).get("id").toString()));
			}
			if (_data.get(_position).containsKey("tp")) {
				Prize.setText(_data.get(_position).get("tp").toString().concat(" TK"));
			}
			if (_data.get(_position).containsKey("perkill")) {
				Kill.setText(_data.get(_position).get("perkill").toString().concat(" TK"));
			}
			if (_data.get(_position).containsKey("et")) {
				Entry.setText(_data.get(_position).get("et").toString());
			}
			if (_data.get(_position).containsKey("map")) {
				Map.setText(_data.get(_position).get("map").toString());
			}
			if (_data.get(_position).containsKey("ef")) {
				Fee.setText(_data.get(_position).get("ef").toString().concat(" TK"));
			}
			if (_data.get(_position).containsKey("v")) {
				Version.setText(_data.get(_position).get("v").toString());
			}
			Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rscaptain13.ttf"), Typeface.BOLD);
			NexRainBowLinear.start(5000, rainbow);
			Title.setTextSize(16);
			Tv1.setTextSize(14);
			Tv3.setTextSize(14);
			Tv5.setTextSize(14);
			Prize.setTextSize(16);
			Kill.setTextSize(16);
			Fee.setTextSize(16);
			Tv2.setTextSize(14);
			Tv4.setTextSize(14);
			Tv6.setTextSize(14);
			Kill.setTextSize(16);
			Map.setTextSize(16);
			Entry.setTextSize(16);
			Version.setTextSize(16);
			GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.parseColor("#ffffff"), Color.parseColor("#ffffff") });
			gd1.setCornerRadii(new float[] {22, 22, 22, 22, 22, 22 , 22, 22});
			gd1.setStroke(0, Color.parseColor("#000000"));
			Bg1.setElevation(5);
			Bg1.setBackground(gd1);
			GradientDrawable gd4 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.parseColor("#F67C01"), Color.parseColor("#F67C01") });
			gd4.setCornerRadii(new float[] {0, 0, 22, 22, 0, 0 , 0, 0});
			gd4.setStroke(0, Color.parseColor("#000000"));
			Bg69.setElevation(0);
			Bg69.setBackground(gd4);
			// The fallback picks its image from a different set of Type names, so a type from the
			// filters leaves the layout's default image.
			if (Type.equals("BATTLE ROYAL")) {
				Img1.setImageResource(R.drawable.br_match);
			}
			if (Type.equals("CLASH SQUAD")) {
				Img1.setImageResource(R.drawable.cs_match);
			}
			if (Type.equals("LONE WOLF")) {
				Img1.setImageResource(R.drawable.lw_match);
			}
			if (Type.equals("CSV2")) {
				Img1.setImageResource(R.drawable.verses_match);
			}
			if (Type.equals("LUDO")) {
				Img1.setImageResource(R.drawable.ludo_match);
			}
			if (Type.equals("FREE MATCH")) {
				Img1.setImageResource(R.drawable.free_match);
			}
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
					Rs_Intent.setClass(getApplicationContext(), RsResultActivity.class);
					Rs_Intent.putExtra("match_key", _data.get(_position).get("matchkey").toString());
					Rs_Intent.putExtra("match_type", Type);
					Rs_Intent.putExtra("title", _data.get(_position).get("title").toString());
					Rs_Intent.putExtra("time", _data.get(_position).get("date").toString().concat(" At ".concat(_data.get(_position).get("time").toString())));
					Rs_Intent.putExtra("tp", _data.get(_position).get("tp").toString().concat(" TK" ));
					Rs_Intent.putExtra("perkill", _data.get(_position).get("perkill").toString().concat(" TK" ));
					Rs_Intent.putExtra("ef", _data.get(_position).get("ef").toString().concat(" TK" ));
					startActivity(Rs_Intent);
					finish();
				}
			});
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
	 * Shows a short toast through the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// The X coordinate of the view within its window, in pixels.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// The Y coordinate of the view within its window, in pixels.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6. max
		// below min makes nextInt throw.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Collects the keys whose checked flag is true, as doubles. Positions stored with a false
		// value are skipped.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current display density, so 10 at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// The display width in pixels, from the resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		// The display height in pixels, from the resources' display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
