package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class MatchesTest extends StandInTest {

	private JsonObject match(String key) {
		return stored("matches", "matchkey", key);
	}

	private FreefireActivity openList(Intent intent) {
		assertEquals(FreefireActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(FreefireActivity.class, intent).setup().get();
	}

	private static List<String> titles(FreefireActivity list) {
		return rows(list.findViewById(R.id.MatchView), R.id.Title);
	}

	@Test
	public void categoryAndHomeShortcutOpenTheirMatches() {
		signIn("player1@example.com", "pass123");
		CatagoryPowerbynexdeveActivity categories = Robolectric.buildActivity(CatagoryPowerbynexdeveActivity.class).setup().get();
		LinearLayout types = categories.findViewById(R.id.List);
		assertEquals(9, types.getChildCount());
		assertEquals("CS  4 VS 4", ((TextView) types.getChildAt(3)).getText().toString());
		types.getChildAt(1).performClick();
		assertEquals("BR DUO", crs.getString("match_type", ""));
		assertEquals(List.of("BR DUO Match 102"), titles(openList(next(categories))));

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.Match3).performClick();
		assertEquals("LONE WOLF", crs.getString("match_type", ""));
		assertEquals(List.of("LONE WOLF Match 110"), titles(openList(next(home))));
	}

	@Test
	public void listShowsSpotsJoinsAndRefusesFullOrJoinedMatches() {
		signIn("player1@example.com", "pass123");
		crs.edit().putString("match_type", "BR SOLO").commit();
		FreefireActivity list = openList(new Intent(app, FreefireActivity.class));
		assertEquals(List.of("BR SOLO Full Match 127", "BR SOLO Match 101"), titles(list));
		RecyclerView rows = list.findViewById(R.id.MatchView);
		assertEquals("Match Full 🎮", text(rows.getChildAt(0), R.id.Tv7));
		rows.getChildAt(0).findViewById(R.id.Join).performClick();
		assertEquals("No enough space", ShadowToast.getTextOfLatestToast());
		assertNull(next(list));

		assertEquals("Only 47 Spots Are Left", text(rows.getChildAt(1), R.id.Spots));
		assertEquals("1/48", text(rows.getChildAt(1), R.id.Joiner));
		rows.getChildAt(1).findViewById(R.id.Join).performClick();
		Intent join = next(list);
		assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
		assertEquals("m101", join.getStringExtra("match_key"));
		assertEquals("Solo", join.getStringExtra("et"));
		assertEquals("10", join.getStringExtra("ef"));
	}

	/** Chinese AM/PM markers differ from the English ones in the server's times. */
	@Test
	@Config(qualifiers = "zh-rCN")
	public void countdownReadsTheServersTimeInAnotherLanguage() throws Exception {
		assertEquals(Locale.CHINA, Locale.getDefault());
		Field countdowns = FreefireActivity.CountdownManager.class.getDeclaredField("instance");
		countdowns.setAccessible(true);
		countdowns.set(null, null);
		signIn("player1@example.com", "pass123");
		crs.edit().putString("match_type", "BR SOLO").commit();
		FreefireActivity list = openList(new Intent(app, FreefireActivity.class));
		titles(list);
		String left = text(((RecyclerView) list.findViewById(R.id.MatchView)).getChildAt(0), R.id.day);
		assertTrue(left, left.matches("4h \\d+m \\d+s"));
	}

	@Test
	public void joinedMatchShowsTheRoomOnceTheServerGivesIt() {
		signIn("player1@example.com", "pass123");
		match("m110").addProperty("roomid", "false");
		match("m110").addProperty("roompass", "false");
		crs.edit().putString("match_type", "LONE WOLF").commit();
		FreefireActivity list = openList(new Intent(app, FreefireActivity.class));
		titles(list);
		RecyclerView rows = list.findViewById(R.id.MatchView);
		assertEquals("Joined🎉", text(rows.getChildAt(0), R.id.Tv7));
		rows.getChildAt(0).findViewById(R.id.Join).performClick();
		assertEquals("Already Joined The Match", ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		rows.getChildAt(0).findViewById(R.id.Room).performClick();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertNull(dialogWith(R.id.Msg1));

		match("m110").addProperty("roomid", "551234");
		match("m110").addProperty("roompass", "777");
		list.findViewById(R.id.Refresh).performClick();
		waitFor(() -> list.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		titles(list);
		rows.getChildAt(0).findViewById(R.id.Room).performClick();
		assertEquals("Room ID - 551234\nRoom Password - 777", text(dialogWith(R.id.Msg1).getWindow().getDecorView(), R.id.Msg1));
	}

	@Test
	public void detailsShowTheMatchItsRulesAndJoinersOrLeaveTheLoaderWithNoConnection() {
		signIn("player1@example.com", "pass123");
		crs.edit().putString("match_type", "BR SOLO").commit();
		RsDetailsActivity details = Robolectric.buildActivity(RsDetailsActivity.class, new Intent(app, RsDetailsActivity.class).putExtra("match_key", "m101")).setup().get();
		String rule = server.state.getAsJsonObject("rules").get("BR SOLO").getAsString();
		waitFor(() -> text(details, R.id.Rules).equals(rule));
		waitFor(() -> text(details, R.id.Title).equals("BR SOLO Match 101"));
		assertEquals("Bermuda", text(details, R.id.Map));
		assertEquals("10 TK", text(details, R.id.Fee));
		assertEquals("Paid", text(details, R.id.Entry));
		assertEquals(List.of("Sumon0"), rows(details.findViewById(R.id.JoinerView), R.id.Name));
		assertTrue(text(details, R.id.Time).contains(" At "));

		server.stop();
		RsDetailsActivity offline = Robolectric.buildActivity(RsDetailsActivity.class, new Intent(app, RsDetailsActivity.class).putExtra("match_key", "m101")).setup().get();
		waitFor(() -> offline.findViewById(R.id.Scroll).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, offline.findViewById(R.id.LoadingView).getVisibility());
	}
}
