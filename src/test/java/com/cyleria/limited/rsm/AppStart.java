package com.cyleria.limited.rsm;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The README's start command: starts the stand-in server on the port of server_url, opens the
 * launcher under Robolectric and prints what its screen shows. Not part of the test run (its name matches no Surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
		StandInServer server = new StandInServer(Uri.parse(url).getPort(), new File("stubs/data.json"));
		System.out.println("Stand-in server on " + url);
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		System.out.println("== " + activity.getClass().getSimpleName() + " ==");
		print(activity.getWindow().getDecorView());
		server.stop();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextInputLayout) System.out.println("[" + ((TextInputLayout) view).getHint() + "]");
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
