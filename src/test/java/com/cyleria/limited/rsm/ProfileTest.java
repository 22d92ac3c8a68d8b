package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends StandInTest {

	@Test
	public void loadsSavesAndChangesPassword() {
		signIn("player1@example.com", "pass123");
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		waitFor(() -> text(profile, R.id.UserName).equals("Rakib Hasan"));
		assertEquals("player1@example.com", text(profile, R.id.Email));
		assertEquals("01711111111", text(profile, R.id.Number));

		((EditText) profile.findViewById(R.id.UserName)).setText("Rakib H");
		((EditText) profile.findViewById(R.id.Number)).setText("01799999999");
		profile.findViewById(R.id.Save).performClick();
		waitFor(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> text(home, R.id.Name).equals("Rakib H"));

		((EditText) profile.findViewById(R.id.OldPass)).setText("pass123");
		((EditText) profile.findViewById(R.id.NewPass)).setText("fresh42");
		((EditText) profile.findViewById(R.id.ConfirmPass)).setText("fresh24");
		profile.findViewById(R.id.Change).performClick();
		assertEquals("New Password And Confirm Password Do Not Match", ShadowToast.getTextOfLatestToast());

		((EditText) profile.findViewById(R.id.ConfirmPass)).setText("fresh42");
		profile.findViewById(R.id.Change).performClick();
		waitFor(() -> "Password Changed".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("fresh42", crs.getString("pw", ""));

		crs.edit().clear().commit();
		RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		((EditText) form.findViewById(R.id.Email)).setText("player1@example.com");
		((EditText) form.findViewById(R.id.Password)).setText("pass123");
		form.findViewById(R.id.Login).performClick();
		waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void refusesAWrongOldPassword() {
		signIn("player1@example.com", "pass123");
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		((EditText) profile.findViewById(R.id.OldPass)).setText("guess");
		((EditText) profile.findViewById(R.id.NewPass)).setText("fresh42");
		((EditText) profile.findViewById(R.id.ConfirmPass)).setText("fresh42");
		profile.findViewById(R.id.Change).performClick();
		waitFor(() -> "Old Password Is Wrong".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("pass123", crs.getString("pw", ""));
	}

	@Test
	public void failedRequestsCloseTheLoadingDialogAndSaySo() {
		signIn("player1@example.com", "pass123");
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		waitFor(() -> text(profile, R.id.UserName).equals("Rakib Hasan"));
		server.stop();
		profile.findViewById(R.id.Save).performClick();
		waitFor(() -> "No Internet".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		((EditText) profile.findViewById(R.id.OldPass)).setText("pass123");
		((EditText) profile.findViewById(R.id.NewPass)).setText("fresh42");
		((EditText) profile.findViewById(R.id.ConfirmPass)).setText("fresh42");
		profile.findViewById(R.id.Change).performClick();
		int toasts = ShadowToast.shownToastCount();
		waitFor(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("pass123", crs.getString("pw", ""));

		Robolectric.buildActivity(ProfileActivity.class).setup();
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}
}
