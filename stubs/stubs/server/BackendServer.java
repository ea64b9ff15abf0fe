package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server, which can't be had. A plain HTTP server on 127.0.0.1
 * (com.sun.net.httpserver) keeping all state in memory: users and their passwords, login tokens,
 * SMS codes (kept until used and printed to the log, where a tester reads them), what each user
 * uploaded through the sync endpoints, redeem codes (none exist unless a test seeds one with
 * {@link #seedCdkey}), pay orders (created, never paid), message templates and tasks.
 * Nothing here makes a user VIP.
 * <p>
 * Every endpoint is POST with a JSON object body carrying {@code token} and {@code timestamp}; the
 * reply is the envelope ResponseBeanEncrypt reads: {@code {"res":200,"msg":..,"data":{"timestamp":..,
 * "content":"<reply model as JSON text>"}}}. Errors have res != 200 and a message; an empty list
 * is res 230003.
 */
public final class BackendServer {
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int BAD_TOKEN = 401;
    static final int EMPTY = 230003;

    private static final String[] UPLOAD_PATHS = {"/sync/contact", "/sync/group", "/sync/label",
            "/sync/field", "/sync/record", "/sync/quick", "/settings/update", "/stat/share",
            "/file/qrcode"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final ExecutorService executor;

    // All state below is guarded by this object's lock.
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> cdkeyOwners = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> vipPrices = new ArrayList<>();

    private static final class User {
        final String id;
        final String mobileArea;
        final String mobile;
        String password;
        final Map<String, List<JsonObject>> uploads = new HashMap<>();
        final List<JsonObject> templates = new ArrayList<>();
        final Map<String, JsonObject> todos = new LinkedHashMap<>();

        User(String id, String mobileArea, String mobile, String password) {
            this.id = id;
            this.mobileArea = mobileArea;
            this.mobile = mobile;
            this.password = password;
        }
    }

    /** A reply to send: res, msg and the model (null for none). */
    private static final class Reply {
        final int res;
        final String msg;
        final Object content;

        Reply(int res, String msg, Object content) {
            this.res = res;
            this.msg = msg;
            this.content = content;
        }
    }

    private interface Endpoint {
        Reply handle(JsonObject body);
    }

    private interface UserEndpoint {
        Reply handle(User user, JsonObject body);
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        addVipPrice("1", "1", "月度会员", "18", "30");
        addVipPrice("2", "2", "年度会员", "98", "360");

        route("/sms/send", this::sendSms);
        route("/sms/check", this::checkSms);
        route("/user/register", this::register);
        route("/user/login", this::login);
        route("/user/login_sms", this::loginBySms);
        route("/user/reset_password", this::resetPassword);
        route("/vip/prices", body -> list(vipPrices));
        userRoute("/user/info", (user, body) -> ok(loginModel(user, tokenOf(body))));
        for (String path : UPLOAD_PATHS) {
            userRoute(path, (user, body) -> upload(user, path, body));
        }
        userRoute("/cdkey/exchange", this::exchangeCdkey);
        userRoute("/pay/order", this::createPayOrder);
        userRoute("/message/templates", (user, body) -> list(user.templates));
        userRoute("/todo/list", this::todoList);
        userRoute("/todo/update", this::updateTodo);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's client, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** For tests: makes {@code code} a redeem code that works once. */
    public synchronized void seedCdkey(String code) {
        cdkeyOwners.put(code, null);
    }

    /** The SMS code last "sent" to this number and not yet used (what the log shows), or null. */
    public synchronized String smsCode(String mobileArea, String mobile) {
        return smsCodes.get(phoneKey(area(mobileArea), mobile));
    }

    /** The bodies the user (by id) posted to an upload path such as "/sync/contact", as JSON text. */
    public synchronized List<String> uploads(String userId, String path) {
        List<String> result = new ArrayList<>();
        for (User user : usersByPhone.values()) {
            if (user.id.equals(userId) && user.uploads.containsKey(path)) {
                for (JsonObject body : user.uploads.get(path)) {
                    result.add(body.toString());
                }
            }
        }
        return result;
    }

    // ---- accounts ----

    private Reply sendSms(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile.isEmpty()) {
            return error("mobile is empty");
        }
        String area = area(str(body, "mobile_area"));
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phoneKey(area, mobile), code);
        log("SMS code for +" + area + " " + mobile + " (type " + str(body, "type") + "): " + code);
        return ok(null);
    }

    private Reply checkSms(JsonObject body) {
        String key = phoneKey(area(str(body, "mobile_area")), str(body, "mobile"));
        if (!codeMatches(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        return ok(null);
    }

    private Reply register(JsonObject body) {
        String area = area(str(body, "mobile_area"));
        String mobile = str(body, "mobile");
        String password = str(body, "password");
        String key = phoneKey(area, mobile);
        if (mobile.isEmpty() || password.isEmpty()) {
            return error("mobile and password are required");
        }
        if (usersByPhone.containsKey(key)) {
            return error("this mobile is already registered");
        }
        if (!useCode(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        User user = new User(String.valueOf(usersByPhone.size() + 1), area, mobile, password);
        usersByPhone.put(key, user);
        return ok(loginModel(user, newToken(user)));
    }

    private Reply login(JsonObject body) {
        User user = usersByPhone.get(phoneKey(area(str(body, "mobile_area")), str(body, "mobile")));
        if (user == null || !user.password.equals(str(body, "password"))) {
            return error("wrong mobile or password");
        }
        return ok(loginModel(user, newToken(user)));
    }

    private Reply loginBySms(JsonObject body) {
        String key = phoneKey(area(str(body, "mobile_area")), str(body, "mobile"));
        User user = usersByPhone.get(key);
        if (user == null) {
            return error("this mobile is not registered");
        }
        if (!useCode(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        return ok(loginModel(user, newToken(user)));
    }

    private Reply resetPassword(JsonObject body) {
        String key = phoneKey(area(str(body, "mobile_area")), str(body, "mobile"));
        User user = usersByPhone.get(key);
        String password = str(body, "new_password").isEmpty() ? str(body, "password") : str(body, "new_password");
        if (user == null) {
            return error("this mobile is not registered");
        }
        if (password.isEmpty()) {
            return error("password is empty");
        }
        if (!useCode(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        user.password = password;
        return ok(null);
    }

    /** LoginModel: userinfo.session_id is the token later calls carry. */
    private JsonObject loginModel(User user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("nickname", user.mobile);
        info.addProperty("mobile", user.mobile);
        info.addProperty("mobile_area", user.mobileArea);
        info.addProperty("session_id", token);
        info.addProperty("has_mobile", 1);
        info.addProperty("has_wx", 0);
        info.addProperty("is_vip", 0);
        info.addProperty("user_type", 0);
        JsonObject model = new JsonObject();
        model.addProperty("has_mobile", 1);
        model.addProperty("has_wx", 0);
        model.add("userinfo", info);
        return model;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        return token;
    }

    private boolean codeMatches(String phoneKey, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phoneKey));
    }

    private boolean useCode(String phoneKey, String code) {
        if (!codeMatches(phoneKey, code)) {
            return false;
        }
        smsCodes.remove(phoneKey);
        return true;
    }

    // ---- user data ----

    private Reply upload(User user, String path, JsonObject body) {
        List<JsonObject> kept = user.uploads.get(path);
        if (kept == null) {
            kept = new ArrayList<>();
            user.uploads.put(path, kept);
        }
        kept.add(body);
        return ok(null);
    }

    private Reply exchangeCdkey(User user, JsonObject body) {
        String code = str(body, "code");
        if (!cdkeyOwners.containsKey(code)) {
            return error("invalid redeem code");
        }
        if (cdkeyOwners.get(code) != null) {
            return error("this redeem code has already been used");
        }
        cdkeyOwners.put(code, user.id);
        return ok(null);
    }

    private Reply createPayOrder(User user, JsonObject body) {
        String type = str(body, "type");
        JsonObject price = null;
        for (JsonObject p : vipPrices) {
            if (type.equals(str(p, "type"))) {
                price = p;
            }
        }
        if (price == null) {
            return error("unknown price type");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", UUID.randomUUID().toString());
        order.addProperty("u_id", user.id);
        order.addProperty("type", type);
        order.addProperty("money", str(price, "money"));
        order.addProperty("status", "unpaid");
        orders.add(order);
        log("pay order " + str(order, "order_id") + " created for user " + user.id + ", unpaid");
        // No merchant account or key exists here, so the order is unsigned and can never be paid.
        JsonObject model = new JsonObject();
        model.addProperty("appid", "");
        model.addProperty("mch_id", "");
        model.addProperty("prepay_id", str(order, "order_id"));
        model.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        model.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        model.addProperty("sign", "");
        model.addProperty("pg", "Sign=WXPay");
        return ok(model);
    }

    private Reply todoList(User user, JsonObject body) {
        String contactUuid = str(body, "contact_uuid");
        String isFinish = str(body, "is_finish");
        int page = number(str(body, "page"), 1);
        int size = number(str(body, "size"), 20);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject todo : user.todos.values()) {
            if ((contactUuid.isEmpty() || contactUuid.equals(str(todo, "contact_uuid")))
                    && (isFinish.isEmpty() || isFinish.equals(str(todo, "is_finish")))) {
                matches.add(todo);
            }
        }
        int from = Math.max(0, (page - 1) * size);
        return list(from >= matches.size() ? new ArrayList<>()
                : matches.subList(from, Math.min(matches.size(), from + size)));
    }

    /** Adds the task, or changes the fields sent for an existing todo_uuid. */
    private Reply updateTodo(User user, JsonObject body) {
        String uuid = str(body, "todo_uuid");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
        }
        JsonObject todo = user.todos.get(uuid);
        if (todo == null) {
            todo = new JsonObject();
            todo.addProperty("todo_uuid", uuid);
            todo.addProperty("u_id", user.id);
            todo.addProperty("is_my_todo", 1);
            todo.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            user.todos.put(uuid, todo);
        }
        for (String field : new String[]{"title", "is_finish", "contact_uuid", "contact_child_uuid",
                "is_share", "mobile", "belong_timestamp"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                todo.add(field, body.get(field));
            }
        }
        return ok(null);
    }

    private void addVipPrice(String id, String type, String product, String money, String days) {
        JsonObject price = new JsonObject();
        price.addProperty("id", id);
        price.addProperty("type", type);
        price.addProperty("product", product);
        price.addProperty("money", money);
        price.addProperty("remark", days + "天");
        price.addProperty("is_permanent", 0);
        vipPrices.add(price);
    }

    // ---- HTTP plumbing ----

    private void route(String path, Endpoint endpoint) {
        server.createContext(path, exchange -> serve(exchange, endpoint));
    }

    /** An endpoint that needs the token of a logged-in user. */
    private void userRoute(String path, UserEndpoint endpoint) {
        route(path, body -> {
            User user = usersByToken.get(tokenOf(body));
            if (user == null) {
                return new Reply(BAD_TOKEN, "login expired, please log in again", null);
            }
            return endpoint.handle(user, body);
        });
    }

    private void serve(HttpExchange exchange, Endpoint endpoint) throws IOException {
        Reply reply;
        try {
            JsonElement parsed = new JsonParser().parse(readAll(exchange.getRequestBody()));
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            synchronized (this) {
                reply = endpoint.handle(body);
            }
        } catch (RuntimeException e) {
            reply = error("bad request: " + e.getMessage());
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("res", reply.res);
        envelope.addProperty("msg", reply.msg);
        if (reply.res == OK) {
            JsonObject data = new JsonObject();
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("content", reply.content == null ? "{}" : gson.toJson(reply.content));
            envelope.add("data", data);
        }
        log(exchange.getRequestURI().getPath() + " -> " + reply.res + " " + reply.msg);
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Reply ok(Object content) {
        return new Reply(OK, "success", content);
    }

    private static Reply error(String msg) {
        return new Reply(BAD_REQUEST, msg, null);
    }

    private Reply list(List<JsonObject> items) {
        if (items.isEmpty()) {
            return new Reply(EMPTY, "no data", null);
        }
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return ok(array);
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String tokenOf(JsonObject body) {
        return str(body, "token");
    }

    private static int number(String value, int fallback) {
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String area(String mobileArea) {
        String area = mobileArea.startsWith("+") ? mobileArea.substring(1) : mobileArea;
        return area.isEmpty() ? "86" : area;
    }

    private static String phoneKey(String area, String mobile) {
        return area + " " + mobile;
    }

    private static void log(String line) {
        System.out.println("[BackendServer] " + line);
    }
}
