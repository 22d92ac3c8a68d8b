package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsFormAndOpensHomeWhenSignedIn() {
		RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		assertNotNull(form.findViewById(R.id.Login));
		assertNull(shadowOf(form).getNextStartedActivity());

		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		app.getSharedPreferences("CRS", Context.MODE_PRIVATE).edit().putString("lg", "true").commit();
		RegistrationActivity launcher = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		BottomNavigationView nav = home.findViewById(R.id.Navigation);
		assertEquals(4, nav.getMenu().size());
		assertEquals(View.VISIBLE, home.findViewById(R.id.Scroll).getVisibility());
	}
}
