package standin;

import com.google.gson.JsonArray;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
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
	private final long loadedAt = System.currentTimeMillis();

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
					// Images are named relative to the stand-in, so the app fetches them from this machine.
					JsonArray sliders = new JsonArray();
					for (JsonElement e : state.getAsJsonArray("sliders")) {
						sliders.add(row("image", "http://127.0.0.1:" + port() + "/" + str(e.getAsJsonObject(), "image"), "link", str(e.getAsJsonObject(), "link")));
					}
					return sliders.toString();
				}
				return object("status", "success", "matches", String.valueOf(openMatches()));
			case "match_informations.php":
				return matches(account, f);
			case "match_details.php":
				return details(f.getOrDefault("match_key", ""));
			case "rs_rules.php":
				JsonObject rules = state.getAsJsonObject("rules");
				String rule = str(rules, f.getOrDefault("match_type", ""));
				return object("rule", rule.isEmpty() ? str(rules, "default") : rule);
			case "joiners_informations.php":
				return joiners(f.getOrDefault("match_key", ""));
			case "rs_match_join.php":
				return join(account, f);
			case "match_history.php":
				return history(account);
			case "winners_informations.php":
				return results(f.getOrDefault("match_key", ""), true);
			case "joinners_result.php":
				return results(f.getOrDefault("match_key", ""), false);
			case "top_players.php":
				return topPlayers();
			case "wallet_act_info.php":
				return object("balance", str(account, "balance"), "winning", str(account, "winning"), "deposit_link", str(settings, "deposit_link"),
						"room_link", str(settings, "room_link"), "join_link", str(settings, "join_link"));
			case "money_act_info.php":
				return object("winning", str(account, "winning"), "min_withdraw", str(settings, "min_withdraw"), "bKash", str(settings, "bKash"),
						"NAGAD", str(settings, "NAGAD"), "Rocket", str(settings, "Rocket"));
			case "add_balance.php":
				return deposit(account, f);
			case "withdraw_balance.php":
				return withdraw(account, f);
			case "transaction_history.php":
				return transactions(account, f.getOrDefault("action", ""));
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

	/** Matches of a type and status, oldest start first for Match and newest first for Result. */
	private String matches(JsonObject account, Map<String, String> f) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonElement e : state.getAsJsonArray("matches")) {
			JsonObject m = e.getAsJsonObject();
			if (str(m, "match_type").equals(f.get("match_type")) && str(m, "status").equals(f.get("status"))) found.add(m);
		}
		boolean result = "Result".equals(f.get("status"));
		found.sort(Comparator.comparingLong(m -> result ? -start(m) : start(m)));
		int page = number(f.get("page"), 0);
		// FreefireActivity pages from 0 with its own limit; HomeActivity's results page from 1 by 50.
		int limit = f.containsKey("limit") ? number(f.get("limit"), 50) : 50;
		int from = f.containsKey("limit") ? page * limit : (page - 1) * limit;
		JsonArray list = new JsonArray();
		for (int i = Math.max(0, from); i < Math.min(found.size(), from + limit); i++) {
			JsonObject m = found.get(i);
			boolean joined = entryOf(m, str(account, "email")) != null;
			JsonObject row = new JsonObject();
			for (String key : new String[] {"id", "title", "perkill", "ef", "et", "tp", "total_players", "map", "matchkey", "match_type", "pd", "v", "status"}) {
				row.addProperty(key, str(m, key));
			}
			schedule(m, row);
			row.addProperty("tj", String.valueOf(joinedPlayers(m)));
			// The room is given only to the accounts that joined.
			row.addProperty("roomid", joined ? str(m, "roomid") : "false");
			row.addProperty("roompass", joined ? str(m, "roompass") : "false");
			row.addProperty("join_status", String.valueOf(joined));
			list.add(row);
		}
		return list.size() == 0 ? "empty" : list.toString();
	}

	private String details(String key) {
		JsonObject m = match(key);
		if (m == null) return status("failed", "Match not found");
		JsonObject row = new JsonObject();
		for (String field : new String[] {"title", "v", "map", "ef", "tp", "perkill"}) row.addProperty(field, str(m, field));
		schedule(m, row);
		row.addProperty("tj", String.valueOf(joinedPlayers(m)));
		return row.toString();
	}

	private String joiners(String key) {
		JsonObject m = match(key);
		JsonArray list = new JsonArray();
		if (m != null) {
			for (JsonElement entry : m.getAsJsonArray("entries")) {
				for (JsonElement name : entry.getAsJsonObject().getAsJsonArray("names")) list.add(row("name", name.getAsString()));
			}
		}
		return list.size() == 0 ? "empty" : list.toString();
	}

	/** An entry of 1, 2 or 4 players; the fee (entry fee times players) is paid from the deposit balance, then from winnings. */
	private String join(JsonObject account, Map<String, String> f) {
		JsonObject m = match(f.getOrDefault("match_key", ""));
		if (m == null) return status("failed", "Match not found");
		if (!str(m, "status").equals("Match") || start(m) <= System.currentTimeMillis()) {
			return status("failed", "This match is not open for joining");
		}
		String entryType = f.getOrDefault("entry_type", "");
		int players = entryType.equals("Solo") ? 1 : entryType.equals("Duo") ? 2 : entryType.equals("Squad") ? 4 : 0;
		if (players == 0) return status("failed", "Choose A Valid Option");
		JsonArray names = new JsonArray();
		for (int i = 1; i <= players; i++) {
			String name = f.getOrDefault(i == 1 ? "name" : "name" + i, "").trim();
			if (name.isEmpty()) return status("failed", "Enter the name of player " + i);
			names.add(name);
		}
		String email = str(account, "email");
		if (entryOf(m, email) != null) return status("failed", "You have already joined this match");
		if (joinedPlayers(m) + players > number(str(m, "total_players"), 0)) return status("failed", "This match is full");
		double fee = Double.parseDouble(str(m, "ef")) * players;
		double balance = Double.parseDouble(str(account, "balance"));
		double winning = Double.parseDouble(str(account, "winning"));
		if (balance + winning < fee) return status("failed", "Not enough balance to join");
		double fromBalance = Math.min(balance, fee);
		account.addProperty("balance", amount(balance - fromBalance));
		account.addProperty("winning", amount(winning - (fee - fromBalance)));
		JsonObject entry = new JsonObject();
		entry.addProperty("email", email);
		entry.addProperty("entry_type", entryType);
		entry.add("names", names);
		m.getAsJsonArray("entries").add(entry);
		return status("success", "Joined Successfully");
	}

	private String history(JsonObject account) {
		String email = str(account, "email");
		List<JsonObject> joined = new ArrayList<>();
		for (JsonElement e : state.getAsJsonArray("matches")) {
			if (entryOf(e.getAsJsonObject(), email) != null) joined.add(e.getAsJsonObject());
		}
		joined.sort(Comparator.comparingLong(m -> -start(m)));
		JsonArray list = new JsonArray();
		for (JsonObject m : joined) {
			int players = entryOf(m, email).getAsJsonArray("names").size();
			double win = 0;
			for (JsonElement r : m.getAsJsonArray("results")) {
				if (str(r.getAsJsonObject(), "email").equalsIgnoreCase(email)) win += Double.parseDouble(str(r.getAsJsonObject(), "winning"));
			}
			JsonObject row = row("id", str(m, "id"), "title", str(m, "title"), "entry_fees", amount(Double.parseDouble(str(m, "ef")) * players), "win", amount(win));
			schedule(m, row);
			row.addProperty("time", str(row, "date") + " " + str(row, "time"));
			row.remove("date");
			list.add(row);
		}
		return list.size() == 0 ? "empty" : list.toString();
	}

	private String results(String key, boolean winnersOnly) {
		JsonObject m = match(key);
		JsonArray list = new JsonArray();
		if (m != null) {
			for (JsonElement e : m.getAsJsonArray("results")) {
				JsonObject r = e.getAsJsonObject();
				if (!winnersOnly || r.get("winner").getAsBoolean()) list.add(row("name", str(r, "name"), "winning", str(r, "winning"), "kill", str(r, "kill")));
			}
		}
		return list.toString();
	}

	private String topPlayers() {
		List<JsonObject> accounts = new ArrayList<>();
		for (JsonElement e : state.getAsJsonArray("accounts")) accounts.add(e.getAsJsonObject());
		accounts.sort(Comparator.comparingDouble(a -> -Double.parseDouble(str(a, "winning"))));
		JsonArray list = new JsonArray();
		for (JsonObject a : accounts) list.add(row("name", str(a, "name"), "winning", str(a, "winning")));
		return list.toString();
	}

	/** A payment the stand-in cannot verify: recorded as Pending, crediting nothing. */
	private String deposit(JsonObject account, Map<String, String> f) {
		String provider = f.getOrDefault("provider", "");
		String id = f.getOrDefault("transaction_id", "").trim();
		if (!isProvider(provider)) return status("failed", "Choose bKash, NAGAD or Rocket");
		if (id.isEmpty()) return status("failed", "Enter Transaction Id");
		for (JsonElement t : state.getAsJsonArray("transactions")) {
			if (str(t.getAsJsonObject(), "tranx").equalsIgnoreCase(id)) return status("failed", "This transaction ID was already sent");
		}
		state.getAsJsonArray("transactions").add(row("email", str(account, "email"), "action", "deposit", "tranx", id, "time", now(),
				"amount", "0", "method", provider, "status", "Pending"));
		return status("success", "Deposit request received. It is added once checked.");
	}

	/** Paid from winnings: the amount leaves them at once and waits as a Pending withdrawal. */
	private String withdraw(JsonObject account, Map<String, String> f) {
		String provider = f.getOrDefault("provider", "");
		String number = f.getOrDefault("number", "");
		double value;
		try {
			value = Double.parseDouble(f.getOrDefault("amount", ""));
		} catch (NumberFormatException e) {
			return status("failed", "Enter a valid amount");
		}
		double minimum = Double.parseDouble(str(state.getAsJsonObject("settings"), "min_withdraw"));
		double winning = Double.parseDouble(str(account, "winning"));
		if (!isProvider(provider)) return status("failed", "Choose bKash, NAGAD or Rocket");
		if (!number.matches("\\d{11}")) return status("failed", "Invalid Number");
		if (value < minimum) return status("failed", "Minimum withdrawal amount is " + amount(minimum));
		if (value > winning) return status("failed", "Not enough winning balance");
		account.addProperty("winning", amount(winning - value));
		JsonArray transactions = state.getAsJsonArray("transactions");
		transactions.add(row("email", str(account, "email"), "action", "withdraw", "tranx", "W" + (1000 + transactions.size() + 1), "time", now(),
				"amount", amount(value), "method", provider, "status", "Pending", "number", number));
		return status("success", "Withdraw request received");
	}

	/** Deposits or withdrawals of the account, newest first; match entries come from the matches it joined. */
	private String transactions(JsonObject account, String action) {
		if (action.equals("match")) return history(account);
		JsonArray all = state.getAsJsonArray("transactions");
		JsonArray list = new JsonArray();
		for (int i = all.size() - 1; i >= 0; i--) {
			JsonObject t = all.get(i).getAsJsonObject();
			if (str(t, "email").equalsIgnoreCase(str(account, "email")) && str(t, "action").equals(action)) {
				list.add(row("tranx", str(t, "tranx"), "time", str(t, "time"), "amount", str(t, "amount"), "method", str(t, "method"), "status", str(t, "status")));
			}
		}
		return list.size() == 0 ? "empty" : list.toString();
	}

	private static boolean isProvider(String provider) {
		return provider.equals("bKash") || provider.equals("NAGAD") || provider.equals("Rocket");
	}

	private JsonObject match(String key) {
		for (JsonElement e : state.getAsJsonArray("matches")) {
			if (str(e.getAsJsonObject(), "matchkey").equals(key)) return e.getAsJsonObject();
		}
		return null;
	}

	private static int joinedPlayers(JsonObject match) {
		int players = 0;
		for (JsonElement e : match.getAsJsonArray("entries")) players += e.getAsJsonObject().getAsJsonArray("names").size();
		return players;
	}

	/** The start time; data gives it in minutes from when the stand-in loaded (or a test added the match). */
	private long start(JsonObject match) {
		if (!match.has("start")) match.addProperty("start", loadedAt + match.get("starts_in_minutes").getAsLong() * 60000);
		return match.get("start").getAsLong();
	}

	/** Adds the start as the app reads it: date dd/MM/yyyy and time hh:mm a. */
	private void schedule(JsonObject match, JsonObject row) {
		Date start = new Date(start(match));
		row.addProperty("date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(start));
		row.addProperty("time", new SimpleDateFormat("hh:mm a", Locale.US).format(start));
	}

	private static String now() {
		return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US).format(new Date());
	}

	private static int number(String value, int fallback) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return fallback;
		}
	}

	/** An amount as the app's server writes it: whole numbers without a decimal point. */
	private static String amount(double value) {
		return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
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

	private static JsonObject row(String... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
		return o;
	}

	private static String object(String... pairs) {
		return row(pairs).toString();
	}

	private static String status(String status, String message) {
		return object("status", status, "message", message);
	}
}
