/*
 * BackendServer: a stand-in for the app's REST backend, which can't be had here.
 *
 * A small in-memory HTTP server (JDK HttpServer + Gson) that serves the endpoints declared in
 * app/auth/api/ApiService.java and AuthApi.java. Every answer is computed from the requests seen
 * before it: users, session tokens, people ("user info"), fortunes, coin balances and purchase
 * tokens live in memory and vanish on stop(). Replies use the BaseApiResponse envelope
 * {"data","error","message","status","tag","language"} with a non-null "data"; errors come back
 * with a non-2xx status and the reason in "message". Only the fortune teller's work (finishing or
 * rejecting a reading) has no endpoint: tests stand in for it with completeFortune/rejectFortune.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Wish types the send screen offers (FragmentFortuneSendViewModel.wishTypes). */
    private static final List<String> WISH_TYPES = Arrays.asList("money", "career", "love", "happy");
    private static final int MAX_IMAGES = 3;
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    // ---- settings (may be changed before or after start) ----
    private volatile boolean repairMode;
    private volatile int minVersionAndroid = 16;
    private volatile int startingCoins;
    private volatile int coffeeCoin = 5;
    private volatile int handCoin = 7;
    private volatile int loveCoin = 10;
    private volatile int freeCoinAmount = 1;
    private final Set<String> blocked = ConcurrentHashMap.newKeySet();

    // ---- state, guarded by "this" ----
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Person> people = new LinkedHashMap<>();
    private final Map<Integer, Fortune> fortunes = new LinkedHashMap<>();
    private final Map<String, Integer> purchaseTokens = new HashMap<>();
    private final List<Editor> editors = new ArrayList<>();
    private final List<Product> products = new ArrayList<>();
    private int nextUserId = 1;
    private int nextPersonId = 1;
    private int nextFortuneId = 1;
    private volatile String lastPushId;

    private final Gson gson = new Gson();
    private HttpServer server;
    private ExecutorService pool;

    public BackendServer() {
        editors.add(new Editor(1, "Selin", "Kaya"));
        editors.add(new Editor(2, "Derya", "Aksoy"));
        products.add(new Product(1, "coins_10", 10, "$0.99", false));
        products.add(new Product(2, "coins_25", 25, "$1.99", true));
        products.add(new Product(3, "coins_60", 60, "$3.99", false));
    }

    // =============================== settings ===============================

    /** Maintenance mode, reported by "version" as repairMode. */
    public BackendServer setRepairMode(boolean repair) { this.repairMode = repair; return this; }

    /** Minimum Android app version, reported by "version" as minVersionAndroid (the app is 16). */
    public BackendServer setMinVersion(int minVersionAndroid) { this.minVersionAndroid = minVersionAndroid; return this; }

    /** Marks e-mails or account ids as blocked (ResponseUser.isBlock). */
    public BackendServer block(String... emailsOrAccountIds) {
        for (String s : emailsOrAccountIds) if (s != null) blocked.add(s.toLowerCase(Locale.ROOT));
        return this;
    }

    /** Coin balance a newly registered user starts with (default 0). */
    public BackendServer setStartingCoins(int coins) { this.startingCoins = coins; return this; }

    /** Prices in coins as given by home/settings; coffee readings cost coffeeCoin (default 5/7/10). */
    public BackendServer setPrices(int coffee, int hand, int love) {
        this.coffeeCoin = coffee; this.handCoin = hand; this.loveCoin = love; return this;
    }

    /** Coins added by one user/freeCoin call (default 1). */
    public BackendServer setFreeCoinAmount(int coins) { this.freeCoinAmount = coins; return this; }

    // =============================== lifecycle ===============================

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public synchronized BackendServer start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        pool = null;
    }

    /** e.g. "http://127.0.0.1:PORT/" */
    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ======================= the fortune teller's side =======================

    /** The editor finishes reading {@code id}: it becomes completed with {@code text} as its content. */
    public synchronized boolean completeFortune(int id, String text) {
        Fortune f = fortunes.get(id);
        if (f == null || !f.queued()) return false;
        f.completed = true;
        f.text = text == null ? "" : text;
        return true;
    }

    /** The editor rejects reading {@code id}: it becomes rejected and its coins go back to the user. */
    public synchronized boolean rejectFortune(int id) {
        Fortune f = fortunes.get(id);
        if (f == null || !f.queued()) return false;
        f.rejected = true;
        users.get(f.userId).coin += f.cost;
        return true;
    }

    /** Makes every issued session token invalid, so the next authenticated call gets 401. */
    public synchronized void expireTokens() { sessions.clear(); }

    // =============================== inspectors ===============================

    /** Coin balance of the user with this e-mail, or null if there is none. */
    public synchronized Integer coinsOf(String email) {
        User u = findByEmail(email);
        return u == null ? null : u.coin;
    }

    /** Snapshot of all stored fortunes, oldest first. */
    public synchronized List<StoredFortune> fortunes() {
        List<StoredFortune> out = new ArrayList<>();
        for (Fortune f : fortunes.values()) out.add(new StoredFortune(f, users.get(f.userId).email));
        return out;
    }

    /** Value of the last non-empty "pushId" request header, or null. */
    public String lastPushId() { return lastPushId; }

    /** Read-only view of a stored fortune. status is "queued", "completed" or "rejected". */
    public static final class StoredFortune {
        public final int id;
        public final String email;
        public final int personId;
        public final int editorId;
        public final String wishType;
        public final int imageCount;
        public final int cost;
        public final String status;

        StoredFortune(Fortune f, String email) {
            this.id = f.id;
            this.email = email;
            this.personId = f.personId;
            this.editorId = f.editorId;
            this.wishType = f.wishType;
            this.imageCount = f.imageNames.size();
            this.cost = f.cost;
            this.status = f.completed ? "completed" : f.rejected ? "rejected" : "queued";
        }

        @Override public String toString() {
            return "StoredFortune(id=" + id + ", email=" + email + ", personId=" + personId + ", editorId=" + editorId
                    + ", wishType=" + wishType + ", imageCount=" + imageCount + ", cost=" + cost + ", status=" + status + ")";
        }
    }

    // =============================== HTTP plumbing ===============================

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private static final class Reply {
        final Object data; String message = ""; String authorization;
        Reply(Object data) { this.data = data; }
    }

    private static final class Req {
        final String method;
        final String[] seg;
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawPath();
            List<String> parts = new ArrayList<>();
            for (String s : raw.split("/")) if (!s.isEmpty()) parts.add(decode(s));
            this.seg = parts.toArray(new String[0]);
            this.body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** Matches method and path; "*" stands for any one segment. */
        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            String[] p = pattern.split("/");
            if (p.length != seg.length) return false;
            for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(seg[i])) return false;
            return true;
        }

        JsonObject json() {
            try {
                JsonElement e = new Gson().fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
                if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // fall through
            }
            throw new ApiError(400, "Request body must be a JSON object");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Reply reply;
        String language = "tr";
        try {
            Req r = new Req(ex);
            String lang = r.header("language");
            if (lang != null && !lang.isEmpty()) language = lang;
            String push = r.header("pushId");
            if (push != null && !push.isEmpty()) lastPushId = push;
            synchronized (this) {
                reply = route(r);
            }
        } catch (ApiError e) {
            status = e.status;
            reply = new Reply(new JsonObject());
            reply.message = e.getMessage();
        } catch (RuntimeException e) {
            status = 500;
            reply = new Reply(new JsonObject());
            reply.message = "Internal error: " + e;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("data", reply.data);
        envelope.put("error", status >= 400);
        envelope.put("message", reply.message);
        envelope.put("status", status);
        envelope.put("tag", status >= 400 ? "error" : "success");
        envelope.put("language", language);
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.authorization != null) ex.getResponseHeaders().set("authorization", reply.authorization);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply route(Req r) {
        // ---- public endpoints ----
        if (r.is("GET", "version")) return new Reply(version());
        if (r.is("POST", "auth/register")) return register(r);
        if (r.is("GET", "auth/login/*/*")) return login(r.seg[2], r.seg[3]);

        // ---- authenticated endpoints ----
        User u = authenticate(r);
        if (r.is("GET", "user/data")) return new Reply(userJson(u));
        if (r.is("GET", "home/settings")) return new Reply(homeSettings());
        // Purchases here are completed or rejected at once, so none is ever left pending.
        if (r.is("GET", "home/productPending")) return new Reply(new ArrayList<String>());
        if (r.is("GET", "user/info")) return new Reply(peopleOf(u));
        if (r.is("POST", "user/info/add")) return new Reply(addPerson(u, r.json()));
        if (r.is("PUT", "user/info/update/*")) return new Reply(updatePerson(u, r.seg[3], r.json()));
        if (r.is("DELETE", "user/info/delete/*")) return new Reply(deletePerson(u, r.seg[3]));
        if (r.is("GET", "editor/available")) return new Reply(editorJson(availableEditor()));
        if (r.is("POST", "fortune/coffee/add")) return new Reply(addFortune(u, r));
        if (r.is("GET", "fortune/list/*/*")) return new Reply(fortunePage(u, r, r.seg[2], r.seg[3]));
        if (r.is("GET", "fortune/detail/*")) return new Reply(fortuneDetail(u, r, r.seg[2]));
        if (r.is("GET", "product/list")) return new Reply(productList());
        if (r.is("POST", "product/buy/google")) return new Reply(buyGoogle(u, r.json()));
        if (r.is("GET", "user/freeCoin")) return new Reply(freeCoin(u));
        throw new ApiError(404, "No such endpoint: " + r.method + " /" + String.join("/", r.seg));
    }

    private User authenticate(Req r) {
        List<String> values = r.ex.getRequestHeaders().get("authorization");
        if (values != null) {
            for (String v : values) {
                String token = v.trim();
                if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
                Integer id = sessions.get(token);
                if (id != null) {
                    User u = users.get(id);
                    String os = r.header("os");
                    if (os != null && !os.isEmpty()) u.os = os;
                    u.appVersion = intOr(r.header("appversion"), u.appVersion);
                    return u;
                }
            }
        }
        throw new ApiError(401, values == null ? "Missing authorization token" : "Invalid or expired token");
    }

    // =============================== endpoints ===============================

    private Map<String, Object> version() {
        Map<String, Object> m = new LinkedHashMap<>();
        int min = minVersionAndroid;
        m.put("forced_update_message", "Please update the app to version " + min + " or later to continue.");
        m.put("minVersionAndroid", min);
        m.put("minVersionIos", String.valueOf(min));
        m.put("repairMode", repairMode);
        return m;
    }

    private Reply register(Req r) {
        JsonObject b = r.json();
        String accountId = str(b, "accountId");
        String email = str(b, "email");
        if (accountId.isEmpty() || email.isEmpty()) throw new ApiError(400, "accountId and email are required");
        User u = null;
        for (User x : users.values()) if (x.accountId.equals(accountId)) u = x;
        if (u == null) {
            u = new User(nextUserId++, accountId, startingCoins);
            users.put(u.id, u);
        }
        u.email = email;
        u.firstName = str(b, "firstName");
        u.lastName = str(b, "lastName");
        u.avatar = str(b, "avatar");
        u.appVersion = intOr(r.header("appversion"), u.appVersion);
        String os = r.header("os");
        if (os != null && !os.isEmpty()) u.os = os;
        return withSession(u);
    }

    private Reply login(String accountId, String email) {
        for (User u : users.values()) {
            if (u.accountId.equals(accountId) && u.email.equalsIgnoreCase(email)) return withSession(u);
        }
        throw new ApiError(404, "No user with this account id and e-mail");
    }

    private Reply withSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        Reply reply = new Reply(userJson(u));
        reply.authorization = token;
        return reply;
    }

    private Map<String, Object> homeSettings() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("awsBasePath", baseUrl() + "files/");
        m.put("coffeeCoin", coffeeCoin);
        m.put("handCoin", handCoin);
        m.put("loveCoin", loveCoin);
        return m;
    }

    private List<Map<String, Object>> peopleOf(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Person p : people.values()) if (p.userId == u.id) out.add(personJson(p));
        return out;
    }

    private int addPerson(User u, JsonObject b) {
        Person p = new Person(nextPersonId++, u.id);
        fillPerson(p, b);
        people.put(p.id, p);
        return p.id;
    }

    private Map<String, Object> updatePerson(User u, String id, JsonObject b) {
        Person p = personOf(u, id);
        fillPerson(p, b);
        return personJson(p);
    }

    private Map<String, Object> deletePerson(User u, String id) {
        Person p = personOf(u, id);
        people.remove(p.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("deleted", true);
        return m;
    }

    private Person personOf(User u, String id) {
        Integer n = intOr(id, null);
        Person p = n == null ? null : people.get(n);
        if (p == null || p.userId != u.id) throw new ApiError(404, "Person not found: " + id);
        return p;
    }

    private static void fillPerson(Person p, JsonObject b) {
        String first = str(b, "firstName");
        if (first.isEmpty()) throw new ApiError(400, "firstName is required");
        String gender = str(b, "gender");
        if (!gender.isEmpty() && !gender.equals("male") && !gender.equals("female")) {
            throw new ApiError(400, "gender must be male or female");
        }
        p.firstName = first;
        p.lastName = str(b, "lastName");
        p.birthday = str(b, "birthday");
        p.career = str(b, "career");
        p.gender = gender;
        p.relationship = str(b, "relationship");
    }

    /** The editor with the fewest readings waiting; ties go to the lower id. */
    private Editor availableEditor() {
        Editor best = null;
        int bestQueue = Integer.MAX_VALUE;
        for (Editor e : editors) {
            int q = 0;
            for (Fortune f : fortunes.values()) if (f.editorId == e.id && f.queued()) q++;
            if (q < bestQueue) { best = e; bestQueue = q; }
        }
        return best;
    }

    private Map<String, Object> addFortune(User u, Req r) {
        List<Part> parts = parseMultipart(r.header("Content-Type"), r.body);
        String editorText = null, infoText = null, wishType = null;
        List<Part> images = new ArrayList<>();
        for (Part p : parts) {
            if (p.filename != null) { images.add(p); continue; }
            String v = new String(p.data, StandardCharsets.UTF_8).trim();
            if (p.name.equals("editorId")) editorText = v;
            else if (p.name.equals("infoId")) infoText = v;
            else if (p.name.equals("wishType")) wishType = v;
        }
        if (images.isEmpty() || images.size() > MAX_IMAGES) {
            throw new ApiError(400, "Send 1 to " + MAX_IMAGES + " cup images (got " + images.size() + ")");
        }
        if (wishType == null || !WISH_TYPES.contains(wishType)) {
            throw new ApiError(400, "wishType must be one of " + WISH_TYPES);
        }
        Integer infoId = intOr(infoText, null);
        Person person = infoId == null ? null : people.get(infoId);
        if (person == null || person.userId != u.id) throw new ApiError(400, "Unknown person (infoId): " + infoText);
        Integer editorId = intOr(editorText, null);
        if (editorId == null) throw new ApiError(400, "editorId is required");
        Editor editor = editorId == 0 ? availableEditor() : null;
        for (Editor e : editors) if (e.id == editorId) editor = e;
        if (editor == null) throw new ApiError(400, "Unknown editor: " + editorId);
        int cost = coffeeCoin;
        if (u.coin < cost) {
            throw new ApiError(400, "Not enough coins: a coffee reading costs " + cost + ", balance is " + u.coin);
        }
        u.coin -= cost;
        Fortune f = new Fortune(nextFortuneId++, u.id, person.id, editor.id, wishType, cost);
        for (int i = 0; i < images.size(); i++) {
            String fn = images.get(i).filename;
            int dot = fn.lastIndexOf('.');
            String ext = dot >= 0 && dot < fn.length() - 1 ? fn.substring(dot + 1) : "jpg";
            f.imageNames.add("fortunes/" + f.id + "/" + (i + 1) + "." + ext);
        }
        fortunes.put(f.id, f);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("coin", u.coin);
        return m;
    }

    private Map<String, Object> fortunePage(User u, Req r, String pageText, String sizeText) {
        Integer page = intOr(pageText, null), size = intOr(sizeText, null);
        if (page == null || size == null || page < 1 || size < 1) throw new ApiError(400, "page and size must be >= 1");
        List<Fortune> mine = new ArrayList<>();
        for (Fortune f : fortunes.values()) if (f.userId == u.id) mine.add(f);
        Collections.reverse(mine); // newest first
        int from = (int) Math.min((long) (page - 1) * size, mine.size());
        int to = (int) Math.min((long) from + size, mine.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Fortune f : mine.subList(from, to)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("fortuneCoin", f.cost);
            m.put("id", f.id);
            m.put("isCompleted", f.completed);
            m.put("isQueue", f.queued());
            m.put("isRejected", f.rejected);
            m.put("isViewed", f.viewed);
            m.put("timeDescription", timeText(f.created, r));
            m.put("type", f.type);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("current", page);
        m.put("hasNext", to < mine.size());
        m.put("list", list);
        m.put("total", mine.size());
        return m;
    }

    private Map<String, Object> fortuneDetail(User u, Req r, String idText) {
        Integer id = intOr(idText, null);
        Fortune f = id == null ? null : fortunes.get(id);
        if (f == null || f.userId != u.id) throw new ApiError(404, "Fortune not found: " + idText);
        if (f.completed) f.viewed = true;
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("content1", f.completed ? "Coffee reading: " + f.wishType : "");
        content.put("content2", f.completed ? f.text : "");
        content.put("id", f.id);
        content.put("type", f.wishType);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", content);
        m.put("editor", editorJson(editorById(f.editorId)));
        m.put("fortuneCoin", f.cost);
        m.put("id", f.id);
        m.put("images", String.join(",", f.imageNames));
        m.put("timeDescription", timeText(f.created, r));
        m.put("type", f.type);
        return m;
    }

    private List<Map<String, Object>> productList() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("coin", p.coin);
            m.put("id", p.id);
            m.put("isActive", true);
            m.put("isTrend", p.trend);
            m.put("nameEn", p.coin + " Coins");
            m.put("nameTr", p.coin + " Jeton");
            m.put("os", "android");
            m.put("price", p.price);
            m.put("productId", p.productId);
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> buyGoogle(User u, JsonObject b) {
        String token = str(b, "purchaseToken");
        String sku = str(b, "skuId");
        if (token.isEmpty()) throw new ApiError(400, "purchaseToken is required");
        Product product = null;
        for (Product p : products) if (p.productId.equals(sku)) product = p;
        if (product == null) throw new ApiError(400, "Unknown product: " + sku);
        Integer owner = purchaseTokens.get(token);
        boolean completed;
        if (owner == null) {
            purchaseTokens.put(token, u.id);
            u.coin += product.coin;
            completed = true;
        } else {
            completed = owner == u.id; // already credited to this user: confirm, credit nothing
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("completed", completed);
        m.put("pending", false);
        m.put("rejected", !completed);
        return m;
    }

    private Map<String, Object> freeCoin(User u) {
        int added = freeCoinAmount;
        u.coin += added;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("added", added);
        m.put("coin", u.coin);
        return m;
    }

    // =============================== JSON shapes ===============================

    private Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appVersionAndroid", u.appVersion);
        m.put("appVersionIos", "");
        m.put("avatar", u.avatar);
        m.put("coin", u.coin);
        m.put("firstName", u.firstName);
        m.put("fullName", (u.firstName + " " + u.lastName).trim());
        m.put("id", u.id);
        m.put("isBlock", blocked.contains(u.email.toLowerCase(Locale.ROOT)) || blocked.contains(u.accountId.toLowerCase(Locale.ROOT)));
        m.put("lastName", u.lastName);
        m.put("os", u.os);
        m.put("token", u.userToken);
        m.put("accountId", u.accountId);
        return m;
    }

    private static Map<String, Object> personJson(Person p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("infoBirthday", p.birthday);
        m.put("infoCareer", p.career);
        m.put("infoFirstname", p.firstName);
        m.put("infoGender", p.gender);
        m.put("infoLastname", p.lastName);
        m.put("infoRelationship", p.relationship);
        m.put("token", p.token);
        return m;
    }

    private Map<String, Object> editorJson(Editor e) {
        int done = 0;
        for (Fortune f : fortunes.values()) if (f.editorId == e.id && f.completed) done++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", "editors/" + e.id + ".png");
        m.put("firstName", e.firstName);
        m.put("id", e.id);
        m.put("lastName", e.lastName);
        m.put("workCount", String.valueOf(done));
        return m;
    }

    private Editor editorById(int id) {
        for (Editor e : editors) if (e.id == id) return e;
        throw new IllegalStateException("no editor " + id);
    }

    /** Formats a time in the client's zone, taken from the "timezone" header (minutes east of UTC). */
    private static String timeText(long millis, Req r) {
        ZoneOffset zone = ZoneOffset.UTC;
        Integer minutes = intOr(r.header("timezone"), 0);
        if (Math.abs(minutes) <= 18 * 60) zone = ZoneOffset.ofTotalSeconds(minutes * 60);
        return TIME_FORMAT.format(Instant.ofEpochMilli(millis).atOffset(zone));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static Integer intOr(String s, Integer fallback) {
        if (s == null) return fallback;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private User findByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    // =============================== multipart/form-data ===============================

    private static final class Part {
        final String name, filename; final byte[] data;
        Part(String name, String filename, byte[] data) { this.name = name; this.filename = filename; this.data = data; }
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"([^\"]+)\"|[^;\\s]+)");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into its parts (boundary taken from the Content-Type). */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            throw new ApiError(400, "Expected multipart/form-data");
        }
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) throw new ApiError(400, "Multipart boundary missing");
        String boundary = bm.group(2) != null ? bm.group(2) : bm.group(1);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new ApiError(400, "Malformed multipart body");
        pos += delimiter.length;
        while (true) {
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break; // closing delimiter
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int hEnd = indexOf(body, headerEnd, pos);
            if (hEnd < 0) throw new ApiError(400, "Malformed multipart part headers");
            String headers = new String(body, pos, hEnd - pos, StandardCharsets.UTF_8);
            int dataStart = hEnd + headerEnd.length;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) throw new ApiError(400, "Unterminated multipart part");
            String name = null, filename = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
                String value = line.substring(line.indexOf(':') + 1);
                Matcher n = NAME.matcher(value);
                if (n.find()) name = n.group(1);
                Matcher f = FILENAME.matcher(value);
                if (f.find()) filename = f.group(1);
            }
            if (name == null) throw new ApiError(400, "Multipart part without a name");
            parts.add(new Part(name, filename, Arrays.copyOfRange(body, dataStart, dataEnd)));
            pos = dataEnd + nextDelimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // =============================== in-memory records ===============================

    private static final class User {
        final int id;
        final String accountId;
        final String userToken = UUID.randomUUID().toString();
        String email = "", firstName = "", lastName = "", avatar = "", os = "android";
        int appVersion = 16;
        int coin;
        User(int id, String accountId, int coin) { this.id = id; this.accountId = accountId; this.coin = coin; }
    }

    private static final class Person {
        final int id;
        final int userId;
        final String token = UUID.randomUUID().toString();
        String firstName, lastName, birthday, career, gender, relationship;
        Person(int id, int userId) { this.id = id; this.userId = userId; }
    }

    private static final class Fortune {
        final int id, userId, personId, editorId, cost;
        final String wishType;
        final String type = "coffee";
        final long created = System.currentTimeMillis();
        final List<String> imageNames = new ArrayList<>();
        boolean completed, rejected, viewed;
        String text = "";
        Fortune(int id, int userId, int personId, int editorId, String wishType, int cost) {
            this.id = id; this.userId = userId; this.personId = personId;
            this.editorId = editorId; this.wishType = wishType; this.cost = cost;
        }
        boolean queued() { return !completed && !rejected; }
    }

    private static final class Editor {
        final int id; final String firstName, lastName;
        Editor(int id, String firstName, String lastName) { this.id = id; this.firstName = firstName; this.lastName = lastName; }
    }

    private static final class Product {
        final int id, coin; final String productId, price; final boolean trend;
        Product(int id, String productId, int coin, String price, boolean trend) {
            this.id = id; this.productId = productId; this.coin = coin; this.price = price; this.trend = trend;
        }
    }

    // =============================== launcher ===============================

    /**
     * Usage: BackendServer [port] [--repair] [--min-version=N] [--coins=N] [--block=emailOrAccountId]...
     * Port defaults to 8080. Runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        int port = 8080;
        for (String a : args) {
            if (a.equals("--repair")) s.setRepairMode(true);
            else if (a.startsWith("--min-version=")) s.setMinVersion(Integer.parseInt(a.substring(14)));
            else if (a.startsWith("--coins=")) s.setStartingCoins(Integer.parseInt(a.substring(8)));
            else if (a.startsWith("--block=")) s.block(a.substring(8));
            else port = Integer.parseInt(a);
        }
        s.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }
}
