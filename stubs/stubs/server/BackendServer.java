package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** The code last used per number: binding WeChat right after an SMS login proves with it again. */
    private final Map<String, String> usedCodes = new HashMap<>();
    /** AppUpdateModel of the newest release; version "" until a test publishes one. */
    private final JsonObject latestVersion = new JsonObject();
    private final Map<String, String> cdkeyOwners = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> vipPrices = new ArrayList<>();
    /** The running campaign (H5ActivityModel: gift icon, page), or null until a test starts one. */
    private JsonObject campaign;

    private static final class User {
        final String id;
        String mobileArea;
        String mobile;
        String password;
        /** The WeChat account bound to this user (its auth code here), or null. */
        String wxCode;
        final Map<String, List<JsonObject>> uploads = new HashMap<>();
        /** The sync uploads in arrival order (path, body); a pull replays them. */
        final List<Map.Entry<String, JsonObject>> syncLog = new ArrayList<>();
        final List<JsonObject> templates = new ArrayList<>();
        final Map<String, JsonObject> todos = new LinkedHashMap<>();
        final List<JsonObject> phoneLists = new ArrayList<>();
        final Map<String, List<JsonObject>> phoneListRecords = new HashMap<>();

        User(String id, String mobileArea, String mobile, String password) {
            this.id = id;
            this.mobileArea = mobileArea;
            this.mobile = mobile;
            this.password = password;
            // The built-in field types a new account starts with; the first of each type (order 1)
            // is the contact editor's default for new rows.
            String[][] builtIn = {{"mobile", "手机", "住宅", "单位", "其他"}, {"email", "个人", "单位", "其他"},
                    {"address", "住宅", "单位", "其他"}, {"message", "QQ", "微信", "其他"},
                    {"website", "网址", "其他"}, {"date", "周年纪念", "其他"}, {"social", "微博", "其他"}};
            for (String[] type : builtIn) {
                for (int order = 1; order < type.length; order++) {
                    JsonObject field = new JsonObject();
                    field.addProperty("field_uuid", UUID.randomUUID().toString());
                    field.addProperty("field_title", type[order]);
                    field.addProperty("field_type", type[0]);
                    field.addProperty("field_order", order);
                    field.addProperty("is_sys", 1);
                    syncLog.add(new java.util.AbstractMap.SimpleEntry<>("/sync/field", field));
                }
            }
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
        route("/user/bind_wx_sms", this::bindWxBySms);
        route("/user/login_wx", this::bindWxBySms);
        route("/user/bind_wx_password", this::bindWxByPassword);
        route("/user/bind_mobile_wx", this::bindMobileWx);
        userRoute("/user/change_mobile", this::changeMobile);
        route("/app/version", body -> ok(latestVersion));
        userRoute("/sync/state", (user, body) -> syncPage(user, body, false));
        userRoute("/sync/pull", (user, body) -> syncPage(user, body, true));
        setLatestVersion("", "", false);
        route("/vip/prices", body -> list(vipPrices));
        userRoute("/user/info", (user, body) -> ok(loginModel(user, tokenOf(body))));
        for (String path : UPLOAD_PATHS) {
            userRoute(path, (user, body) -> upload(user, path, body));
        }
        userRoute("/cdkey/exchange", this::exchangeCdkey);
        userRoute("/pay/order", this::createPayOrder);
        userRoute("/message/templates", (user, body) -> list(templates(user)));
        userRoute("/todo/contacts", this::todoContacts);
        userRoute("/phonelist/list", (user, body) -> list(page(phoneListsOf(user), body)));
        userRoute("/phonelist/records", (user, body) -> {
            List<JsonObject> records = user.phoneListRecords.get(str(body, "uuid"));
            JsonObject shared = phoneLists.get(str(body, "uuid"));
            if (records == null && shared != null && isMember(user, shared)) {
                records = new ArrayList<>();
                for (JsonElement row : shared.getAsJsonArray("rows")) {
                    records.add(row.getAsJsonObject());
                }
            }
            return list(page(records == null ? new ArrayList<>() : records, body));
        });
        userRoute("/todo/list", this::todoList);
        userRoute("/todo/update", this::updateTodo);
        userRoute("/friend/count", this::friendCount);
        userRoute("/friend/common", this::commonFriends);
        registerMineRoutes();
        registerContactsRoutes();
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

    /**
     * For runs: an account registered earlier on another phone, area 86, whose first login there
     * bound WeChat as the app asks.
     */
    public synchronized void addAccount(String mobile, String password) {
        User user = new User(String.valueOf(usersByPhone.size() + 1), "86", mobile, password);
        user.wxCode = "wx-" + mobile;
        usersByPhone.put(phoneKey("86", mobile), user);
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

    /**
     * Starts a campaign: user info then carries its gift icon and page, and the popup's rule (0: no
     * popup, 1: once a day, 2: once a day while the pop count is not 4, 3: once per campaign id)
     * and picture.
     */
    public synchronized void setCampaign(String id, String icon, String h5Url, int popRule, String popUrl) {
        campaign = new JsonObject();
        campaign.addProperty("id", id);
        campaign.addProperty("icon", icon);
        campaign.addProperty("h5_url", h5Url);
        campaign.addProperty("pop_rule", popRule);
        campaign.addProperty("pop_url", popUrl);
    }

    /** For tests and runs: publishes a release that clients newer than it don't offer. */
    public synchronized void setLatestVersion(String version, String downloadUrl, boolean force) {
        latestVersion.addProperty("version", version);
        latestVersion.addProperty("download_url", downloadUrl);
        latestVersion.addProperty("is_force", force ? "1" : "0");
    }

    // ---- WeChat binding and number change ----

    /** Binds the WeChat account to the number proven by its SMS code (also WeChat login). */
    private Reply bindWxBySms(JsonObject body) {
        String key = phoneKey(area(str(body, "mobile_area")), str(body, "mobile"));
        User user = usersByPhone.get(key);
        if (user == null) {
            return error("this mobile is not registered");
        }
        String code = str(body, "code");
        if (!useCode(key, code) && !(!code.isEmpty() && code.equals(usedCodes.get(key)))) {
            return error("wrong verification code");
        }
        return bindWx(user, str(body, "wx_code"));
    }

    private Reply bindWxByPassword(JsonObject body) {
        User user = usersByPhone.get(phoneKey(area(str(body, "mobile_area")), str(body, "mobile")));
        if (user == null || !user.password.equals(str(body, "password"))) {
            return error("wrong mobile or password");
        }
        return bindWx(user, str(body, "wx_code"));
    }

    /** A WeChat user (wxinfo) binds a number; a number not yet registered becomes an account. */
    private Reply bindMobileWx(JsonObject body) {
        String area = area(str(body, "mobile_area"));
        String mobile = str(body, "mobile");
        String key = phoneKey(area, mobile);
        if (!useCode(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        User user = usersByPhone.get(key);
        if (user == null) {
            user = new User(String.valueOf(usersByPhone.size() + 1), area, mobile, "");
            usersByPhone.put(key, user);
        }
        return bindWx(user, str(body, "wxinfo"));
    }

    private Reply bindWx(User user, String wxCode) {
        if (wxCode.isEmpty()) {
            return error("WeChat authorization failed");
        }
        user.wxCode = wxCode;
        return ok(loginModel(user, newToken(user)));
    }

    /** Moves the account to the new number, proven by the code sent to it. */
    private Reply changeMobile(User user, JsonObject body) {
        String area = area(str(body, "mobile_area"));
        String mobile = str(body, "mobile");
        String key = phoneKey(area, mobile);
        if (mobile.isEmpty()) {
            return error("mobile is empty");
        }
        if (usersByPhone.containsKey(key)) {
            return error("this mobile is already registered");
        }
        if (!useCode(key, str(body, "code"))) {
            return error("wrong verification code");
        }
        usersByPhone.remove(phoneKey(user.mobileArea, user.mobile));
        user.mobileArea = area;
        user.mobile = mobile;
        usersByPhone.put(key, user);
        return ok(null);
    }

    // ---- pulling the user's synced data ----

    private static final int PULL_PAGE_SIZE = 100;
    /** The lists of PullDatasModel that a pull fills, each with its del_ list. */
    private static final String[] SYNC_KINDS = {"contacts", "groups", "labels", "fields", "records",
            "quick_contacts", "quick_contact_records"};
    /** Request keys that are not part of a synced row. */
    private static final Set<String> NOT_ROW_KEYS = new HashSet<>(java.util.Arrays.asList("optype",
            "token", "timestamp", "request_uuid", "params", "pkey", "pvalue", "is_label", "type", "label_uuids"));

    /**
     * PullDatasModel of what changed since last_time (last_time is the count of the user's sync
     * uploads, a new account's built-in fields included): the changed contacts in pages of 100,
     * the other changed rows and every del_ list on page 1, next_page 1 on the last page. Without
     * withData only the header (contact_count, total_page, last_time).
     */
    private Reply syncPage(User user, JsonObject body, boolean withData) {
        int from = number(str(body, "last_time"), 0);
        if (from > user.syncLog.size()) {
            from = 0;
        }
        Map<String, SyncedRows> synced = synced(user);
        List<JsonElement> contacts = new ArrayList<>();
        for (JsonElement contact : synced.get("contacts").since(from, false)) {
            contacts.add(contact);
        }
        int totalPage = Math.max(1, (contacts.size() + PULL_PAGE_SIZE - 1) / PULL_PAGE_SIZE);
        int page = Math.min(Math.max(1, number(str(body, "page"), 1)), totalPage);
        JsonObject model = new JsonObject();
        model.addProperty("last_time", String.valueOf(user.syncLog.size()));
        model.addProperty("contact_count", contacts.size());
        model.addProperty("total_page", totalPage);
        model.addProperty("contact_page", totalPage);
        model.addProperty("next_page", withData && page < totalPage ? page + 1 : 1);
        if (withData) {
            JsonArray pageContacts = new JsonArray();
            for (JsonElement contact : contacts.subList((page - 1) * PULL_PAGE_SIZE,
                    Math.min(contacts.size(), page * PULL_PAGE_SIZE))) {
                pageContacts.add(contact);
            }
            model.add("contacts", pageContacts);
            for (String kind : SYNC_KINDS) {
                if (page == 1) {
                    model.add("del_" + kind, synced.get(kind).since(from, true));
                    if (!kind.equals("contacts")) {
                        model.add(kind, synced.get(kind).since(from, false));
                    }
                }
            }
        }
        return ok(model);
    }

    /** One kind of synced rows: the rows by uuid, and the upload that last changed each uuid. */
    private static final class SyncedRows {
        final Map<String, JsonObject> rows = new LinkedHashMap<>();
        final Map<String, Integer> changed = new LinkedHashMap<>();

        /** Merges the row's keys into the stored row (all of them anew when replace), or deletes it (row null). */
        void put(String uuid, JsonObject row, boolean replace, int seq) {
            if (uuid.isEmpty()) {
                return;
            }
            changed.put(uuid, seq);
            if (row == null) {
                rows.remove(uuid);
                return;
            }
            JsonObject stored = rows.get(uuid);
            if (stored == null || replace) {
                stored = new JsonObject();
                rows.put(uuid, stored);
            }
            for (Map.Entry<String, JsonElement> entry : row.entrySet()) {
                if (!NOT_ROW_KEYS.contains(entry.getKey())) {
                    stored.add(entry.getKey(), entry.getValue());
                }
            }
        }

        /** The rows (or, for deleted, the uuids of deleted rows) changed by upload from on. */
        JsonArray since(int from, boolean deleted) {
            JsonArray array = new JsonArray();
            for (Map.Entry<String, Integer> entry : changed.entrySet()) {
                if (entry.getValue() >= from && deleted != rows.containsKey(entry.getKey())) {
                    if (deleted) {
                        array.add(entry.getKey());
                    } else {
                        array.add(rows.get(entry.getKey()));
                    }
                }
            }
            return array;
        }
    }

    /** The user's synced data by kind (the pull's list names), replaying the sync uploads in order. */
    private Map<String, SyncedRows> synced(User user) {
        Map<String, SyncedRows> kinds = new HashMap<>();
        for (String kind : SYNC_KINDS) {
            kinds.put(kind, new SyncedRows());
        }
        for (int seq = 0; seq < user.syncLog.size(); seq++) {
            String path = user.syncLog.get(seq).getKey();
            JsonObject body = user.syncLog.get(seq).getValue();
            boolean delete = "delete".equals(str(body, "optype"));
            if (path.equals("/sync/contact")) {
                syncContact(kinds.get("contacts"), body, delete, seq);
            } else if (path.equals("/sync/group")) {
                kinds.get("groups").put(str(body, "group_uuid"), delete ? null : body, true, seq);
            } else if (path.equals("/sync/label")) {
                kinds.get("labels").put(str(body, "label_uuid"), delete ? null : body, true, seq);
                for (JsonObject contact : kinds.get("contacts").rows.values()) {
                    if (delete && contact.has("labels")) {
                        JsonArray kept = new JsonArray();
                        for (JsonElement link : contact.getAsJsonArray("labels")) {
                            if (!str(link.getAsJsonObject(), "label_uuid").equals(str(body, "label_uuid"))) {
                                kept.add(link);
                            }
                        }
                        contact.add("labels", kept);
                    }
                }
            } else if (path.equals("/sync/field")) {
                kinds.get("fields").put(str(body, "field_uuid"), delete ? null : body, true, seq);
            } else if (path.equals("/sync/record")) {
                for (JsonElement item : items(body)) {
                    kinds.get("records").put(str(item.getAsJsonObject(), "record_uuid"),
                            delete ? null : item.getAsJsonObject(), true, seq);
                }
            } else if (path.equals("/sync/quick")) {
                syncQuick(kinds, body, seq);
            }
        }
        return kinds;
    }

    /** The body's params as a list (a JSON list, or one object), else the body itself. */
    private static List<JsonElement> items(JsonObject body) {
        JsonElement params = parseOrNull(str(body, "params"));
        List<JsonElement> items = new ArrayList<>();
        if (params != null && params.isJsonArray()) {
            params.getAsJsonArray().forEach(items::add);
        } else {
            items.add(params != null ? params : body);
        }
        return items;
    }

    /**
     * A /sync/contact upload: whole contacts (their label_uuids become the pull's labels, else the
     * labels stay), label links to add (is_label), name fields (pkey name), a company or group for
     * a list of uuids, one contact's changed keys, its default number, or deletes.
     */
    private static void syncContact(SyncedRows contacts, JsonObject body, boolean delete, int seq) {
        String pkey = str(body, "pkey");
        for (JsonElement item : items(body)) {
            if (item.isJsonPrimitive()) {
                if (!delete && !contacts.rows.containsKey(item.getAsString())) {
                    continue;
                }
                JsonObject change = new JsonObject();
                if (body.has("group_uuid")) {
                    change.add("group_uuid", body.get("group_uuid"));
                }
                if (!pkey.isEmpty()) {
                    change.addProperty(pkey, str(body, "pvalue"));
                }
                contacts.put(item.getAsString(), delete ? null : change, false, seq);
                continue;
            }
            JsonObject row = item.getAsJsonObject();
            String uuid = str(row, "contact_uuid");
            JsonObject stored = contacts.rows.get(uuid);
            if (delete) {
                contacts.put(uuid, null, true, seq);
            } else if ("1".equals(str(body, "is_label"))) {
                if (stored == null) {
                    continue;
                }
                JsonObject link = new JsonObject();
                link.addProperty("contact_uuid", uuid);
                link.addProperty("label_uuid", str(row, "value"));
                JsonObject change = new JsonObject();
                change.add("labels", stored.has("labels") ? stored.get("labels") : new JsonArray());
                if (!change.getAsJsonArray("labels").contains(link)) {
                    change.getAsJsonArray("labels").add(link);
                }
                contacts.put(uuid, change, false, seq);
            } else if (row != body && !"name".equals(pkey)) {
                JsonArray labels = stored != null && stored.has("labels") ? stored.getAsJsonArray("labels") : new JsonArray();
                if (row.has("label_uuids")) {
                    labels = new JsonArray();
                    for (JsonElement label : row.getAsJsonArray("label_uuids")) {
                        JsonObject link = new JsonObject();
                        link.addProperty("contact_uuid", uuid);
                        link.add("label_uuid", label);
                        labels.add(link);
                    }
                }
                contacts.put(uuid, row, true, seq);
                contacts.rows.get(uuid).add("labels", labels);
            } else if (stored != null) {
                contacts.put(uuid, row, false, seq);
                if ("default_mobile".equals(pkey)) {
                    JsonElement mobiles = parseOrNull(str(stored, "mobile"));
                    for (JsonElement mobile : mobiles != null && mobiles.isJsonArray() ? mobiles.getAsJsonArray() : new JsonArray()) {
                        boolean chosen = str(mobile.getAsJsonObject(), "uuid").equals(str(body, "pvalue"));
                        mobile.getAsJsonObject().addProperty("is_default", chosen ? 1 : 0);
                        if (chosen) {
                            stored.addProperty("first_mobile", str(mobile.getAsJsonObject(), "content"));
                        }
                    }
                    stored.addProperty("mobile", String.valueOf(mobiles));
                }
            }
        }
    }

    /**
     * A /sync/quick upload: numbers without a contact (params), a quick record (record_uuid with
     * its number), a quick record's delete (record_uuid alone), or a number's next contact time.
     */
    private static void syncQuick(Map<String, SyncedRows> kinds, JsonObject body, int seq) {
        String recordUuid = str(body, "record_uuid");
        if (body.has("params")) {
            for (JsonElement item : items(body)) {
                JsonObject quick = item.getAsJsonObject();
                if (body.has("next_contact_time")) {
                    quick.add("next_contact_time", body.get("next_contact_time"));
                }
                kinds.get("quick_contacts").put(str(quick, "uuid"), quick, false, seq);
            }
        } else if (!recordUuid.isEmpty()) {
            kinds.get("quick_contact_records").put(recordUuid, body.has("uuid") ? body : null, true, seq);
        } else {
            kinds.get("quick_contacts").put(str(body, "uuid"), body, false, seq);
        }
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
        info.addProperty("has_wx", user.wxCode == null ? 0 : 1);
        info.addProperty("is_vip", 0);
        info.addProperty("user_type", 0);
        info.addProperty("cac_status", campaign != null);
        if (campaign != null) {
            info.add("cac_data", campaign);
        }
        mineUserInfo(user, info);
        JsonObject model = new JsonObject();
        model.addProperty("has_mobile", 1);
        model.addProperty("has_wx", user.wxCode == null ? 0 : 1);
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
        usedCodes.put(phoneKey, code);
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
        if (path.startsWith("/sync/")) {
            user.syncLog.add(new java.util.AbstractMap.SimpleEntry<>(path, body));
        }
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
        if (cdkeyInfo.containsKey(code) && isExpired(cdkeyModel(code))) {
            return error("this redeem code has expired");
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
        String isMine = str(body, "is_my_todo");
        int page = number(str(body, "page"), 1);
        int size = number(str(body, "size"), 20);
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject todo : user.todos.values()) {
            if ((contactUuid.isEmpty() || contactUuid.equals(str(todo, "contact_uuid")))
                    && (isFinish.isEmpty() || isFinish.equals(str(todo, "is_finish")))
                    && (isMine.isEmpty() || isMine.equals(str(todo, "is_my_todo")))) {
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

    // ---- common friends: from the contacts and records each user synced ----

    /** ManCountModel: how many of the user's synced contacts are other users of the app. */
    private Reply friendCount(User user, JsonObject body) {
        int total = 0;
        for (JsonObject contact : contactsOf(user).values()) {
            User other = userWithNumber(numbersOf(contact));
            if (other != null && other != user) {
                total++;
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("total", total);
        model.add("list", new JsonArray());
        return ok(model);
    }

    /**
     * ManCountModel for contact_uuid: when that contact uses the app, the user's other contacts
     * whose numbers are among the numbers that contact synced, with the user's last record time.
     */
    private Reply commonFriends(User user, JsonObject body) {
        Map<String, JsonObject> contacts = contactsOf(user);
        String friendUuid = str(body, "contact_uuid");
        JsonObject friend = contacts.get(friendUuid);
        if (friend == null) {
            return error("contact not found");
        }
        JsonArray list = new JsonArray();
        User friendUser = userWithNumber(numbersOf(friend));
        if (friendUser != null && friendUser != user) {
            Set<String> friendNumbers = new HashSet<>();
            for (JsonObject contact : contactsOf(friendUser).values()) {
                friendNumbers.addAll(numbersOf(contact));
            }
            Map<String, String> lastRecords = lastRecordTimes(user);
            for (Map.Entry<String, JsonObject> entry : contacts.entrySet()) {
                Set<String> numbers = numbersOf(entry.getValue());
                numbers.retainAll(friendNumbers);
                if (entry.getKey().equals(friendUuid) || numbers.isEmpty()) {
                    continue;
                }
                JsonObject contact = entry.getValue();
                JsonObject common = new JsonObject();
                common.addProperty("contact_uuid", entry.getKey());
                common.addProperty("name", str(contact, "name"));
                common.addProperty("image", str(contact, "image"));
                common.addProperty("first_mobile", str(contact, "first_mobile"));
                common.addProperty("record_time", lastRecords.get(entry.getKey()));
                list.add(common);
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("total", list.size());
        model.add("list", list);
        return ok(model);
    }

    /** The user's contacts by contact_uuid, as synced. */
    private Map<String, JsonObject> contactsOf(User user) {
        return synced(user).get("contacts").rows;
    }

    /** contact_uuid to the latest record_time of the user's synced records. */
    private Map<String, String> lastRecordTimes(User user) {
        Map<String, String> last = new HashMap<>();
        for (JsonObject record : recordsOf(user)) {
            String contact = str(record, "contact_uuid");
            String time = str(record, "record_time");
            if (!time.isEmpty() && (!last.containsKey(contact) || last.get(contact).compareTo(time) < 0)) {
                last.put(contact, time);
            }
        }
        return last;
    }

    /** A contact's numbers (first, all, and the mobile list), digits only, without the 86 prefix. */
    private static Set<String> numbersOf(JsonObject contact) {
        List<String> texts = new ArrayList<>();
        texts.add(str(contact, "first_mobile"));
        texts.addAll(java.util.Arrays.asList(str(contact, "all_mobile").split(",")));
        JsonElement mobiles = parseOrNull(str(contact, "mobile"));
        if (mobiles != null && mobiles.isJsonArray()) {
            for (JsonElement mobile : mobiles.getAsJsonArray()) {
                if (mobile.isJsonObject()) {
                    texts.add(str(mobile.getAsJsonObject(), "content"));
                }
            }
        }
        Set<String> numbers = new HashSet<>();
        for (String text : texts) {
            String digits = text.replaceAll("[^0-9]", "");
            if (digits.startsWith("86") && digits.length() > 11) {
                digits = digits.substring(2);
            }
            if (!digits.isEmpty()) {
                numbers.add(digits);
            }
        }
        return numbers;
    }

    private User userWithNumber(Set<String> numbers) {
        for (User user : usersByPhone.values()) {
            if (numbers.contains(user.mobile.replaceAll("[^0-9]", ""))) {
                return user;
            }
        }
        return null;
    }

    private static JsonElement parseOrNull(String text) {
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The user's SMS templates; a new user starts with the server's default ones. */
    private List<JsonObject> templates(User user) {
        if (user.templates.isEmpty()) {
            String[] defaults = {"您好，我是%s，好久没联系了，最近一切都好吗？",
                    "生日快乐！祝您身体健康，万事如意！",
                    "您好，上次沟通的事情有进展了，方便时回个电话，谢谢！"};
            for (int i = 0; i < defaults.length; i++) {
                JsonObject template = new JsonObject();
                template.addProperty("id", String.valueOf(i + 1));
                template.addProperty("content", String.format(defaults[i], user.mobile));
                template.addProperty("order_number", String.valueOf(i + 1));
                template.addProperty("del", "0");
                template.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                user.templates.add(template);
            }
        }
        return user.templates;
    }

    /** The contacts that have unfinished tasks, in the order of their first task, one page. */
    private Reply todoContacts(User user, JsonObject body) {
        Map<String, JsonObject> contacts = new LinkedHashMap<>();
        for (JsonObject todo : user.todos.values()) {
            String uuid = str(todo, "contact_uuid");
            if (uuid.isEmpty() || "1".equals(str(todo, "is_finish"))) {
                continue;
            }
            JsonObject contact = contacts.get(uuid);
            if (contact == null) {
                contact = new JsonObject();
                contact.addProperty("contact_uuid", uuid);
                contact.addProperty("first_mobile", str(todo, "mobile"));
                contact.addProperty("count", 0);
                contacts.put(uuid, contact);
            }
            contact.addProperty("count", contact.get("count").getAsInt() + 1);
        }
        return list(page(new ArrayList<>(contacts.values()), body));
    }

    /** The page ({@code page} from 1, {@code size} rows, default 20) of a list. */
    private static List<JsonObject> page(List<JsonObject> items, JsonObject body) {
        int page = number(str(body, "page"), 1);
        int size = number(str(body, "size"), 20);
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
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

    // ---- mine tab: profile, redeem codes, K coins, invitations, shared phone lists, backups,
    // weekly reports. Coins and codes are spent and recorded here, but no exchange, code or
    // order makes anyone VIP: the stand-in grants no paid benefit. ----

    private final Map<String, String> nicknames = new HashMap<>();
    private final Map<String, JsonObject> cards = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> otherApps = new ArrayList<>();
    /** code → its type, type_name, end_date and holder (u_id); see cdkeyOwners for who redeemed it. */
    private final Map<String, JsonObject> cdkeyInfo = new HashMap<>();
    private final Map<String, Integer> kcoins = new HashMap<>();
    private final Map<String, List<JsonObject>> kcoinLogs = new HashMap<>();
    private final List<JsonObject> kcoinProducts = new ArrayList<>();
    /** user id → that user's invite codes (generated at the first look). */
    private final Map<String, List<JsonObject>> inviteCodes = new HashMap<>();
    private final Set<String> needInviteCode = new HashSet<>();
    private final Set<String> invited = new HashSet<>();
    /** phone list uuid → {uuid, title, create_time, u_id (owner), rows, members}. */
    private final Map<String, JsonObject> phoneLists = new LinkedHashMap<>();
    /** share token → {uuid, expire (millis, 0 = never)}. */
    private final Map<String, JsonObject> shareTokens = new HashMap<>();
    private final Map<String, List<JsonObject>> backups = new HashMap<>();

    private void registerMineRoutes() {
        addKCoinProduct("1", "1个月会员", 1000);
        addKCoinProduct("2", "1年会员", 9800);
        addKCoinProduct("3", "3年会员", 25000);
        addKCoinProduct("4", "5年会员", 38000);
        addKCoinProduct("5", "终身会员", 58000);
        userRoute("/app/others", (user, body) -> list(otherApps));
        userRoute("/user/nickname", this::updateNickname);
        userRoute("/user/card", this::updateCard);
        userRoute("/feedback/submit", this::submitFeedback);
        userRoute("/cdkey/mine", this::myCdkeys);
        userRoute("/cdkey/list", this::cdkeyList);
        userRoute("/invite/list", this::inviteCodeList);
        userRoute("/invite/submit", this::submitInviteCode);
        userRoute("/share/valid_time", this::shareValidTime);
        userRoute("/share/join", this::joinShare);
        userRoute("/share/members", this::shareMembers);
        userRoute("/share/member/delete", this::deleteShareMember);
        userRoute("/share/cancel", this::cancelShare);
        userRoute("/share/quit", this::quitShare);
        userRoute("/phonelist/upload", this::uploadPhoneList);
        userRoute("/phonelist/person/records", this::personnelRecords);
        userRoute("/phonelist/person/record/add", this::addPersonnelRecord);
        userRoute("/kcoin/products", (user, body) -> list(kcoinProducts));
        userRoute("/kcoin/rules", (user, body) -> ok(kcoinRules()));
        userRoute("/kcoin/log", this::kcoinLog);
        userRoute("/kcoin/check", this::kcoinCheck);
        userRoute("/kcoin/exchange", this::kcoinExchange);
        userRoute("/kcoin/pay", this::kcoinPay);
        userRoute("/backup/create", this::createBackup);
        userRoute("/backup/last", this::lastBackup);
        userRoute("/backup/list", (user, body) -> list(backupsOf(user)));
        userRoute("/week/report", this::weekReport);
    }

    /** For tests: gives the user (by mobile) a redeem code they hold and can hand on. */
    public synchronized void giveCdkey(String mobile, String code, int type, String typeName, String endDate) {
        cdkeyOwners.put(code, null);
        JsonObject info = new JsonObject();
        info.addProperty("code", code);
        info.addProperty("type", type);
        info.addProperty("type_name", typeName);
        info.addProperty("end_date", endDate);
        info.addProperty("u_id", userByMobile(mobile).id);
        info.addProperty("create_time", now());
        cdkeyInfo.put(code, info);
    }

    /** For tests: credits K coins to the user (by mobile), logged as a gift. */
    public synchronized void seedKCoins(String mobile, int coins) {
        User user = userByMobile(mobile);
        addCoins(user, coins, "系统赠送", "");
    }

    /** For tests: lists one of the vendor's other apps (what "/app/others" returns). */
    public synchronized void addOtherApp(String name, String icon, String desc, String downloadUrl) {
        JsonObject app = new JsonObject();
        app.addProperty("name", name);
        app.addProperty("icon", icon);
        app.addProperty("desc", desc);
        app.addProperty("download_url", downloadUrl);
        otherApps.add(app);
    }

    /** For tests: the user (by mobile) must enter an invite code before using the app. */
    public synchronized void requireInviteCode(String mobile) {
        needInviteCode.add(userByMobile(mobile).id);
    }

    /** The user's invite codes (what the invite list shows), for tests to hand to another user. */
    public synchronized List<String> inviteCodesOf(String mobile) {
        List<String> codes = new ArrayList<>();
        for (JsonObject code : invitesOf(userByMobile(mobile))) {
            codes.add(str(code, "code"));
        }
        return codes;
    }

    /** Adds what the mine tab reads to a user info: nickname, card, coins, share token, invite state. */
    private void mineUserInfo(User user, JsonObject info) {
        if (nicknames.containsKey(user.id)) {
            info.addProperty("nickname", nicknames.get(user.id));
        }
        info.addProperty("total_score", String.valueOf(coinsOf(user)));
        info.addProperty("share_token", "share" + user.id);
        info.addProperty("my_invite_count", invitesOf(user).size());
        info.addProperty("is_need_invite_code", needInviteCode.contains(user.id) ? 1 : 0);
        info.addProperty("is_invite_code", invited.contains(user.id) ? 1 : 0);
        // The mine tab's "other apps" switch: on while the vendor lists any.
        info.addProperty("mr_status", !otherApps.isEmpty());
        if (cards.containsKey(user.id)) {
            info.add("my_card", cards.get(user.id));
        }
    }

    private Reply updateNickname(User user, JsonObject body) {
        String nickname = str(body, "nickname").trim();
        if (nickname.isEmpty()) {
            return error("nickname is empty");
        }
        nicknames.put(user.id, nickname);
        return ok(null);
    }

    private Reply updateCard(User user, JsonObject body) {
        JsonObject card = new JsonObject();
        card.addProperty("content", str(body, "content"));
        card.addProperty("company", str(body, "company"));
        cards.put(user.id, card);
        return ok(null);
    }

    private Reply submitFeedback(User user, JsonObject body) {
        if (str(body, "content").trim().isEmpty()) {
            return error("feedback is empty");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("u_id", user.id);
        feedback.addProperty("content", str(body, "content"));
        feedback.addProperty("contact", str(body, "contact"));
        feedback.addProperty("create_time", now());
        feedbacks.add(feedback);
        log("feedback from user " + user.id + ": " + str(body, "content"));
        return ok(null);
    }

    // -- redeem codes --

    /** The code's details (a seeded code without them is a type-1 member code without end date). */
    private JsonObject cdkeyModel(String code) {
        JsonObject info = cdkeyInfo.get(code);
        JsonObject model = new JsonObject();
        model.addProperty("code", code);
        model.addProperty("id", code);
        model.addProperty("type", info == null ? 1 : info.get("type").getAsInt());
        model.addProperty("code_type", info == null ? 1 : info.get("type").getAsInt());
        model.addProperty("type_name", info == null ? "会员兑换码" : str(info, "type_name"));
        model.addProperty("end_date", info == null ? "" : str(info, "end_date"));
        model.addProperty("u_id", info == null ? "" : str(info, "u_id"));
        model.addProperty("create_time", info == null ? "" : str(info, "create_time"));
        model.addProperty("is_used", cdkeyOwners.get(code) == null ? 0 : 1);
        model.addProperty("invite_u_id", cdkeyOwners.get(code) == null ? "" : cdkeyOwners.get(code));
        model.addProperty("is_expire", isExpired(model) ? 1 : 0);
        return model;
    }

    /** True when the code's end_date ("yyyy-MM-dd", valid through that day) has passed. */
    private static boolean isExpired(JsonObject code) {
        String end = str(code, "end_date");
        return !end.isEmpty() && end.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date())) < 0;
    }

    /** The user's unused codes, one row per type: type, type_name, total. */
    private Reply myCdkeys(User user, JsonObject body) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (String code : cdkeyOwners.keySet()) {
            JsonObject model = cdkeyModel(code);
            if (!user.id.equals(str(model, "u_id")) || model.get("is_used").getAsInt() == 1) {
                continue;
            }
            int type = model.get("type").getAsInt();
            JsonObject group = groups.get(type);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("type", type);
                group.addProperty("type_name", str(model, "type_name"));
                group.addProperty("total", "0");
                groups.put(type, group);
            }
            group.addProperty("total", String.valueOf(Integer.parseInt(str(group, "total")) + 1));
        }
        return list(new ArrayList<>(groups.values()));
    }

    /** is_used 1: the codes the user redeemed; else the user's unused codes of type (all types when empty). */
    private Reply cdkeyList(User user, JsonObject body) {
        boolean used = "1".equals(str(body, "is_used"));
        String type = str(body, "type");
        List<JsonObject> codes = new ArrayList<>();
        for (String code : cdkeyOwners.keySet()) {
            JsonObject model = cdkeyModel(code);
            boolean match = used ? user.id.equals(cdkeyOwners.get(code))
                    : user.id.equals(str(model, "u_id")) && model.get("is_used").getAsInt() == 0
                    && (type.isEmpty() || type.equals(str(model, "type")));
            if (match) {
                codes.add(model);
            }
        }
        return list(codes);
    }

    // -- invite codes --

    private List<JsonObject> invitesOf(User user) {
        List<JsonObject> codes = inviteCodes.get(user.id);
        if (codes == null) {
            codes = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                codes.add(inviteCode(user, Integer.toString(10000000 + random.nextInt(89999999), 36).toUpperCase()));
            }
            inviteCodes.put(user.id, codes);
        }
        return codes;
    }

    private JsonObject inviteCode(User user, String text) {
        JsonObject code = new JsonObject();
        code.addProperty("id", UUID.randomUUID().toString());
        code.addProperty("code", text);
        code.addProperty("u_id", user.id);
        code.addProperty("product", "邀请码");
        code.addProperty("is_used", "0");
        code.addProperty("invite_u_id", "");
        code.addProperty("create_time", now());
        code.addProperty("update_time", "");
        return code;
    }

    /** For runs: the user (by mobile) also holds this invite code, for another user to enter. */
    public synchronized void addInviteCode(String mobile, String code) {
        User user = userByMobile(mobile);
        invitesOf(user).add(inviteCode(user, code));
    }

    /** InviteCodeListModel: all the user's codes, or with is_invited 1 only those used. */
    private Reply inviteCodeList(User user, JsonObject body) {
        boolean onlyUsed = "1".equals(str(body, "is_invited"));
        JsonArray list = new JsonArray();
        int used = 0;
        for (JsonObject code : invitesOf(user)) {
            boolean isUsed = "1".equals(str(code, "is_used"));
            used += isUsed ? 1 : 0;
            if (!onlyUsed || isUsed) {
                list.add(code);
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("exchange_count", used);
        model.addProperty("total", String.valueOf(invitesOf(user).size()));
        model.addProperty("unexchange_count", String.valueOf(invitesOf(user).size() - used));
        model.add("list", list);
        return ok(model);
    }

    /** Admits the user with another user's unused invite code; the code is then used. */
    private Reply submitInviteCode(User user, JsonObject body) {
        String entered = str(body, "code").trim();
        for (List<JsonObject> codes : inviteCodes.values()) {
            for (JsonObject code : codes) {
                if (!entered.equalsIgnoreCase(str(code, "code"))) {
                    continue;
                }
                if (user.id.equals(str(code, "u_id"))) {
                    return error("you can't use your own invite code");
                }
                if ("1".equals(str(code, "is_used"))) {
                    return error("this invite code has already been used");
                }
                code.addProperty("is_used", "1");
                code.addProperty("invite_u_id", user.id);
                code.addProperty("update_time", now());
                invited.add(user.id);
                return ok(null);
            }
        }
        return error("invalid invite code");
    }

    // -- shared phone lists --

    private Reply uploadPhoneList(User user, JsonObject body) {
        String title = str(body, "title").trim();
        JsonElement rows = parseOrNull(str(body, "list"));
        if (title.isEmpty() || rows == null || !rows.isJsonArray() || rows.getAsJsonArray().size() == 0) {
            return error("a phone list needs a title and at least one row");
        }
        JsonObject list = new JsonObject();
        list.addProperty("uuid", UUID.randomUUID().toString());
        list.addProperty("title", title);
        list.addProperty("create_time", now());
        list.addProperty("u_id", user.id);
        for (JsonElement row : rows.getAsJsonArray()) {
            row.getAsJsonObject().addProperty("uuid", str(list, "uuid"));
            row.getAsJsonObject().addProperty("child_uuid", UUID.randomUUID().toString());
        }
        list.add("rows", rows);
        list.add("members", new JsonArray());
        phoneLists.put(str(list, "uuid"), list);
        return ok(phoneListModel(list));
    }

    private static JsonObject phoneListModel(JsonObject list) {
        JsonObject model = new JsonObject();
        model.addProperty("uuid", str(list, "uuid"));
        model.addProperty("title", str(list, "title"));
        model.addProperty("create_time", str(list, "create_time"));
        return model;
    }

    private boolean isMember(User user, JsonObject list) {
        if (user.id.equals(str(list, "u_id"))) {
            return true;
        }
        for (JsonElement member : list.getAsJsonArray("members")) {
            if (user.id.equals(member.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** child_uuid (a person of a phone list) → their communication records, oldest first. */
    private final Map<String, List<JsonObject>> personnelRecords = new HashMap<>();

    /** child_uuid → List of CommunicationRecordModel, newest first; is_mine "1" on the asker's own. */
    private Reply personnelRecords(User user, JsonObject body) {
        List<JsonObject> stored = personnelRecords.get(str(body, "child_uuid"));
        List<JsonObject> items = new ArrayList<>();
        if (stored != null) {
            for (int i = stored.size() - 1; i >= 0; i--) {
                JsonObject record = stored.get(i);
                JsonObject model = new JsonObject();
                model.addProperty("record_uuid", str(record, "record_uuid"));
                model.addProperty("content", str(record, "content"));
                model.addProperty("create_time", str(record, "create_time"));
                String authorId = str(record, "u_id");
                User author = null;
                for (User u : usersByPhone.values()) {
                    if (u.id.equals(authorId)) {
                        author = u;
                        break;
                    }
                }
                String name = nicknames.containsKey(authorId) ? nicknames.get(authorId) : author == null ? "" : author.mobile;
                model.addProperty("username", name);
                model.addProperty("is_mine", user.id.equals(authorId) ? "1" : "0");
                items.add(model);
            }
        }
        return list(items);
    }

    /** child_uuid, content (uuid, mobile, name kept as given) → the CommunicationRecordModel added. */
    private Reply addPersonnelRecord(User user, JsonObject body) {
        String childUuid = str(body, "child_uuid");
        String content = str(body, "content").trim();
        if (childUuid.isEmpty() || content.isEmpty()) {
            return error("a record needs child_uuid and content");
        }
        JsonObject record = new JsonObject();
        record.addProperty("record_uuid", UUID.randomUUID().toString());
        record.addProperty("child_uuid", childUuid);
        record.addProperty("uuid", str(body, "uuid"));
        record.addProperty("mobile", str(body, "mobile"));
        record.addProperty("name", str(body, "name"));
        record.addProperty("content", content);
        record.addProperty("create_time", now());
        record.addProperty("u_id", user.id);
        personnelRecords.computeIfAbsent(childUuid, key -> new ArrayList<>()).add(record);
        JsonObject model = new JsonObject();
        model.addProperty("record_uuid", str(record, "record_uuid"));
        model.addProperty("content", content);
        model.addProperty("create_time", str(record, "create_time"));
        model.addProperty("username", nicknames.containsKey(user.id) ? nicknames.get(user.id) : user.mobile);
        model.addProperty("is_mine", "1");
        return ok(model);
    }

    /** PhoneListModel of each list the user owns or joined, oldest first. */
    private List<JsonObject> phoneListsOf(User user) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject list : phoneLists.values()) {
            if (isMember(user, list)) {
                items.add(phoneListModel(list));
            }
        }
        return items;
    }

    /**
     * Sets how long an invitation to the user's list uuid stays valid (time × type: 1 minutes,
     * 2 hours, 3 days; type 4 never expires) → QrcodeModel with a new token for the QR.
     */
    private Reply shareValidTime(User user, JsonObject body) {
        JsonObject list = phoneLists.get(str(body, "uuid"));
        if (list == null || !isMember(user, list)) {
            return error("phone list not found");
        }
        int type = number(str(body, "type"), 0);
        int time = number(str(body, "time"), 0);
        long unit = type == 1 ? 60_000L : type == 2 ? 3_600_000L : type == 3 ? 86_400_000L : 0;
        if (type != 4 && (unit == 0 || time < 1)) {
            return error("invalid validity");
        }
        JsonObject share = new JsonObject();
        share.addProperty("uuid", str(list, "uuid"));
        share.addProperty("expire", type == 4 ? 0 : System.currentTimeMillis() + time * unit);
        String token = UUID.randomUUID().toString().replace("-", "");
        shareTokens.put(token, share);
        JsonObject model = new JsonObject();
        model.addProperty("nickname", nicknames.containsKey(user.id) ? nicknames.get(user.id) : user.mobile);
        model.addProperty("token", token);
        return ok(model);
    }

    /** Makes the user a member of the list an unexpired share_token names. */
    private Reply joinShare(User user, JsonObject body) {
        JsonObject share = shareTokens.get(str(body, "share_token"));
        if (share == null) {
            return error("invalid invitation");
        }
        long expire = share.get("expire").getAsLong();
        if (expire != 0 && System.currentTimeMillis() > expire) {
            return error("this invitation has expired");
        }
        JsonObject list = phoneLists.get(str(share, "uuid"));
        if (list == null) {
            return error("this phone list no longer exists");
        }
        if (!isMember(user, list)) {
            list.getAsJsonArray("members").add(user.id);
        }
        return ok(null);
    }

    /** MembersModel rows of a list the user is in: the owner (user_type 1) first, then the members (2). */
    private Reply shareMembers(User user, JsonObject body) {
        JsonObject list = phoneLists.get(str(body, "uuid"));
        if (list == null || !isMember(user, list)) {
            return error("phone list not found");
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(memberModel(list, str(list, "u_id"), "1"));
        for (JsonElement member : list.getAsJsonArray("members")) {
            rows.add(memberModel(list, member.getAsString(), "2"));
        }
        return list(rows);
    }

    private JsonObject memberModel(JsonObject list, String uId, String userType) {
        String name = uId;
        for (User u : usersByPhone.values()) {
            if (u.id.equals(uId)) {
                name = nicknames.containsKey(uId) ? nicknames.get(uId) : u.mobile;
            }
        }
        JsonObject model = new JsonObject();
        model.addProperty("uuid", str(list, "uuid"));
        model.addProperty("u_id", uId);
        model.addProperty("nickname", name);
        model.addProperty("headimgurl", "");
        model.addProperty("user_type", userType);
        model.addProperty("create_time", str(list, "create_time"));
        return model;
    }

    /** The owner removes one member of the list. */
    private Reply deleteShareMember(User user, JsonObject body) {
        JsonObject list = phoneLists.get(str(body, "uuid"));
        if (list == null || !user.id.equals(str(list, "u_id"))) {
            return error("only the owner can remove members");
        }
        if (!list.getAsJsonArray("members").remove(new JsonPrimitive(str(body, "u_id")))) {
            return error("not a member of this list");
        }
        return ok(null);
    }

    /** The owner stops sharing: every member leaves the list. */
    private Reply cancelShare(User user, JsonObject body) {
        JsonObject list = phoneLists.get(str(body, "uuid"));
        if (list == null || !user.id.equals(str(list, "u_id"))) {
            return error("only the owner can cancel sharing");
        }
        list.add("members", new JsonArray());
        return ok(null);
    }

    /** A member leaves a list shared with them. */
    private Reply quitShare(User user, JsonObject body) {
        JsonObject list = phoneLists.get(str(body, "uuid"));
        if (list == null || !list.getAsJsonArray("members").remove(new JsonPrimitive(user.id))) {
            return error("not a member of this list");
        }
        return ok(null);
    }

    // -- K coins --

    private void addKCoinProduct(String id, String title, int score) {
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("title", title);
        product.addProperty("score", String.valueOf(score));
        product.addProperty("product", id);
        product.addProperty("product_str", title);
        product.addProperty("ordernum", id);
        product.addProperty("del", "0");
        product.addProperty("create_time", now());
        kcoinProducts.add(product);
    }

    private JsonObject kcoinRules() {
        JsonObject rules = new JsonObject();
        rules.addProperty("title", "效能值规则");
        rules.addProperty("notice", "1.效能值可兑换会员时长。\n2.效能值不足时，可补差价兑换，100效能值折合1元。\n\t兑换后不可退回。");
        return rules;
    }

    private int coinsOf(User user) {
        Integer coins = kcoins.get(user.id);
        return coins == null ? 0 : coins;
    }

    private void addCoins(User user, int coins, String content, String product) {
        kcoins.put(user.id, coinsOf(user) + coins);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", UUID.randomUUID().toString());
        entry.addProperty("u_id", user.id);
        entry.addProperty("score", (coins >= 0 ? "+" : "") + coins);
        entry.addProperty("content", content);
        entry.addProperty("product", product);
        entry.addProperty("type", coins >= 0 ? "1" : "2");
        entry.addProperty("create_time", now());
        entry.addProperty("day", now().substring(0, 10));
        List<JsonObject> entries = kcoinLogs.get(user.id);
        if (entries == null) {
            entries = new ArrayList<>();
            kcoinLogs.put(user.id, entries);
        }
        entries.add(0, entry);
    }

    /** KCoinDataModel: the balance and one page (page, size) of the log, newest first. */
    private Reply kcoinLog(User user, JsonObject body) {
        int page = Math.max(1, number(str(body, "page"), 1));
        int size = Math.max(1, number(str(body, "size"), 20));
        List<JsonObject> entries = kcoinLogs.containsKey(user.id) ? kcoinLogs.get(user.id) : new ArrayList<>();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(entries.size(), page * size); i++) {
            list.add(entries.get(i));
        }
        JsonObject model = new JsonObject();
        model.addProperty("total_score", String.valueOf(coinsOf(user)));
        model.addProperty("total", String.valueOf(entries.size()));
        model.add("list", list);
        return ok(model);
    }

    private JsonObject kcoinProduct(String id) {
        for (JsonObject product : kcoinProducts) {
            if (id.equals(str(product, "id"))) {
                return product;
            }
        }
        return null;
    }

    /** ExchangeScoreAndMoneyModel: coins needed, the user's coins, and the money for a shortfall. */
    private Reply kcoinCheck(User user, JsonObject body) {
        JsonObject product = kcoinProduct(str(body, "id"));
        if (product == null) {
            return error("unknown product");
        }
        int need = Integer.parseInt(str(product, "score"));
        int mine = coinsOf(user);
        JsonObject model = new JsonObject();
        model.addProperty("need_score", String.valueOf(need));
        model.addProperty("my_score", String.valueOf(mine));
        model.addProperty("is_need_pay", mine >= need ? 0 : 1);
        model.addProperty("money", mine >= need ? 0f : (need - mine) / 100f);
        model.addProperty("fee", mine >= need ? 0f : (need - mine) / 100f);
        return ok(model);
    }

    /** Spends the product's coins (refused when the balance is short); logged, no benefit applied here. */
    private Reply kcoinExchange(User user, JsonObject body) {
        JsonObject product = kcoinProduct(str(body, "id"));
        if (product == null) {
            return error("unknown product");
        }
        int need = Integer.parseInt(str(product, "score"));
        if (coinsOf(user) < need) {
            return error("not enough K coins");
        }
        addCoins(user, -need, "兑换" + str(product, "title"), str(product, "id"));
        return ok(null);
    }

    /** An unpaid order for the shortfall of a product; like every order here it is never paid. */
    private Reply kcoinPay(User user, JsonObject body) {
        JsonObject product = kcoinProduct(str(body, "id"));
        if (product == null) {
            return error("unknown product");
        }
        int shortfall = Integer.parseInt(str(product, "score")) - coinsOf(user);
        if (shortfall <= 0) {
            return error("no payment needed");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", UUID.randomUUID().toString());
        order.addProperty("u_id", user.id);
        order.addProperty("kcoin_product", str(product, "id"));
        order.addProperty("money", String.valueOf(shortfall / 100f));
        order.addProperty("status", "unpaid");
        orders.add(order);
        log("K coin pay order " + str(order, "order_id") + " created for user " + user.id + ", unpaid");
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

    // -- backups --

    private List<JsonObject> backupsOf(User user) {
        List<JsonObject> list = backups.get(user.id);
        if (list == null) {
            list = new ArrayList<>();
            backups.put(user.id, list);
        }
        return list;
    }

    /** Keeps the contacts sent (JSON list) with their counts → BackupModel. */
    private Reply createBackup(User user, JsonObject body) {
        JsonElement contacts = parseOrNull(str(body, "contacts"));
        if (contacts == null || !contacts.isJsonArray()) {
            return error("nothing to back up");
        }
        List<JsonObject> list = backupsOf(user);
        JsonObject backup = new JsonObject();
        backup.addProperty("uuid", UUID.randomUUID().toString());
        backup.addProperty("bak_sn", String.valueOf(list.size() + 1));
        backup.addProperty("bak_count", String.valueOf(list.size() + 1));
        backup.addProperty("contact_num", String.valueOf(contacts.getAsJsonArray().size()));
        backup.addProperty("group_num", String.valueOf(number(str(body, "group_num"), 0)));
        backup.addProperty("label_num", String.valueOf(number(str(body, "label_num"), 0)));
        backup.addProperty("status", "1");
        backup.addProperty("create_time", now());
        list.add(0, backup);
        upload(user, "/backup/create", body);
        return ok(backup);
    }

    /** LastBackupModel: the newest backup (absent when none) and how many there are. */
    private Reply lastBackup(User user, JsonObject body) {
        List<JsonObject> list = backupsOf(user);
        JsonObject model = new JsonObject();
        if (!list.isEmpty()) {
            model.add("last", list.get(0));
        }
        model.addProperty("bak_count", String.valueOf(list.size()));
        return ok(model);
    }

    // -- weekly report: from the records and contacts the user synced --

    private static final String[] FAMOUS = {"欲变世界，先变自己", "永远相信美好的事情即将发生", "难度就是价值所在", "知而不行，只是未知"};

    /** List of WeekReportModel, newest week first, one page (page, size): a row per week with records. */
    private Reply weekReport(User user, JsonObject body) {
        Map<String, JsonObject> contacts = contactsOf(user);
        java.text.SimpleDateFormat stored = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        java.util.TreeMap<Long, List<JsonObject>> weeks = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject record : recordsOf(user)) {
            try {
                java.util.Date time = stored.parse(str(record, "record_time"));
                long week = weekStart(time);
                if (!weeks.containsKey(week)) {
                    weeks.put(week, new ArrayList<>());
                }
                weeks.get(week).add(record);
            } catch (java.text.ParseException e) {
                // a record without a readable time belongs to no week
            }
        }
        int page = Math.max(1, number(str(body, "page"), 1));
        int size = Math.max(1, number(str(body, "size"), 20));
        List<JsonObject> rows = new ArrayList<>();
        int index = 0;
        for (Map.Entry<Long, List<JsonObject>> week : weeks.entrySet()) {
            if (index >= (page - 1) * size && index < page * size) {
                rows.add(weekRow(week.getKey(), week.getValue(), contacts));
            }
            index++;
        }
        return list(rows);
    }

    private JsonObject weekRow(long start, List<JsonObject> records, Map<String, JsonObject> contacts) {
        JsonObject longest = null;
        JsonObject latest = null;
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject record : records) {
            int seconds = number(str(record, "seconds"), 0);
            if (longest == null || seconds > number(str(longest, "seconds"), 0)) {
                longest = record;
            }
            if (latest == null || str(record, "record_time").compareTo(str(latest, "record_time")) > 0) {
                latest = record;
            }
            String contact = str(record, "contact_uuid");
            counts.put(contact, counts.containsKey(contact) ? counts.get(contact) + 1 : 1);
        }
        String most = null;
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            if (most == null || count.getValue() > counts.get(most)) {
                most = count.getKey();
            }
        }
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("MM.dd", java.util.Locale.CHINA);
        long end = start + 6 * 86_400_000L;
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(start));
        row.addProperty("begin_date", day.format(new java.util.Date(start)));
        row.addProperty("end_date", day.format(new java.util.Date(end)));
        row.addProperty("end_date_str", new java.text.SimpleDateFormat("yyyy年MM月dd日", java.util.Locale.CHINA).format(new java.util.Date(end)));
        row.addProperty("famous", FAMOUS[(int) ((start / 604_800_000L) % FAMOUS.length)]);
        row.addProperty("longest_seconds", number(str(longest, "seconds"), 0));
        row.addProperty("longest_seconds_user", nameOf(contacts, str(longest, "contact_uuid")));
        row.addProperty("lastest_link_user", nameOf(contacts, str(latest, "contact_uuid")));
        row.addProperty("lastest_timestamp", str(latest, "record_time"));
        row.addProperty("lastest_date", str(latest, "record_time").substring(0, 10));
        row.addProperty("max_count", counts.get(most));
        row.addProperty("max_count_user", nameOf(contacts, most));
        row.addProperty("create_time", now());
        return row;
    }

    private static String nameOf(Map<String, JsonObject> contacts, String contactUuid) {
        JsonObject contact = contacts.get(contactUuid);
        return contact == null ? "" : str(contact, "name");
    }

    /** Midnight of the Monday that starts the week of time (local time). */
    private static long weekStart(java.util.Date time) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(java.util.Locale.CHINA);
        calendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        calendar.setTime(time);
        calendar.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The user's records as synced through /sync/record (by record_uuid, deletes applied). */
    private List<JsonObject> recordsOf(User user) {
        return new ArrayList<>(synced(user).get("records").rows.values());
    }

    private User userByMobile(String mobile) {
        for (User user : usersByPhone.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        throw new IllegalArgumentException("no user with mobile " + mobile);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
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

    // ---- contacts tab: whether a contact's number is a user, SMS invitations sent ----

    /** user id → the numbers the user invited by SMS. */
    private final Map<String, List<String>> smsInvites = new HashMap<>();

    private void registerContactsRoutes() {
        userRoute("/contact/is_register", this::contactIsRegister);
        userRoute("/sms/invite_report", this::smsInviteReport);
    }

    /**
     * mobile (a contact's numbers, comma separated) → IsRegisterModel: is_register 1 with that
     * user's number and nickname when one of them belongs to a user, wx_nickname when that user
     * bound WeChat.
     */
    private Reply contactIsRegister(User user, JsonObject body) {
        JsonObject model = new JsonObject();
        model.addProperty("is_register", 0);
        for (String number : str(body, "mobile").split(",")) {
            String digits = number.replaceAll("[^0-9]", "");
            for (User other : usersByPhone.values()) {
                if (!digits.isEmpty() && (digits.equals(other.mobile) || digits.endsWith(other.mobile))) {
                    String name = nicknames.containsKey(other.id) ? nicknames.get(other.id) : other.mobile;
                    model.addProperty("is_register", 1);
                    model.addProperty("mobile", other.mobile);
                    model.addProperty("nickname", name);
                    model.addProperty("wx_nickname", other.wxCode == null ? "" : name);
                    return ok(model);
                }
            }
        }
        return ok(model);
    }

    /** mobile: the user sent an invitation SMS to that number. */
    private Reply smsInviteReport(User user, JsonObject body) {
        String mobile = str(body, "mobile").trim();
        if (mobile.isEmpty()) {
            return error("mobile is empty");
        }
        smsInvites.computeIfAbsent(user.id, id -> new ArrayList<>()).add(mobile);
        return ok(null);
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
