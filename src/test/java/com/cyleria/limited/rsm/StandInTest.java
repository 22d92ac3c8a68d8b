package com.cyleria.limited.rsm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Starts the stand-in server on the port of server_url before each test and stops it after. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

	protected StandInServer server;
	protected Application app;
	protected SharedPreferences crs;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		crs = app.getSharedPreferences("CRS", Context.MODE_PRIVATE);
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		server = new StandInServer(Uri.parse(app.getString(R.string.server_url)).getPort(), new File("stubs/data.json"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Stores what RegistrationActivity stores after a successful sign-in. */
	protected void signIn(String email, String password) {
		crs.edit().putString("em", email).putString("pw", password).putString("did", "test-device")
				.putString("ud", app.getString(R.string.server_url)).putString("lg", "true").commit();
	}

	/** Runs the main looper's due tasks until the condition holds (the server answers on other threads). */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			assertTrue("timed out waiting", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Waits for the list's rows to be laid out and returns the text of the view id in each. */
	protected static List<String> rows(RecyclerView list, int id) {
		waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i), id));
		return texts;
	}

	/** The stand-in's match or account with that key (matchkey or email). */
	protected JsonObject stored(String list, String field, String key) {
		for (JsonElement e : server.state.getAsJsonArray(list)) {
			if (e.getAsJsonObject().get(field).getAsString().equals(key)) return e.getAsJsonObject();
		}
		throw new AssertionError(key);
	}

	protected static Dialog dialogWith(int id) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
		}
		return null;
	}
}
