/*
 * Runs the screen where a user joins one match: it shows match details passed in the starting
 * Intent, lets the user pick an entry type, collects one, two or four player names, and posts the
 * entry to a server script. Four sibling panels inside BG act as states (join form, offline
 * placeholder, confirmation, success), and each handler switches between them by setting
 * visibility, usually after starting an animated transition on BG. The Entry field is the state
 * shared by the type buttons, the Join validation and the Confirm request, and it decides how many
 * name fields are checked and sent. Setup runs in a fixed order: initialize binds views and
 * listeners, then initializeLogic styles the views, selects Solo as the default and fills match
 * data, which may replace that default. Credentials, device id, server base and support link come
 * from the CRS preferences, and the server's JSON reply decides between the success panel and an
 * error message.
 */
package com.cyleria.limited.rsm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * Handlers read match values through getIntent() each time they run instead of caching them in
 * fields, so every label built from the extras reflects the Intent that started this instance.
 */
public class JoinActivity extends AppCompatActivity {

    /**
     * Selected entry type, "Solo", "Duo" or "Squad" once initializeLogic has run and empty before
     * that; Join and Confirm compare it with these exact strings and show "Choose A Valid Option"
     * for anything else.
     */
    private String Entry = "";
    private String Played = "";
    private String Balance = "";
    private String Winning = "";
    private HashMap<String, Object> FreeFire = new HashMap<>();
    private String EntryFee = "";
    private HashMap<String, Object> SHUVO_USERS = new HashMap<>();
    private String Joined = "";
    private HashMap<String, Object> Joining = new HashMap<>();
    private HashMap<String, Object> Statistics = new HashMap<>();
    private String Prize = "";
    private String MN = "";
    private String Group = "";
    private String Fee = "";
    private String FcmID = "";
    private String Need = "";
    /**
     * Parameters for the join request; _Rs_Match_Join replaces it with a fresh map before filling
     * it for each attempt.
     */
    private HashMap<String, Object> rs_data = new HashMap<>();
    /**
     * Last parsed server reply; Gson fills a String-keyed map with JSON-typed values, so numbers
     * arrive as Double and nested objects as maps.
     */
    private HashMap<String, Object> rs_response = new HashMap<>();

    /**
     * Loading dialog created lazily by the first _Loading(true, ...) call and reused for every
     * later request; null until then.
     */
    private ProgressDialog prog;
    private LinearLayout BG;
    private LinearLayout TopBar;
    private LinearLayout JoinView;
    private LinearLayout LoadingView;
    private LinearLayout ConfirmView;
    private LinearLayout SuccessBG;
    private ImageView Img1;
    private CardView cardview1;
    private LinearLayout Bg10;
    private LinearLayout Join;
    private LinearLayout rainbow;
    private LinearLayout Bg1;
    private TextView Title1;
    private TextView Time1;
    private LinearLayout Bg2;
    private TextView Margin1;
    private LinearLayout Bg4;
    private LinearLayout Bg5;
    private LinearLayout Bg6;
    private LinearLayout Bg7;
    private LinearLayout Bg8;
    private LinearLayout Bg9;
    private TextView Prize1;
    private LinearLayout Bg3;
    private TextView Fee1;
    private TextView Tv1;
    private LinearLayout Solo;
    private LinearLayout Duo;
    private LinearLayout Squad;
    private TextView Tv2;
    private TextView Tv3;
    private TextView Tv4;
    private EditText Player1;
    private EditText Player2;
    private EditText Player3;
    private EditText Player4;
    private TextView Tv26;
    private TextView Tv9;
    private ProgressBar Load1;
    private LinearLayout Bg11;
    private TextView Title2;
    private TextView Time2;
    private LinearLayout Bg12;
    private TextView Margin2;
    private LinearLayout Bg13;
    private LinearLayout bg15;
    private TextView Prize2;
    private LinearLayout Bg14;
    private TextView Fee2;
    private TextView Tv5;
    private TextView Name1;
    private TextView Name2;
    private TextView Name3;
    private TextView Name4;
    private TextView Margin3;
    private LinearLayout Bg16;
    private LinearLayout Edit;
    private LinearLayout Confirm;
    private TextView Tv6;
    private TextView Tv7;
    private LinearLayout Bg18;
    private LinearLayout Bg17;
    private TextView Title3;
    private TextView Time3;
    private LinearLayout Bg22;
    private TextView Margin4;
    private LinearLayout Bg19;
    private LinearLayout Link;
    private LinearLayout Done;
    private ImageView Img3;
    private TextView Tv8;
    private TextView Prize3;
    private LinearLayout Bg20;
    private TextView Fee3;
    private TextView PlayerName1;
    private TextView PlayerName2;
    private TextView PlayerName3;
    private TextView PlayerName4;
    private TextView Margin5;
    private TextView Tv12;
    private ImageView Img2;
    private TextView Tv10;
    private TextView Tv11;

