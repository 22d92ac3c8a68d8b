package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends StandInTest {

	private RegistrationActivity form;

	private void fill(String name, String email, String number, String password) {
		form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		((EditText) form.findViewById(R.id.Name)).setText(name);
		((EditText) form.findViewById(R.id.Email)).setText(email);
		((EditText) form.findViewById(R.id.Number)).setText(number);
		((EditText) form.findViewById(R.id.Password)).setText(password);
	}

	private Intent waitForHome() {
		waitFor(() -> form.isFinishing());
		Intent home = next(form);
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		return home;
	}

	@Test
	public void registersThenLogsInAgain() {
		fill("Mim Akter", "mim@example.com", "01755555555", "secret1");
		form.findViewById(R.id.Register).performClick();
		waitForHome();
		assertEquals("mim@example.com", crs.getString("em", ""));
		assertEquals("secret1", crs.getString("pw", ""));
		assertEquals(app.getString(R.string.server_url), crs.getString("ud", ""));
		assertEquals("true", crs.getString("lg", ""));

		crs.edit().clear().commit();
		fill("", "mim@example.com", "", "secret1");
		form.findViewById(R.id.Login).performClick();
		waitForHome();
		assertEquals("true", crs.getString("lg", ""));
	}

	@Test
	public void refusesWrongPasswordTakenEmailAndEmptyField() {
		fill("", "player1@example.com", "", "nope");
		form.findViewById(R.id.Login).performClick();
		waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(next(form));

		fill("Other", "player1@example.com", "01700000000", "pass");
		form.findViewById(R.id.Register).performClick();
		waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));

		fill("Other", "new@example.com", "", "pass");
		form.findViewById(R.id.Register).performClick();
		assertEquals("Enter Number", ShadowToast.getTextOfLatestToast());
		assertNull(next(form));
		assertEquals("", crs.getString("lg", ""));
	}
}
