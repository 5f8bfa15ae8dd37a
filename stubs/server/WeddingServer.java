// Stand-in for the wedding service that network/WeddingApi calls (login, createwedding, upload, load,
// saversvp, rsvpresponse and enquiry under /WeddingService/api/wedding/) and for the photo storage
// (/photos/<key>: PUT, GET, DELETE). A small server on the JDK's com.sun.net.httpserver, state in memory,
// JSON through Gson in the shapes AWSResponseGson, AWSRsvpResponseGson and AWSUserResponseGson read.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class WeddingServer {
	private static final String API = "/WeddingService/api/wedding/";
	private static final String PHOTOS = "/photos/";
	private static final String CODE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

	private final HttpServer http;
	private final Gson gson = new Gson();
	private final Random random = new SecureRandom();

	// State, used only on the server's one dispatch thread.
	private final Map<String, JsonObject> users = new HashMap<>(); // by email: userId, userName, emailId, picUrl
	private final Map<String, Long> ownWeddings = new HashMap<>(); // email -> the wedding that user created
	private final Map<String, Set<Long>> subscriptions = new HashMap<>(); // email -> weddings loaded by code
	private final Map<Long, JsonObject> weddings = new HashMap<>(); // id -> content in WeddingGson's shape
	private final Map<String, Long> codes = new HashMap<>(); // wedding code -> id
	private final Map<String, Map<String, JsonObject>> rsvps = new HashMap<>(); // code -> guest email -> answers
	private final List<JsonObject> enquiries = new ArrayList<>();
	private final Map<String, byte[]> photos = new HashMap<>();
	private long nextUserId = 1;
	private long nextWeddingId = 1;

	/** A server on 127.0.0.1 at this port (0: a free one); it answers once started. */
	public WeddingServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext(API, this::api);
		http.createContext(PHOTOS, this::photo);
		addDemoWedding();
	}

	/** The published demo wedding that the code screen's demo link opens (code asd123). */
	private void addDemoWedding() {
		long id = nextWeddingId++;
		JsonObject demo = gson.fromJson("{wedding: {weddingCode: 'asd123', creatorId: 0, groomName: 'Rahul',"
				+ " brideName: 'Priya', weddingDate: '14 Feb 2027', published: true},"
				+ " events: [{eventName: 'Wedding', eventDate: '14 Feb 2027, Sun', eventTime: '07:00 PM', venue: 'Garden Hall'}],"
				+ " invitation: {invitationText: 'Together with their families, Rahul and Priya invite you.', themeType: 0},"
				+ " rsvp: {contactText: 'Priya: 555 0100', infoText: 'Dinner follows the ceremony.', questionIds: '7,1,3,6'}}",
				JsonObject.class);
		demo.getAsJsonObject("wedding").addProperty("weddingId", id);
		weddings.put(id, demo);
		codes.put("asd123", id);
	}

	public WeddingServer start() {
		http.start();
		return this;
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** Starts a server on the port given (none: a free one) and prints it and the two settings. */
	public static void main(String[] args) throws IOException {
		int port = new WeddingServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start().getPort();
		System.out.println("WeddingServer on 127.0.0.1:" + port);
		System.out.println("-Dinvitation.service.url=http://127.0.0.1:" + port + API);
		System.out.println("-Dinvitation.storage.url=http://127.0.0.1:" + port + PHOTOS);
	}

	private void api(HttpExchange exchange) throws IOException {
		String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(API.length());
		Map<String, String> query = query(exchange.getRequestURI().getQuery());
		JsonObject answer;
		try {
			switch (call) {
			case "POST login":
				answer = login(body(exchange));
				break;
			case "POST createwedding":
				answer = createWedding(query.get("id"), body(exchange));
				break;
			case "POST upload":
				answer = upload(query.get("id"), body(exchange));
				break;
			case "GET load":
				answer = load(query.get("weddingCode"), query.get("userId"));
				break;
			case "POST saversvp":
				answer = saveRsvp(body(exchange));
				break;
			case "GET rsvpresponse":
				answer = rsvpResponse(query.get("weddingCode"));
				break;
			case "POST enquiry":
				enquiries.add(body(exchange));
				answer = success(null, null);
				break;
			default:
				send(exchange, 404, "no such call: " + call, "text/plain");
				return;
			}
		} catch (RuntimeException e) {
			send(exchange, 400, "bad request: " + e, "text/plain");
			return;
		}
		send(exchange, 200, gson.toJson(answer), "application/json; charset=utf-8");
	}

	/** Finds or makes the user by email; answers the user with their own and subscribed weddings. */
	private JsonObject login(JsonObject body) {
		String email = text(body, "emailId");
		if (email == null || email.isEmpty()) {
			return failure("no emailId");
		}
		JsonObject user = users.get(email);
		if (user == null) {
			user = new JsonObject();
			user.addProperty("userId", nextUserId++);
			user.add("userName", body.get("userName"));
			user.addProperty("emailId", email);
			user.add("picUrl", body.get("picUrl"));
			users.put(email, user);
		}
		JsonObject data = user.deepCopy();
		Long own = ownWeddings.get(email);
		if (own != null) {
			data.add("wedding", weddings.get(own));
		}
		JsonArray subscribed = new JsonArray();
		for (Long id : subscriptions.getOrDefault(email, Set.of())) {
			subscribed.add(weddings.get(id));
		}
		data.add("subscribedWeddings", subscribed);
		return success("loginData", data);
	}

	/** A new wedding with a new id and code, created by the user with this email. */
	private JsonObject createWedding(String email, JsonObject body) {
		JsonObject user = users.get(email);
		if (user == null) {
			return failure("unknown user " + email);
		}
		long id = nextWeddingId++;
		String code;
		do {
			StringBuilder chars = new StringBuilder();
			for (int n = 0; n < 6; n++) {
				chars.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
			}
			code = chars.toString();
		} while (codes.containsKey(code));

		JsonObject home = new JsonObject();
		home.addProperty("weddingId", id);
		home.addProperty("weddingCode", code);
		home.add("creatorId", user.get("userId"));
		home.add("groomName", body.get("groomName"));
		home.add("brideName", body.get("brideName"));
		home.add("weddingDate", body.get("date"));
		home.add("phone", body.get("phone"));
		home.addProperty("published", false);
		JsonObject wedding = new JsonObject();
		wedding.add("wedding", home);
		weddings.put(id, wedding);
		codes.put(code, id);
		ownWeddings.put(email, id);

		JsonObject created = body.deepCopy();
		created.addProperty("weddingId", id);
		created.addProperty("weddingCode", code);
		created.addProperty("published", false);
		return success("createWeddingData", created);
	}

	/** The published content of the user's wedding replaces what is stored; id, code and creator stay. */
	private JsonObject upload(String email, JsonObject body) {
		JsonObject user = users.get(email);
		JsonObject home = body.getAsJsonObject("wedding");
		JsonObject stored = weddings.get(home.get("weddingId").getAsLong());
		if (user == null || stored == null) {
			return failure("unknown user or wedding");
		}
		JsonObject storedHome = stored.getAsJsonObject("wedding");
		if (storedHome.get("creatorId").getAsLong() != user.get("userId").getAsLong()) {
			return failure("not this user's wedding");
		}
		for (String key : new String[] {"weddingId", "weddingCode", "creatorId"}) {
			home.add(key, storedHome.get(key));
		}
		home.addProperty("published", true);
		weddings.put(home.get("weddingId").getAsLong(), body);
		return success("resultdata", body);
	}

	/** The wedding with this code, remembered for the user who loaded it. */
	private JsonObject load(String code, String email) {
		Long id = codes.get(code);
		if (id == null) {
			return failure("unknown wedding code " + code);
		}
		if (email != null && !email.isEmpty()) {
			subscriptions.computeIfAbsent(email, k -> new LinkedHashSet<>()).add(id);
		}
		return success("loadWeddingData", weddings.get(id));
	}

	/** One guest's answers for one wedding; they replace that guest's earlier ones. */
	private JsonObject saveRsvp(JsonObject body) {
		String code = text(body, "weddingCode");
		String email = text(body, "emailId");
		if (!codes.containsKey(code) || email == null || body.getAsJsonArray("responses") == null) {
			return failure("unknown wedding code, or no emailId or responses");
		}
		rsvps.computeIfAbsent(code, k -> new LinkedHashMap<>()).put(email, body);
		return success(null, null);
	}

	/** Every guest's answers for the wedding: questionId, answer and the guest's name and picUrl. */
	private JsonObject rsvpResponse(String code) {
		if (!codes.containsKey(code)) {
			return failure("unknown wedding code " + code);
		}
		JsonArray data = new JsonArray();
		for (JsonObject guest : rsvps.getOrDefault(code, Map.of()).values()) {
			for (JsonElement response : guest.getAsJsonArray("responses")) {
				JsonObject entry = new JsonObject();
				entry.add("questionId", response.getAsJsonObject().get("questionId"));
				entry.add("answer", response.getAsJsonObject().get("answer"));
				entry.add("name", guest.get("name"));
				entry.add("picUrl", guest.get("picUrl"));
				data.add(entry);
			}
		}
		return success("rsvpData", data);
	}

	/** Photo storage: PUT stores the body under its key, GET returns it, DELETE removes it. */
	private void photo(HttpExchange exchange) throws IOException {
		String key = exchange.getRequestURI().getPath().substring(PHOTOS.length());
		switch (exchange.getRequestMethod()) {
		case "PUT":
			photos.put(key, exchange.getRequestBody().readAllBytes());
			send(exchange, 200, new byte[0], null);
			break;
		case "GET":
			byte[] photo = photos.get(key);
			if (photo == null) {
				send(exchange, 404, "no photo " + key, "text/plain");
			} else {
				String type = URLConnection.guessContentTypeFromName(key);
				send(exchange, 200, photo, type != null ? type : "application/octet-stream");
			}
			break;
		case "DELETE":
			if (photos.remove(key) == null) {
				send(exchange, 404, "no photo " + key, "text/plain");
			} else {
				send(exchange, 204, new byte[0], null);
			}
			break;
		default:
			send(exchange, 405, "method not allowed", "text/plain");
		}
	}

	private static JsonObject success(String field, JsonElement data) {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", 1);
		if (field != null) {
			answer.add(field, data);
		}
		return answer;
	}

	private static JsonObject failure(String message) {
		JsonObject answer = new JsonObject();
		answer.addProperty("code", 0);
		answer.addProperty("message", message);
		return answer;
	}

	private static JsonObject body(HttpExchange exchange) throws IOException {
		String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		return JsonParser.parseString(text).getAsJsonObject();
	}

	private static String text(JsonObject object, String key) {
		JsonElement value = object.get(key);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	private static Map<String, String> query(String query) {
		Map<String, String> params = new HashMap<>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
		}
		return params;
	}

	private static void send(HttpExchange exchange, int status, String text, String type) throws IOException {
		send(exchange, status, text.getBytes(StandardCharsets.UTF_8), type);
	}

	private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
		if (type != null) {
			exchange.getResponseHeaders().set("Content-Type", type);
		}
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
