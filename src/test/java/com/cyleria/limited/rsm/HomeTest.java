package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends StandInTest {

	private HomeActivity home;

	private HomeActivity open(String type) {
		Intent intent = new Intent(app, HomeActivity.class);
		if (type != null) intent.putExtra("Type", type);
		home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		return home;
	}

	private String text(int id) {
		return text(home, id);
	}

	@Test
	public void dashboardShowsTheAccountNoticeAndSliders() {
		signIn("player1@example.com", "pass123");
		open(null);
		waitFor(() -> text(R.id.Name).equals("Rakib Hasan"));
		assertEquals("14", text(R.id.Played));
		assertEquals("BDT 550", text(R.id.Balance));
		assertEquals("350", text(R.id.Won));
		assertEquals("GOLD", text(R.id.textview18));
		assertEquals("450/700 EXP", text(R.id.textview19));
		waitFor(() -> ((ViewPager) home.findViewById(R.id.ViewPage)).getAdapter() != null);
		assertEquals(2, ((ViewPager) home.findViewById(R.id.ViewPage)).getAdapter().getCount());
		assertEquals(server.state.getAsJsonObject("settings").get("notice").getAsString(), text(R.id.Notice));
		waitFor(() -> dialogWith(R.id.imageview_close) != null);
		assertNull(dialogWith(R.id.Update));

		String uid = crs.getString("uid", "");
		assertEquals(uid, openedUid());
		signIn("player2@example.com", "pass456");
		assertNotEquals(uid, openedUid());
	}

	/** Opens Home afresh and returns the uid it stores for the signed-in account. */
	private String openedUid() {
		crs.edit().remove("uid").commit();
		open(null);
		waitFor(() -> !crs.getString("uid", "").isEmpty());
		return crs.getString("uid", "");
	}

	/** The endless colour animators stop when their screen closes, and a second start replaces the first. */
	@Test
	public void animationsStopWithTheScreenAndDoNotPileUp() {
		signIn("player1@example.com", "pass123");
		ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
		BottomNavigationView navigation = screen.get().findViewById(R.id.Navigation);
		NexNavigationBar.setup(screen.get(), navigation, null);
		View strip = screen.get().findViewById(R.id.Match3);
		NexColorFullLinear.start(2000, strip);
		TextView title = screen.get().findViewById(R.id.Tv1);
		NexColorFullLinear.startTextAnimation(2000, title);
		ValueAnimator first = (ValueAnimator) title.getTag();
		NexColorFullLinear.startTextAnimation(2000, title);
		assertFalse(first.isStarted());
		ValueAnimator[] running = {(ValueAnimator) navigation.getTag(), (ValueAnimator) strip.getTag(), (ValueAnimator) title.getTag()};
		for (ValueAnimator animator : running) assertTrue(animator.isStarted());
		screen.pause().stop().destroy();
		for (ValueAnimator animator : running) assertFalse(animator.isStarted());
	}

	@Test
	public void updateClosedAndBanDialogs() {
		signIn("player1@example.com", "pass123");
		server.state.getAsJsonObject("settings").addProperty("vc", "1.3");
		open(null);
		waitFor(() -> dialogWith(R.id.Update) != null);
		assertEquals("New Version: V1.3", ((TextView) dialogWith(R.id.Update).findViewById(R.id.Tv4)).getText().toString());
		dialogWith(R.id.Update).dismiss();

		server.state.getAsJsonObject("settings").addProperty("vc", "1.2");
		server.state.getAsJsonObject("settings").addProperty("app_status", "false");
		open(null);
		waitFor(() -> dialogWith(R.id.Tv3) != null);
		assertNull(dialogWith(R.id.Update));
		dialogWith(R.id.Tv3).dismiss();

		server.state.getAsJsonObject("settings").addProperty("app_status", "true");
		signIn("banned@example.com", "pass789");
		open(null);
		waitFor(() -> dialogWith(R.id.B1) != null);
		assertEquals("Dear, Tanvir Khan", ((TextView) dialogWith(R.id.B1).findViewById(R.id.Name)).getText().toString());
	}

	@Test
	public void typeExtrasAndBottomNavigationSwitchTabs() {
		signIn("player1@example.com", "pass123");
		int[] tabs = {R.id.Scroll, R.id.MatchBG, R.id.ResultBG, R.id.ProfileBG};
		String[] types = {"PLAY", "MY_MATCH", "RESULT", "ME"};
		for (int i = 0; i < types.length; i++) {
			open(types[i]);
			for (int k = 0; k < tabs.length; k++) {
				assertEquals(types[i] + " " + k, k == i ? View.VISIBLE : View.GONE, home.findViewById(tabs[k]).getVisibility());
			}
		}
		BottomNavigationView navigation = home.findViewById(R.id.Navigation);
		for (int i : new int[] {1, 2, 0, 3}) {
			navigation.setSelectedItemId(i);
			for (int k = 0; k < tabs.length; k++) {
				assertEquals(i + " " + k, k == i ? View.VISIBLE : View.GONE, home.findViewById(tabs[k]).getVisibility());
			}
		}
	}

	@Test
	public void logoutAsksThenSignsOut() {
		signIn("player1@example.com", "pass123");
		open("ME");
		waitFor(() -> text(R.id.Name).equals("Rakib Hasan"));
		home.findViewById(R.id.Logout).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are You Sure?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "false".equals(crs.getString("lg", "")));
		assertEquals(RegistrationActivity.class.getName(), next(home).getComponent().getClassName());
	}
}
