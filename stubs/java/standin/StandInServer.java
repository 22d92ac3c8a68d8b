package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's own server, which cannot be had here: a small HTTP server on 127.0.0.1
 * that answers the scripts the app calls (../shared/SERVER_API.md). It keeps its state in memory,
 * loaded at start from stubs/data.json (settings, sliders, rules, accounts, matches with their
 * entries and results, transactions), and computes every answer from that state and from the
 * fields it is sent. Run alone: see the README.
 */
public class StandInServer {

	public static final int DEFAULT_PORT = 8765;

	/** The whole state; tests may change it directly (for example settings.vc). */
	public final JsonObject state;
	private final HttpServer http;

	public StandInServer(int port, File data) throws IOException {
		state = JsonParser.parseString(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		new StandInServer(port, new File("stubs/data.json"));
		System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String query = exchange.getRequestURI().getRawQuery();
		Map<String, String> fields = parseForm(query == null ? body : query + "&" + body);
		String path = exchange.getRequestURI().getPath();
		String answer;
		synchronized (state) {
			answer = answer(path.substring(path.lastIndexOf('/') + 1), fields);
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(answer.startsWith("Not Found") ? 404 : 200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> parseForm(String form) {
		Map<String, String> fields = new HashMap<>();
		for (String pair : form.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return fields;
	}

	String answer(String script, Map<String, String> f) {
		JsonObject settings = state.getAsJsonObject("settings");
		if (script.equals("notifi1.py")) {
			return object("notice", str(settings, "notice"));
		}
		String type = f.getOrDefault("type", "");
		if (script.equals("profile_informations.php") && type.equals("register")) {
			return register(f);
		}
		JsonObject account = account(f.getOrDefault("email", ""));
		if (account == null) {
			return status("failed", "No account with this email");
		}
		if (!str(account, "password").equals(f.getOrDefault("password", ""))) {
			return status("failed", "Wrong password");
		}
		switch (script) {
			case "profile_informations.php":
				return profile(account, type, f);
			case "settings_informations.php":
				return object("notice", str(settings, "notice"), "vc", str(settings, "vc"), "update_date", str(settings, "update_date"),
						"update_link", str(settings, "update_link"), "app_status", str(settings, "app_status"), "support_link", str(settings, "support_link"));
			case "home_informations.php":
				if (f.getOrDefault("action", "").equals("slider")) {
					return state.getAsJsonArray("sliders").toString();
				}
				return object("status", "success", "matches", String.valueOf(openMatches()));
			default:
				return "Not Found: " + script;
		}
	}

	private String register(Map<String, String> f) {
		String email = f.getOrDefault("email", "").trim();
		String password = f.getOrDefault("password", "");
		String name = f.getOrDefault("name", "").trim();
		if (email.isEmpty() || password.isEmpty() || name.isEmpty() || f.getOrDefault("number", "").isEmpty()) {
			return status("failed", "Fill in every field");
		}
		if (account(email) != null) {
			return status("failed", "This email is already registered");
		}
		JsonObject account = new JsonObject();
		account.addProperty("name", name);
		account.addProperty("email", email);
		account.addProperty("number", f.get("number"));
		account.addProperty("password", password);
		account.addProperty("balance", "0");
		account.addProperty("winning", "0");
		account.addProperty("vip", "");
		account.addProperty("exp", "0");
		account.addProperty("status", "Active");
		state.getAsJsonArray("accounts").add(account);
		return status("success", "Registration Successful");
	}

	private String profile(JsonObject account, String type, Map<String, String> f) {
		switch (type) {
			case "details":
				return object("name", str(account, "name"), "total_play", String.valueOf(played(str(account, "email"))), "winning", str(account, "winning"),
						"balance", str(account, "balance"), "vip", str(account, "vip"), "exp", str(account, "exp"), "status", str(account, "status"));
			case "info":
				return object("name", str(account, "name"), "email", str(account, "email"), "number", str(account, "number"));
			case "login":
				return status("success", "Login Successful");
			case "edit":
				if (f.getOrDefault("name", "").trim().isEmpty() || f.getOrDefault("number", "").trim().isEmpty()) {
					return status("failed", "Name and number are required");
				}
				account.addProperty("name", f.get("name").trim());
				account.addProperty("number", f.get("number").trim());
				return status("success", "Profile Updated");
			case "password":
				if (!str(account, "password").equals(f.getOrDefault("oldpass", ""))) {
					return status("failed", "Old Password Is Wrong");
				}
				if (f.getOrDefault("newpass", "").isEmpty()) {
					return status("failed", "Enter New Password");
				}
				account.addProperty("password", f.get("newpass"));
				return status("success", "Password Changed");
			default:
				return status("failed", "Unknown request");
		}
	}

	private JsonObject account(String email) {
		for (JsonElement e : state.getAsJsonArray("accounts")) {
			if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) return e.getAsJsonObject();
		}
		return null;
	}

	/** Matches the account has joined. */
	private int played(String email) {
		int count = 0;
		for (JsonElement m : state.getAsJsonArray("matches")) {
			if (entryOf(m.getAsJsonObject(), email) != null) count++;
		}
		return count;
	}

	private int openMatches() {
		int count = 0;
		for (JsonElement m : state.getAsJsonArray("matches")) {
			if (str(m.getAsJsonObject(), "status").equals("Match")) count++;
		}
		return count;
	}

	private static JsonObject entryOf(JsonObject match, String email) {
		for (JsonElement e : match.getAsJsonArray("entries")) {
			if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) return e.getAsJsonObject();
		}
		return null;
	}

	static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	private static String object(String... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
		return o.toString();
	}

	private static String status(String status, String message) {
		return object("status", status, "message", message);
	}
}
