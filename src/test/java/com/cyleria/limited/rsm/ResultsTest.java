package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ResultsTest extends StandInTest {

	private HomeActivity openHome(String type) {
		return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("Type", type)).setup().get();
	}

	@Test
	public void myMatchesListsTheAccountsMatches() {
		signIn("player1@example.com", "pass123");
		HomeActivity home = openHome("MY_MATCH");
		RecyclerView matches = home.findViewById(R.id.StatisticsView);
		assertEquals("LONE WOLF Match 110", rows(matches, R.id.Amount).get(0));
		assertEquals(14, matches.getAdapter().getItemCount());
		assertEquals("Won Amount : 130", text(matches.getChildAt(1), R.id.TrxID));
	}

	@Test
	public void lostConnectionEndsTheLoadingViewsSoBackWorks() {
		signIn("player1@example.com", "pass123");
		server.stop();
		HomeActivity home = openHome("MY_MATCH");
		waitFor(() -> home.findViewById(R.id.LoadingView1).getVisibility() == View.GONE);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
		home.findViewById(R.id.LIST2).performClick();
		waitFor(() -> home.findViewById(R.id.LoadingView2).getVisibility() == View.GONE);
		home.onBackPressed();
		assertEquals(View.VISIBLE, home.findViewById(R.id.Scroll).getVisibility());
	}

	@Test
	public void resultsTabListsTypesPagesAndOpensAResult() {
		signIn("player1@example.com", "pass123");
		JsonArray all = server.state.getAsJsonArray("matches");
		for (int i = 0; i < 60; i++) {
			JsonObject old = all.get(17).getAsJsonObject().deepCopy();
			old.addProperty("matchkey", "p" + i);
			old.addProperty("title", "Old Match " + i);
			old.addProperty("starts_in_minutes", -10000 - i);
			all.add(old);
		}
		HomeActivity home = openHome("RESULT");
		RecyclerView results = home.findViewById(R.id.ResultView);
		assertEquals("BR SOLO Match 114", rows(results, R.id.Title).get(0));
		home.findViewById(R.id.LIST2).performClick();
		waitFor(() -> text(results.getChildAt(0), R.id.Title).equals("BR DUO Match 115"));

		home.findViewById(R.id.LIST5).performClick();
		waitFor(() -> results.getAdapter().getItemCount() == 50);
		results.scrollToPosition(49);
		waitFor(() -> results.getAdapter().getItemCount() == 61);

		results.scrollToPosition(0);
		waitFor(() -> text(results.getChildAt(0), R.id.Title).equals("LOSS TO WIN Match 118"));
		results.getChildAt(0).findViewById(R.id.Bg1).performClick();
		Intent open = next(home);
		assertEquals("m118", open.getStringExtra("match_key"));
		RsResultActivity result = Robolectric.buildActivity(RsResultActivity.class, open).setup().get();
		assertEquals(List.of("Rakib"), rows(result.findViewById(R.id.BooyahView), R.id.Name));
		assertEquals(List.of("Rakib", "Sumon"), rows(result.findViewById(R.id.ResultView), R.id.Name));
		assertEquals("130 TK", text(((RecyclerView) result.findViewById(R.id.BooyahView)).getChildAt(0), R.id.Win));
	}

	@Test
	public void leaderboardListsPlayersByWinningsOrSaysThereIsNoConnection() {
		signIn("player1@example.com", "pass123");
		RsLeaderboardActivity top = Robolectric.buildActivity(RsLeaderboardActivity.class).setup().get();
		RecyclerView players = top.findViewById(R.id.TopView);
		assertEquals(List.of("Nadia Islam", "Rakib Hasan", "Sumon Ahmed", "Tanvir Khan"), rows(players, R.id.UserName));
		assertEquals("1200 TK", text(players.getChildAt(0), R.id.Total));

		server.stop();
		RsLeaderboardActivity offline = Robolectric.buildActivity(RsLeaderboardActivity.class).setup().get();
		waitFor(() -> offline.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
	}
}
