package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class JoinTest extends StandInTest {

	private JoinActivity join;

	private JsonObject match(String key) {
		return stored("matches", "matchkey", key);
	}

	private JsonObject account(String email) {
		return stored("accounts", "email", email);
	}

	/** Opens JoinActivity with the extras FreefireActivity gives for the match. */
	private void open(String key) {
		JsonObject m = match(key);
		Intent intent = new Intent(app, JoinActivity.class);
		for (String extra : new String[] {"title", "ef", "et", "tp", "total_players"}) intent.putExtra(extra, m.get(extra).getAsString());
		intent.putExtra("time", "01/01/2027 At 09:00 PM").putExtra("tj", String.valueOf(m.getAsJsonArray("entries").size())).putExtra("match_key", key).putExtra("match_type", m.get("match_type").getAsString());
		join = Robolectric.buildActivity(JoinActivity.class, intent).setup().get();
	}

	private void names(String... names) {
		int[] fields = {R.id.Player1, R.id.Player2, R.id.Player3, R.id.Player4};
		for (int i = 0; i < names.length; i++) ((EditText) join.findViewById(fields[i])).setText(names[i]);
	}

	private void confirm() {
		join.findViewById(R.id.Join).performClick();
		assertEquals(View.VISIBLE, join.findViewById(R.id.ConfirmView).getVisibility());
		join.findViewById(R.id.Confirm).performClick();
	}

	@Test
	public void duoEntryRequiresNamesPaysTheFeeAndShowsSuccess() {
		signIn("player1@example.com", "pass123");
		open("m102");
		join.findViewById(R.id.Duo).performClick();
		assertEquals("Paid : 30", text(join, R.id.Fee1));
		names("Rakib", "");
		join.findViewById(R.id.Join).performClick();
		assertEquals("This Field Is Required", ((EditText) join.findViewById(R.id.Player2)).getError().toString());
		assertEquals(View.VISIBLE, join.findViewById(R.id.JoinView).getVisibility());

		names("Rakib", "Mitu");
		confirm();
		waitFor(() -> join.findViewById(R.id.SuccessBG).getVisibility() == View.VISIBLE);
		assertEquals("170", account("player1@example.com").get("balance").getAsString());
		JsonObject entry = match("m102").getAsJsonArray("entries").get(1).getAsJsonObject();
		assertEquals("Duo", entry.get("entry_type").getAsString());
		assertEquals("[\"Rakib\",\"Mitu\"]", entry.get("names").toString());

		open("m102");
		join.findViewById(R.id.Duo).performClick();
		names("Rakib", "Mitu");
		confirm();
		waitFor(() -> "You have already joined this match".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, join.findViewById(R.id.ConfirmView).getVisibility());
	}

	@Test
	public void soloAndSquadSendTheirNamesAndEntryType() {
		signIn("player1@example.com", "pass123");
		open("m101");
		names("Rakib");
		confirm();
		waitFor(() -> join.findViewById(R.id.SuccessBG).getVisibility() == View.VISIBLE);
		assertEquals("[\"Rakib\"]", match("m101").getAsJsonArray("entries").get(1).getAsJsonObject().get("names").toString());

		open("m104");
		assertEquals("Paid : 40", text(join, R.id.Fee1));
		names("A", "B", "C", "D");
		confirm();
		waitFor(() -> join.findViewById(R.id.SuccessBG).getVisibility() == View.VISIBLE);
		JsonObject entry = match("m104").getAsJsonArray("entries").get(1).getAsJsonObject();
		assertEquals("Squad", entry.get("entry_type").getAsString());
		assertEquals("[\"A\",\"B\",\"C\",\"D\"]", entry.get("names").toString());
		assertEquals("150", account("player1@example.com").get("balance").getAsString());
	}

	@Test
	public void refusesAFullMatchAShortBalanceAndALostConnection() {
		signIn("player1@example.com", "pass123");
		open("m127");
		assertFalse(join.findViewById(R.id.Join).isEnabled());
		assertEquals("MATCH IS FULL", text(join, R.id.Tv26));

		signIn("banned@example.com", "pass789");
		account("banned@example.com").addProperty("status", "Active");
		open("m101");
		names("Tanvir");
		confirm();
		waitFor(() -> "Not enough balance to join".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, join.findViewById(R.id.SuccessBG).getVisibility());

		server.stop();
		join.findViewById(R.id.Confirm).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		waitFor(() -> "No Internet".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