    /**
     * Preferences from which this screen reads em, pw, did, ud and support_link; nothing here
     * writes to them.
     */
    private SharedPreferences CRS;
    /**
     * One request object serves every join attempt; the listener assigned in initialize is passed
     * in on each startRequestNetwork call.
     */
    private RequestNetwork rs_match_join;
    private RequestNetwork.RequestListener _rs_match_join_request_listener;
    /**
     * Reused for every in-app navigation; setClass retargets it to FreefireActivity or
     * HomeActivity before each startActivity.
     */
    private Intent rs_intent = new Intent();
    /**
     * Reused ACTION_VIEW Intent that hands the support link URI to whichever app handles it.
     */
    private Intent rs_view = new Intent();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // Layout inflation and view binding in initialize must come before initializeLogic, which
        // styles and fills those views.
        setContentView(R.layout.join);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);

        // When the storage permission is denied, setup is deferred to onRequestPermissionsResult
        // under request code 1000; otherwise it runs here straight away.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    1000);
        } else {
            initializeLogic();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code sent from onCreate is matched, and grantResults is not inspected, so the
        // screen is set up whether the user grants or refuses the permission.
        if (requestCode == 1000) {
            initializeLogic();
        }
    }

    /**
     * Binds every view, opens the preferences and request object, and installs all click and
     * network listeners; it sets no visibility or text, leaving the initial state to _RsCaptain_Ui
     * and _Rs_Match_Data.
     */
    private void initialize(Bundle _savedInstanceState) {
        BG = findViewById(R.id.BG);
        TopBar = findViewById(R.id.TopBar);
        JoinView = findViewById(R.id.JoinView);
        LoadingView = findViewById(R.id.LoadingView);
        ConfirmView = findViewById(R.id.ConfirmView);
        SuccessBG = findViewById(R.id.SuccessBG);
        Img1 = findViewById(R.id.Img1);
        cardview1 = findViewById(R.id.cardview1);
        Bg10 = findViewById(R.id.Bg10);
        Join = findViewById(R.id.Join);
        rainbow = findViewById(R.id.rainbow);
        Bg1 = findViewById(R.id.Bg1);
        Title1 = findViewById(R.id.Title1);
        Time1 = findViewById(R.id.Time1);
        Bg2 = findViewById(R.id.Bg2);
        Margin1 = findViewById(R.id.Margin1);
        Bg4 = findViewById(R.id.Bg4);
        Bg5 = findViewById(R.id.Bg5);
        Bg6 = findViewById(R.id.Bg6);
        Bg7 = findViewById(R.id.Bg7);
        Bg8 = findViewById(R.id.Bg8);
        Bg9 = findViewById(R.id.Bg9);
        Prize1 = findViewById(R.id.Prize1);
        Bg3 = findViewById(R.id.Bg3);
        Fee1 = findViewById(R.id.Fee1);
        Tv1 = findViewById(R.id.Tv1);
        Solo = findViewById(R.id.Solo);
        Duo = findViewById(R.id.Duo);
        Squad = findViewById(R.id.Squad);
        Tv2 = findViewById(R.id.Tv2);
        Tv3 = findViewById(R.id.Tv3);
        Tv4 = findViewById(R.id.Tv4);
        Player1 = findViewById(R.id.Player1);
        Player2 = findViewById(R.id.Player2);
        Player3 = findViewById(R.id.Player3);
        Player4 = findViewById(R.id.Player4);
        Tv26 = findViewById(R.id.Tv26);
        Tv9 = findViewById(R.id.Tv9);
        Load1 = findViewById(R.id.Load1);
        Bg11 = findViewById(R.id.Bg11);
        Title2 = findViewById(R.id.Title2);
        Time2 = findViewById(R.id.Time2);
        Bg12 = findViewById(R.id.Bg12);
        Margin2 = findViewById(R.id.Margin2);
        Bg13 = findViewById(R.id.Bg13);
        bg15 = findViewById(R.id.bg15);
        Prize2 = findViewById(R.id.Prize2);
        Bg14 = findViewById(R.id.Bg14);
        Fee2 = findViewById(R.id.Fee2);
        Tv5 = findViewById(R.id.Tv5);
        Name1 = findViewById(R.id.Name1);
        Name2 = findViewById(R.id.Name2);
        Name3 = findViewById(R.id.Name3);
        Name4 = findViewById(R.id.Name4);
        Margin3 = findViewById(R.id.Margin3);
        Bg16 = findViewById(R.id.Bg16);
        Edit = findViewById(R.id.Edit);
        Confirm = findViewById(R.id.Confirm);
        Tv6 = findViewById(R.id.Tv6);
        Tv7 = findViewById(R.id.Tv7);
        Bg18 = findViewById(R.id.Bg18);
        Bg17 = findViewById(R.id.Bg17);
        Title3 = findViewById(R.id.Title3);
        Time3 = findViewById(R.id.Time3);
        Bg22 = findViewById(R.id.Bg22);
        Margin4 = findViewById(R.id.Margin4);
        Bg19 = findViewById(R.id.Bg19);
        Link = findViewById(R.id.Link);
        Done = findViewById(R.id.Done);
        Img3 = findViewById(R.id.Img3);
        Tv8 = findViewById(R.id.Tv8);
        Prize3 = findViewById(R.id.Prize3);
        Bg20 = findViewById(R.id.Bg20);
        Fee3 = findViewById(R.id.Fee3);
        PlayerName1 = findViewById(R.id.PlayerName1);
        PlayerName2 = findViewById(R.id.PlayerName2);
        PlayerName3 = findViewById(R.id.PlayerName3);
        PlayerName4 = findViewById(R.id.PlayerName4);
        Margin5 = findViewById(R.id.Margin5);
        Tv12 = findViewById(R.id.Tv12);
        Img2 = findViewById(R.id.Img2);
        Tv10 = findViewById(R.id.Tv10);
        Tv11 = findViewById(R.id.Tv11);
        CRS = getSharedPreferences("CRS", Activity.MODE_PRIVATE);
        // The request is only created here; it is sent from _Rs_Match_Join, and the reply comes
        // back through the listener built at the end of this method.
        rs_match_join = new RequestNetwork(this);

        Img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // The top image acts as a back control: from the confirmation panel it returns to
                // the join form with names kept, and from any other panel it leaves for
                // FreefireActivity, so unlike onBackPressed it never goes to HomeActivity.
                if (ConfirmView.getVisibility() == View.VISIBLE) {
                    _TransitionManager(BG, 300);
                    JoinView.setVisibility(View.VISIBLE);
                    LoadingView.setVisibility(View.GONE);
                    ConfirmView.setVisibility(View.GONE);
                    SuccessBG.setVisibility(View.GONE);
                } else {
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
                    startActivity(rs_intent);
                    finish();
                }
            }
        });

        // Validates the name fields Entry needs, stopping at the first empty one and marking only
        // that field; for example Duo with Player1 filled and Player2 empty flags Player2 alone.
        // Only the empty string is rejected, so a field of spaces passes.
        Join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Entry.equals("Solo")) {           // SOLO
                    if (Player1.getText().toString().equals("")) {                                         // SOLO
                        Player1.setError("This Field Is Required");
                    } else {
                        // Starting the transition before the visibility changes lets
                        // AutoTransition animate the swap from join form to confirmation panel.
                        _TransitionManager(BG, 300);
                        SuccessBG.setVisibility(View.GONE);
                        JoinView.setVisibility(View.GONE);
                        LoadingView.setVisibility(View.GONE);
                        ConfirmView.setVisibility(View.VISIBLE);
                        // Names are written into both the confirmation rows (Name1..Name4) and the
                        // success rows (PlayerName1..PlayerName4) here, so the success panel
                        // already shows them when the server accepts the entry.
                        Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                        PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                        Name1.setVisibility(View.VISIBLE);
                        // Unused slots are hidden on each pass because an earlier Duo or Squad
                        // attempt may have left them visible with old names.
                        Name2.setVisibility(View.GONE);
                        Name3.setVisibility(View.GONE);
                        Name4.setVisibility(View.GONE);
                        PlayerName1.setVisibility(View.VISIBLE);
                        PlayerName2.setVisibility(View.GONE);
                        PlayerName3.setVisibility(View.GONE);
                        PlayerName4.setVisibility(View.GONE);
                    }
                } else {
                    if (Entry.equals("Duo")) {       // Duo
                        if (Player1.getText().toString().equals("")) {                                     // Duo
                            Player1.setError("This Field Is Required");
                        } else {
                            if (Player2.getText().toString().equals("")) {                                    // Duo
                                Player2.setError("This Field Is Required");
                            } else {
                                _TransitionManager(BG, 300);
                                SuccessBG.setVisibility(View.GONE);
                                JoinView.setVisibility(View.GONE);
                                LoadingView.setVisibility(View.GONE);
                                ConfirmView.setVisibility(View.VISIBLE);
                                Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                Name1.setVisibility(View.VISIBLE);
                                Name2.setVisibility(View.VISIBLE);
                                Name3.setVisibility(View.GONE);
                                Name4.setVisibility(View.GONE);
                                PlayerName1.setVisibility(View.VISIBLE);
                                PlayerName2.setVisibility(View.VISIBLE);
                                PlayerName3.setVisibility(View.GONE);
                                PlayerName4.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (Entry.equals("Squad")) {
                            // Squad requires all four names, checked in order Player1 to Player4,
                            // with the same stop-at-first-empty rule as Duo.
                            if (Player1.getText().toString().equals("")) {                                           // Squad
                                Player1.setError("This Field Is Required");
                            } else {
                                if (Player2.getText().toString().equals("")) {                                         // Squad
                                    Player2.setError("This Field Is Required");
                                } else {
                                    if (Player3.getText().toString().equals("")) {                                        // Squad
                                        Player3.setError("This Field Is Required");
                                    } else {
                                        if (Player4.getText().toString().equals("")) {                                       // Squad
                                            Player4.setError("This Field Is Required");
                                        } else {
                                            _TransitionManager(BG, 300);
                                            SuccessBG.setVisibility(View.GONE);
                                            JoinView.setVisibility(View.GONE);
                                            LoadingView.setVisibility(View.GONE);
                                            ConfirmView.setVisibility(View.VISIBLE);
                                            SuccessBG.setVisibility(View.GONE);
                                            Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                            Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                            Name3.setText("Player 3 : ".concat(Player3.getText().toString()));
                                            Name4.setText("Player 4 : ".concat(Player4.getText().toString()));
                                            PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
                                            PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
                                            PlayerName3.setText("Player 3 : ".concat(Player3.getText().toString()));
                                            PlayerName4.setText("Player 4 : ".concat(Player4.getText().toString()));
                                            Name1.setVisibility(View.VISIBLE);
                                            Name2.setVisibility(View.VISIBLE);
                                            Name3.setVisibility(View.VISIBLE);
                                            Name4.setVisibility(View.VISIBLE);
                                            PlayerName1.setVisibility(View.VISIBLE);
                                            PlayerName2.setVisibility(View.VISIBLE);
                                            PlayerName3.setVisibility(View.VISIBLE);
                                            PlayerName4.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached only while Entry holds none of the three types, such as its
                            // initial empty string if Join is tapped before initializeLogic has
                            // run.
                            SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
                        }
                    }
                }
            }
        });

        Solo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Solo shows the raw ef and tp extras with no arithmetic, so "12.5" is shown as
                // "12.5", while Duo and Squad show truncated whole numbers.
                Entry = "Solo";
                Fee1.setText("Paid : ".concat(getIntent().getStringExtra("ef")));
                Fee2.setText("Paid : ".concat(getIntent().getStringExtra("ef")));
                Fee3.setText("Paid : ".concat(getIntent().getStringExtra("ef")));
                Prize1.setText("Win Prize : ".concat(getIntent().getStringExtra("tp")));
                Prize2.setText("Win Prize : ".concat(getIntent().getStringExtra("tp")));
                Prize3.setText("Total Win Prize : ".concat(getIntent().getStringExtra("tp")));
                // Bg6 to Bg9 are shown one per player in the chosen entry: one for Solo, two for
                // Duo, four for Squad.
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.GONE);
                Bg8.setVisibility(View.GONE);
                Bg9.setVisibility(View.GONE);
                // The chosen button gets the filled style with no stroke, and the other two are
                // reset to the outlined style in case one of them was selected before.
                _RippleRound(Solo, "#FEC107", "#FEC107", 12, 0, "#757575");
                _RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
                _RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
            }
        });

        Duo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Entry = "Duo";
                // Fee and prize are parsed as double, doubled and cast to long, which drops any
                // fraction: ef "25" becomes "Paid : 50" and tp "7.75" becomes 15. Both extras must
                // parse as numbers or parseDouble throws.
                Fee1.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 2)))));
                Fee2.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 2)))));
                Fee3.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 2)))));
                Prize1.setText("Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 2)))));
                Prize2.setText("Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 2)))));
                Prize3.setText("Total Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 2)))));
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.VISIBLE);
                Bg8.setVisibility(View.GONE);
                Bg9.setVisibility(View.GONE);
                _RippleRound(Duo, "#FEC107", "#FEC107", 12, 0, "#757575");
                _RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
                _RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
            }
        });

        Squad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Entry = "Squad";
                // Squad multiplies by four with the same truncation: ef "10" gives "Paid : 40",
                // and tp "2.6" gives 10.4, shown as 10.
                Fee1.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 4)))));
                Fee2.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 4)))));
                Fee3.setText("Paid : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("ef")) * 4)))));
                Prize1.setText("Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 4)))));
                Prize2.setText("Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 4)))));
                Prize3.setText("Total Win Prize : ".concat(String.valueOf((long) ((Double.parseDouble(getIntent().getStringExtra("tp")) * 4)))));
                Bg6.setVisibility(View.VISIBLE);
                Bg7.setVisibility(View.VISIBLE);
                Bg8.setVisibility(View.VISIBLE);
                Bg9.setVisibility(View.VISIBLE);
                _RippleRound(Squad, "#FEC107", "#FEC107", 12, 0, "#757575");
                _RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
                _RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
            }
        });

        Edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Goes back to the form while keeping Entry and the typed names, so the user can
                // correct them and tap Join again; SuccessBG is already hidden whenever this panel
                // is showing.
                _TransitionManager(BG, 300);
                JoinView.setVisibility(View.VISIBLE);
                LoadingView.setVisibility(View.GONE);
                ConfirmView.setVisibility(View.GONE);
            }
        });

        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Maps Entry to the player count that _Rs_Match_Join uses to choose which name
                // fields to send: 1, 2 or 4.
                if (Entry.equals("Solo")) {
                    _Rs_Match_Join(1);
                } else {
                    if (Entry.equals("Duo")) {
                        _Rs_Match_Join(2);
                    } else {
                        if (Entry.equals("Squad")) {
                            _Rs_Match_Join(4);
                        } else {
                            SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
                        }
                    }
                }
            }
        });

        Link.setOnClickListener(new View.OnClickListener() {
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

        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Leaves the success panel for FreefireActivity and finishes this screen, so Back
                // from there does not return here.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
                startActivity(rs_intent);
                finish();
            }
        });

        // The listener is invoked for every join request; both callbacks dismiss the dialog first
        // so it never stays up after a reply or a failure.
        _rs_match_join_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _tag, String _response, HashMap<String, Object> _responseHeaders) {
                _Loading(false, "");
                // The old map is cleared and then replaced by the new parse result, so no keys
                // from an earlier reply carry over.
                rs_response.clear();
                rs_response = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
                }.getType());

                // The reply must be a JSON object with a "status" key, because toString is called
                // on its value; any status other than "success" needs a "message" key, which is
                // shown as a toast.
                if (rs_response.get("status").toString().equals("success")) {
                    // Success replaces every other panel with the success panel, which already
                    // holds the names and amounts written when Join was tapped.
                    SuccessBG.setVisibility(View.VISIBLE);
                    LoadingView.setVisibility(View.GONE);
                    ConfirmView.setVisibility(View.GONE);
                    JoinView.setVisibility(View.GONE);
                } else {
                    SketchwareUtil.showMessage(getApplicationContext(), rs_response.get("message").toString());
                }
            }

            @Override
            public void onErrorResponse(String _tag, String _message) {
                // Every transport failure is reported with the same "No Internet" text; the error
                // message from the request layer is not shown.
                _Loading(false, "");
                SketchwareUtil.showMessage(getApplicationContext(), "No Internet");
            }
        };
    }

    /**
     * Order matters: _RsCaptain_Ui selects Solo as the default, then _Rs_Match_Data may call
     * Squad.performClick, which overwrites Entry and the fee and prize labels.
     */
    private void initializeLogic() {
        NexRainBowLinear.start(2000, rainbow);
        _RsCaptain_Ui();
        _Rs_Match_Data();
    }

    @Override
    public void onBackPressed() {
        // Back steps inward first: from confirmation it returns to the form; from success it opens
        // HomeActivity with Type "PLAY"; from the form or offline panel it goes to
        // FreefireActivity. Each leaving path calls finish.
        if (ConfirmView.getVisibility() == View.VISIBLE) {
            _TransitionManager(BG, 300);
            JoinView.setVisibility(View.VISIBLE);
            LoadingView.setVisibility(View.GONE);
            ConfirmView.setVisibility(View.GONE);
            SuccessBG.setVisibility(View.GONE);
        } else {
            if (SuccessBG.getVisibility() == View.VISIBLE) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                rs_intent.setClass(getApplicationContext(), HomeActivity.class);
                rs_intent.putExtra("Type", "PLAY");
                startActivity(rs_intent);
                finish();
            } else {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                rs_intent.setClass(getApplicationContext(), FreefireActivity.class);
                startActivity(rs_intent);
                finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returning from the support link app, so the fade is
        // applied whenever this screen becomes visible.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Builds a rounded background filled with _focus, with a stroke of width _stroke truncated to
     * int, and wraps it in a ripple of colour _pressed. The stroke colour is accepted with or
     * without a leading '#', since any '#' is stripped and one is added back.
     */
    public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
        android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
        GG.setColor(Color.parseColor(_focus));
        GG.setCornerRadius((float) _round);
        GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
        // A ColorStateList with a single empty state set matches every state, so the ripple always
        // uses _pressed; with a null mask the ripple is clipped to the rounded content below it.
        android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
        _view.setBackground(RE);
    }


    public void _ProgressColors(final ProgressBar _p, final String _color) {
        // SRC_IN keeps the spinner's shape and alpha but replaces its colour with _color.
        _p.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Loading View for Loading Remote Data
     *
     * @param _type (boolean) - Check Loading is showing or not
     * @param msg   (String) - custom Loading Text
     */
    public void _Loading(final boolean _type, final String msg) {
        // One dialog is shared by all requests; making it non-cancelable, including touches
        // outside it, keeps the user on the confirmation panel until the listener dismisses it.
        if (_type) {
            if (prog == null) {
                prog = new ProgressDialog(this);
                prog.setMax(100);
                prog.setIndeterminate(true);
                prog.setCancelable(false);
                prog.setCanceledOnTouchOutside(false);
            }
            prog.setMessage(msg);
            prog.show();

            try {
                // The platform progress view is looked up by its framework id name; getIdentifier
                // returns 0 when there is no such id, findViewById then returns null, and the null
                // check skips the tint.
                int progressBarId = getResources().getIdentifier("progress", "id", "android");
                ProgressBar progressBar = prog.findViewById(progressBarId);
                if (progressBar != null) {
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } catch (Exception e) {
            }
        } else {
            // Calling this with false before any dialog has been created does nothing.
            if (prog != null) {
                prog.dismiss();
            }
        }
    }

    public void _TransitionManager(final View _view, final double _duration) {
        // The cast requires a LinearLayout, which BG is; passing any other view type would throw
        // ClassCastException.
        LinearLayout parent = (LinearLayout) _view;
        AutoTransition t = new AutoTransition();
        t.setDuration((long) _duration);
        // beginDelayedTransition records the current layout and animates the changes made next, so
        // callers call this before changing visibility; changes made earlier are not animated.
        TransitionManager.beginDelayedTransition(parent, t);
    }

    /**
     * Sends the join request as a POST to the ud preference with "rs_match_join.php" appended, so
     * ud must be a base that ends where a file name can follow directly. Callers pass only 1, 2 or
     * 4, and each matches exactly one block.
     */
    public void _Rs_Match_Join(final double _playerCount) {
        _Loading(true, "Joining...");
        if (_playerCount == 1) {
            rs_data = new HashMap<>();
            // Stored email, password and device id go with every entry type, together with the
            // match_key extra that the starting Intent must carry.
            rs_data.put("email", CRS.getString("em", ""));
            rs_data.put("password", CRS.getString("pw", ""));
            rs_data.put("did", CRS.getString("did", ""));
            rs_data.put("match_key", getIntent().getStringExtra("match_key"));
            // Names go under "name", "name2", "name3" and "name4" in player order, and entry_type
            // repeats the choice as text for the server.
            rs_data.put("name", Player1.getText().toString());
            rs_data.put("entry_type", "Solo");
            rs_match_join.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
            rs_match_join.startRequestNetwork("POST", CRS.getString("ud", "").concat("rs_match_join.php"), "", _rs_match_join_request_listener);
            rs_data.clear();
        }
        if (_playerCount == 2) {
            rs_data = new HashMap<>();
            rs_data.put("email", CRS.getString("em", ""));
            rs_data.put("password", CRS.getString("pw", ""));
            rs_data.put("did", CRS.getString("did", ""));
            rs_data.put("match_key", getIntent().getStringExtra("match_key"));
            rs_data.put("name", Player1.getText().toString());
            // Duo adds the second name to the Solo set of fields.
            rs_data.put("name2", Player2.getText().toString());
            rs_data.put("entry_type", "Duo");
            rs_match_join.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
            rs_match_join.startRequestNetwork("POST", CRS.getString("ud", "").concat("rs_match_join.php"), "", _rs_match_join_request_listener);
            rs_data.clear();
        }
        if (_playerCount == 4) {
            rs_data = new HashMap<>();
            rs_data.put("email", CRS.getString("em", ""));
            rs_data.put("password", CRS.getString("pw", ""));
            rs_data.put("did", CRS.getString("did", ""));
            rs_data.put("match_key", getIntent().getStringExtra("match_key"));
            rs_data.put("name", Player1.getText().toString());
            rs_data.put("name2", Player2.getText().toString());
            // Squad adds the third and fourth names to the Duo set.
            rs_data.put("name3", Player3.getText().toString());
            rs_data.put("name4", Player4.getText().toString());
            rs_data.put("entry_type", "Squad");
            rs_match_join.setParams(rs_data, RequestNetworkController.REQUEST_PARAM);
            rs_match_join.startRequestNetwork("POST", CRS.getString("ud", "").concat("rs_match_join.php"), "", _rs_match_join_request_listener);
            rs_data.clear();
        }
    }


    /**
     * Applies the screen's look and its first panel and default selection; it runs only once views
     * are bound, and _Rs_Match_Data must run after it to override the default for Squad matches.
     */
    public void _RsCaptain_Ui() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            android.view.Window window = this.getWindow();
            // Lets content draw behind a transparent status bar, with the light-status-bar flag
            // asking for dark icons over the light layout.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // setDefaultNightMode is process-wide, so forcing light mode here also affects every other
        // activity of the app.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        _ProgressColors(Load1, "#48454E");
        // Without a connection only the offline panel is shown; nothing here checks again later,
        // so the form stays hidden until the screen is recreated.
        if (SketchwareUtil.isConnected(getApplicationContext())) {
            LoadingView.setVisibility(View.GONE);
            ConfirmView.setVisibility(View.GONE);
            JoinView.setVisibility(View.VISIBLE);
            SuccessBG.setVisibility(View.GONE);
        } else {
            LoadingView.setVisibility(View.VISIBLE);
            ConfirmView.setVisibility(View.GONE);
            JoinView.setVisibility(View.GONE);
            SuccessBG.setVisibility(View.GONE);
        }

        // Both gradient stops are the same colour, giving a flat fill; the eight radii are x and y
        // pairs for the four corners in pixels, and setElevation also takes pixels.
        int[] colors_1 = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
        android.graphics.drawable.GradientDrawable lg = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors_1);
        lg.setCornerRadii(new float[]{16, 16, 16, 16, 16, 16, 16, 16});
        lg.setStroke(0, Color.parseColor("#" + "000000".replace("#", "")));
        Bg1.setElevation(8);
        Bg1.setBackground(lg);
        int[] colors_2 = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
        android.graphics.drawable.GradientDrawable lg1 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors_2);
        lg1.setCornerRadii(new float[]{16, 16, 16, 16, 16, 16, 16, 16});
        lg1.setStroke(0, Color.parseColor("#" + "000000".replace("#", "")));
        Bg11.setElevation(8);
        Bg11.setBackground(lg1);
        _RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
        _RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
        _RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
        _RippleRound(Join, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
        _RippleRound(Edit, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
        _RippleRound(Confirm, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
        Title1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
        Time1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Prize1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Fee1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
        Title2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
        Time2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Prize2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Fee2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
        Name1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Name2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Name3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Name4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        // setTextSize with a bare number uses scaled pixels, so these separator rows are sized to
        // 7 sp.
        Margin1.setTextSize(7);
        Margin2.setTextSize(7);
        Margin3.setTextSize(7);
        Margin4.setTextSize(7);
        Margin5.setTextSize(7);
        int[] colors_3 = {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")};
        android.graphics.drawable.GradientDrawable lg2 = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors_3);
        lg2.setCornerRadii(new float[]{13, 13, 13, 13, 13, 13, 13, 13});
        lg2.setStroke(0, Color.parseColor("#" + "000000".replace("#", "")));
        Bg18.setElevation(8);
        Bg18.setBackground(lg2);
        Title3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/xerox.ttf"), Typeface.NORMAL);
        Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Time3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Prize3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Fee3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        PlayerName1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        PlayerName2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        PlayerName3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        PlayerName4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.NORMAL);
        Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
        _RippleRound(Link, "#F67C01", "#FFFFFF", 360, 0, "#FFFFFF");
        _RippleRound(Done, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
        // Each anonymous subclass adds a getIns method that sets radius, stroke and fill on itself
        // and returns itself, so one expression both builds and configures the drawable.
        Bg6.setBackground(new android.graphics.drawable.GradientDrawable() {
            public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
                setCornerRadius(_round);
                setStroke(_stroke, _strokeColor);
                setColor(_color);
                return this;
            }

        }.getIns(12, 2, 0xFF9E9E9E, 0xFFFFFFFF));
        Bg7.setBackground(new android.graphics.drawable.GradientDrawable() {
            public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
                setCornerRadius(_round);
                setStroke(_stroke, _strokeColor);
                setColor(_color);
                return this;
            }

        }.getIns(12, 2, 0xFF9E9E9E, 0xFFFFFFFF));
        Bg8.setBackground(new android.graphics.drawable.GradientDrawable() {
            public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
                setCornerRadius(_round);
                setStroke(_stroke, _strokeColor);
                setColor(_color);
                return this;
            }

        }.getIns(12, 2, 0xFF9E9E9E, 0xFFFFFFFF));
        Bg9.setBackground(new android.graphics.drawable.GradientDrawable() {
            public android.graphics.drawable.GradientDrawable getIns(int _round, int _stroke, int _strokeColor, int _color) {
                setCornerRadius(_round);
                setStroke(_stroke, _strokeColor);
                setColor(_color);
                return this;
            }

        }.getIns(12, 2, 0xFF9E9E9E, 0xFFFFFFFF));
        // All four player boxes start hidden; the default selection below shows only the first.
        Bg6.setVisibility(View.GONE);
        Bg7.setVisibility(View.GONE);
        Bg8.setVisibility(View.GONE);
        Bg9.setVisibility(View.GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Each separator is filled by appending the pattern until its measured width reaches the
        // screen width: with 30 px per pattern and a 1080 px screen the loop stops after 36
        // patterns. measure(0, 0) passes UNSPECIFIED, so the width is the text's natural width,
        // not one clipped by the parent.
        TextView[] textSlipArray = {Margin1, Margin2, Margin3, Margin4, Margin5};
        for (int i = 0; i < textSlipArray.length; i++) {
            TextView view = textSlipArray[i];
            StringBuilder textBuilder = new StringBuilder();
            while (true) {
                textBuilder.append("-_-_-");
                view.setText(textBuilder.toString());
                view.measure(0, 0);
                if (view.getMeasuredWidth() >= width) {
                    break;
                }
            }
            // Single-line mode keeps the overflowing last pattern from wrapping onto a second row.
            view.setSingleLine(true);
        }
        // Sets the Solo state directly without touching the fee and prize labels, which
        // _Rs_Match_Data fills next.
        Entry = "Solo";
        Bg6.setVisibility(View.VISIBLE);
        Bg7.setVisibility(View.GONE);
        Bg8.setVisibility(View.GONE);
        Bg9.setVisibility(View.GONE);
        _RippleRound(Solo, "#FEC107", "#FEC107", 12, 0, "#757575");
        _RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
        _RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
    }


    /**
     * Fills the same title, time, fee and prize into the join, confirmation and success panels,
     * then limits the entry types and marks a full match. The extras title, time, ef, tp, et, tj
     * and total_players must all be present, because concat and equals throw on null; tj and
     * total_players must also parse as numbers.
     */
    public void _Rs_Match_Data() {
        Title1.setText(getIntent().getStringExtra("title"));
        Title2.setText(getIntent().getStringExtra("title"));
        Title3.setText(getIntent().getStringExtra("title"));
        Time1.setText("Organised On ".concat(getIntent().getStringExtra("time")));
        Time2.setText("Organised On ".concat(getIntent().getStringExtra("time")));
        Time3.setText("Organised On ".concat(getIntent().getStringExtra("time")));
        Fee1.setText("Entry Fee : ".concat(getIntent().getStringExtra("ef")));
        Fee2.setText("Entry Fee : ".concat(getIntent().getStringExtra("ef")));
        Fee3.setText("Entry Fee : ".concat(getIntent().getStringExtra("ef")));
        Prize1.setText("Win Prize : ".concat(getIntent().getStringExtra("tp")));
        Prize2.setText("Win Prize : ".concat(getIntent().getStringExtra("tp")));
        Prize3.setText("Total Win Prize : ".concat(getIntent().getStringExtra("tp")));
        // The et extra limits the types offered: Solo shows only Solo, Duo shows Solo and Duo, and
        // Squad shows only Squad. Any other value leaves all three visible.
        if (getIntent().getStringExtra("et").equals("Solo")) {
            Solo.setVisibility(View.VISIBLE);
            Duo.setVisibility(View.GONE);
            Squad.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("et").equals("Duo")) {
            Solo.setVisibility(View.VISIBLE);
            Duo.setVisibility(View.VISIBLE);
            Squad.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("et").equals("Squad")) {
            // Squad is the only case that hides the Solo button chosen by default, so it is
            // clicked here to set Entry to "Squad" and switch the labels to the four-player
            // totals.
            Squad.performClick();
            Solo.setVisibility(View.GONE);
            Duo.setVisibility(View.GONE);
            Squad.setVisibility(View.VISIBLE);
        }
        // The two tests together mean joined is at least the total: tj "48" with total_players
        // "48" or "50" with "48" marks the match full, while "47" with "48" does not.
        if (Double.parseDouble(getIntent().getStringExtra("tj")) > Double.parseDouble(getIntent().getStringExtra("total_players")) || Double.parseDouble(getIntent().getStringExtra("total_players")) == Double.parseDouble(getIntent().getStringExtra("tj"))) {
            Join.setBackground(new android.graphics.drawable.GradientDrawable() {
                public android.graphics.drawable.GradientDrawable getIns(int _round, int _color) {
                    setCornerRadius(_round);
                    setColor(_color);
                    return this;
                }

            }.getIns(360, 0xFFE3DCE4));
            Tv26.setText("MATCH IS FULL");
            Tv26.setTextColor(0xFF9B969C);
            // A disabled view does not run its click listener on touch, so validation and
            // confirmation cannot start for a full match.
            Join.setEnabled(false);
        }
    }

    @Deprecated
    public void showMessage(String _s) {
        // Shows a short toast through the application context.
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }

    @Deprecated
    public int getLocationX(View _v) {
        int _location[] = new int[2];
        // Coordinates are relative to the window, not the screen.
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
        // Both bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, a value from 1 to 6. If
        // max is below min the bound is not positive and nextInt throws IllegalArgumentException.
        return random.nextInt(_max - _min + 1) + _min;
    }

    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        // The sparse array can hold false entries for positions that were unchecked, so only keys
        // whose value is true are copied, each as a Double.
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
                _result.add((double) _arr.keyAt(_iIdx));
        }
        return _result;
    }

    @Deprecated
    public float getDip(int _input) {
        // Converts dp to pixels using the current density: 16 dp at density 2.0 gives 32.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
    }

    @Deprecated
    public int getDisplayWidthPixels() {
        // Reads the width from the resources' display metrics, so it follows the current
        // orientation.
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public int getDisplayHeightPixels() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
