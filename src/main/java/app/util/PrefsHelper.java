package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings and session store, one SharedPreferences file. Several callers read the same
 * value under different names (avatar, nickname, the own card JSON, the next-contact interval);
 * those names share one key here, so a value written under one name is read under all of them.
 */
public class PrefsHelper {
    private static final String FILE_NAME = "connections_prefs";

    // session and user
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_DB_PREFIX = "db_prefix";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR_URL = "avatar_url";
    private static final String KEY_PHONE_NUMBER = "phone_number";
    private static final String KEY_SHARE_TOKEN = "share_token";
    private static final String KEY_WX_CODE = "wx_code";
    private static final String KEY_INVITE_STATUS = "invite_status";
    private static final String KEY_INVITE_CODE_STATE = "invite_code_state";
    private static final String KEY_ACTIVITY_INTEGRAL_STATE = "activity_integral_state";
    private static final String KEY_MORE_APP_ENABLED = "more_app_enabled";
    private static final String KEY_TOTAL_SCORE = "total_score";
    private static final String KEY_EXPLORE_COMMON_FRIENDS = "explore_common_friends";
    // VIP and payment
    private static final String KEY_VIP_TYPE = "vip_type";
    private static final String KEY_VIP_EXPIRE_DATE = "vip_expire_date";
    private static final String KEY_PAY_STATE = "pay_state";
    private static final String KEY_PAY_SOURCE = "pay_source";
    // server pull and local sync
    private static final String KEY_PULL_MODE = "pull_mode";
    private static final String KEY_LAST_SYNC_RESULT = "last_sync_result";
    private static final String KEY_SYNC_TIME = "sync_time";
    private static final String KEY_LAST_TIME = "last_time";
    private static final String KEY_PAGE = "page";
    private static final String KEY_LOCAL_SYNCED = "local_synced";
    private static final String KEY_ONBOARDED = "onboarded";
    private static final String KEY_CONTACT_ASKED = "contact_asked";
    private static final String KEY_CALL_LOG_ASKED = "call_log_asked";
    private static final String KEY_CALL_LOG_START_TIME = "call_log_start_time";
    private static final String KEY_CLIPBOARD_ENABLED = "clipboard_enabled";
    // campaign popup
    private static final String KEY_POP_ID = "pop_id";
    private static final String KEY_LAST_POP_TIME = "last_pop_time";
    private static final String KEY_POP_COUNT = "pop_count";
    // location
    private static final String KEY_LOCATION_ENABLED = "location_enabled";
    private static final String KEY_CITY = "city";
    private static final String KEY_GEOGRAPHY = "geography";
    // contacts
    private static final String KEY_MOBILE_FIELD = "mobile_field";
    private static final String KEY_EMAIL_FIELD = "email_field";
    private static final String KEY_MESSAGE_FIELD = "message_field";
    private static final String KEY_ADDRESS_FIELD = "address_field";
    private static final String KEY_WEBSITE_FIELD = "website_field";
    private static final String KEY_DATE_FIELD = "date_field";
    private static final String KEY_SOCIAL_FIELD = "social_field";
    private static final String KEY_EDIT_CONTACT = "edit_contact";
    private static final String KEY_GROUP_LIST = "group_list";
    private static final String KEY_GROUP_SORT_MODE = "group_sort_mode";
    private static final String KEY_ATTENTION_IDS = "attention_ids";
    private static final String KEY_CLEAN_CONTACTS = "clean_contacts";
    private static final String KEY_DIAL_PAD_SETTING = "dial_pad_setting";
    // advanced settings
    private static final String KEY_CHECK_STATE = "check_state";
    private static final String KEY_HIDE_MOBILE = "hide_mobile";
    private static final String KEY_COPY_ENABLED = "copy_enabled";
    private static final String KEY_START_TASK_MODULE = "start_task_module";
    private static final String KEY_PUSH_TIME = "push_time";
    private static final String KEY_PUSH_TIME_UNIT = "push_time_unit";
    private static final String KEY_CONTACT_COUNT = "contact_count";
    // simulated call
    private static final String KEY_SIMULATION_JSON = "simulation_json";
    private static final String KEY_RING_ENABLED = "ring_enabled";
    private static final String KEY_SHAKE_ENABLED = "shake_enabled";
    private static final String KEY_AUDIO_NAMES = "audio_names";

    /** Push-time unit 2 means hours, any other unit days. */
    private static final int UNIT_DAYS = 1;

    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    private static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Loads the preferences file ahead of the first read, so a later read doesn't wait for the disk. */
    public static void prepare() {
        prefs();
    }

    // ---- session and user ----

    public static String getToken() {
        return getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static String getUserId() {
        return getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        putString(KEY_USER_ID, userId);
    }

    /** Prefix of the contact database's file name, so each user has a database of their own. */
    public static String getDbPrefix() {
        return getString(KEY_DB_PREFIX, "");
    }

    public static void setDbPrefix(String dbPrefix) {
        putString(KEY_DB_PREFIX, dbPrefix);
    }

    public static String getNickname() {
        return getString(KEY_NICKNAME, "");
    }

    public static String getNickName() {
        return getNickname();
    }

    /** The name the server gives the user in shared records: the nickname. */
    public static String getUsername() {
        return getNickname();
    }

    public static void setNickname(String nickname) {
        putString(KEY_NICKNAME, nickname);
    }

    public static String getAvatarUrl() {
        return getString(KEY_AVATAR_URL, "");
    }

    public static String getAvatar() {
        return getAvatarUrl();
    }

    public static String getUserAvatar() {
        return getAvatarUrl();
    }

    public static String getUserHeadImage() {
        return getAvatarUrl();
    }

    public static void setAvatarUrl(String avatarUrl) {
        putString(KEY_AVATAR_URL, avatarUrl);
    }

    public static String getPhoneNumber() {
        return getString(KEY_PHONE_NUMBER, "");
    }

    public static void savePhoneNumber(String phoneNumber) {
        putString(KEY_PHONE_NUMBER, phoneNumber);
    }

    public static String getShareToken() {
        return getString(KEY_SHARE_TOKEN, "");
    }

    public static void setShareToken(String shareToken) {
        putString(KEY_SHARE_TOKEN, shareToken);
    }

    /** WeChat auth code, written by the WeChat entry activity and read when binding WeChat. */
    public static String getWxCode() {
        return getString(KEY_WX_CODE, "");
    }

    public static void setWxCode(String code) {
        putString(KEY_WX_CODE, code);
    }

    /** 1 while the user still has to enter an invite code, 0 once admitted. */
    public static int getInviteStatus() {
        return getInt(KEY_INVITE_STATUS, 0);
    }

    public static void setInviteStatus(int status) {
        putInt(KEY_INVITE_STATUS, status);
    }

    /** 1 shows the invite-code entry on the mine tab. */
    public static int getInviteCodeState() {
        return getInt(KEY_INVITE_CODE_STATE, 0);
    }

    public static void setInviteCodeState(int state) {
        putInt(KEY_INVITE_CODE_STATE, state);
    }

    /** 1 shows the activity entry on the mine tab. */
    public static int getActivityIntegralState() {
        return getInt(KEY_ACTIVITY_INTEGRAL_STATE, 0);
    }

    public static void setActivityIntegralState(int state) {
        putInt(KEY_ACTIVITY_INTEGRAL_STATE, state);
    }

    public static boolean isMoreAppEnabled() {
        return getBoolean(KEY_MORE_APP_ENABLED, false);
    }

    public static void setMoreAppEnabled(boolean enabled) {
        putBoolean(KEY_MORE_APP_ENABLED, enabled);
    }

    /** The user's score (效能值 / K-coins) as the server sent it. */
    public static String getTotalScore() {
        return getString(KEY_TOTAL_SCORE, "0");
    }

    public static String getKCoin() {
        return getTotalScore();
    }

    public static void setTotalScore(String totalScore) {
        putString(KEY_TOTAL_SCORE, totalScore);
    }

    /** 1 when the common-friends exploration is open to the user. */
    public static int getExploreCommonFriends() {
        return getInt(KEY_EXPLORE_COMMON_FRIENDS, 0);
    }

    public static void setExploreCommonFriends(int state) {
        putInt(KEY_EXPLORE_COMMON_FRIENDS, state);
    }

    // ---- VIP and payment ----

    /** 0 normal user, 4 lifetime VIP, any other value a VIP valid until {@link #getVipExpireDate()}. */
    public static int getVipType() {
        return getInt(KEY_VIP_TYPE, 0);
    }

    public static void setVipType(int vipType) {
        putInt(KEY_VIP_TYPE, vipType);
    }

    public static String getVipExpireDate() {
        return getString(KEY_VIP_EXPIRE_DATE, "");
    }

    public static void setVipExpireDate(String date) {
        putString(KEY_VIP_EXPIRE_DATE, date);
    }

    /** What a WeChat payment was for: 1 VIP purchase, 103 the campaign page, 0 none. */
    public static int getPayState() {
        return getInt(KEY_PAY_STATE, 0);
    }

    public static void setPayState(int payState) {
        putInt(KEY_PAY_STATE, payState);
    }

    /** 2 when the payment buys a K-coin product. */
    public static int getPaySource() {
        return getInt(KEY_PAY_SOURCE, 0);
    }

    public static void setPaySource(int paySource) {
        putInt(KEY_PAY_SOURCE, paySource);
    }

    // ---- server pull and local sync ----

    public static int getPullMode() {
        return getInt(KEY_PULL_MODE, 1);
    }

    public static void setPullMode(int pullMode) {
        putInt(KEY_PULL_MODE, pullMode);
    }

    public static String getLastSyncResult() {
        return getString(KEY_LAST_SYNC_RESULT, "");
    }

    public static void setLastSyncResult(String result) {
        putString(KEY_LAST_SYNC_RESULT, result);
    }

    public static String getSyncTime() {
        return getString(KEY_SYNC_TIME, "");
    }

    public static void setSyncTime(String time) {
        putString(KEY_SYNC_TIME, time);
    }

    /** The server's last_time of the last complete pull; sent with the next pull. */
    public static String getLastTime() {
        return getString(KEY_LAST_TIME, "");
    }

    public static void setLastTime(String lastTime) {
        putString(KEY_LAST_TIME, lastTime);
    }

    /** The page the next pull asks for (1 = start). */
    public static int getPage() {
        return getInt(KEY_PAGE, 1);
    }

    public static void setPage(int page) {
        putInt(KEY_PAGE, page);
    }

    public static boolean isLocalSynced() {
        return getBoolean(KEY_LOCAL_SYNCED, false);
    }

    public static void setLocalSynced(boolean synced) {
        putBoolean(KEY_LOCAL_SYNCED, synced);
    }

    public static boolean isOnboarded() {
        return getBoolean(KEY_ONBOARDED, false);
    }

    public static void setOnboarded(boolean onboarded) {
        putBoolean(KEY_ONBOARDED, onboarded);
    }

    public static boolean isContactAsked() {
        return getBoolean(KEY_CONTACT_ASKED, false);
    }

    public static void setContactAsked(boolean asked) {
        putBoolean(KEY_CONTACT_ASKED, asked);
    }

    public static boolean isCallLogAsked() {
        return getBoolean(KEY_CALL_LOG_ASKED, false);
    }

    public static void setCallLogAsked(boolean asked) {
        putBoolean(KEY_CALL_LOG_ASKED, asked);
    }

    /** Calls older than this (millis) are not imported from the call log; 0 = not set yet. */
    public static long getCallLogStartTime() {
        return getLong(KEY_CALL_LOG_START_TIME, 0L);
    }

    public static void setCallLogStartTime(long time) {
        putLong(KEY_CALL_LOG_START_TIME, time);
    }

    /** Whether numbers found on the clipboard are offered for adding. */
    public static boolean isClipboardEnabled() {
        return getBoolean(KEY_CLIPBOARD_ENABLED, true);
    }

    public static void setClipboardEnabled(boolean enabled) {
        putBoolean(KEY_CLIPBOARD_ENABLED, enabled);
    }

    // ---- campaign popup ----

    public static String getPopId() {
        return getString(KEY_POP_ID, "");
    }

    /** A new campaign id starts its show count from 0. */
    public static void setPopId(String popId) {
        SharedPreferences prefs = prefs();
        String old = prefs.getString(KEY_POP_ID, "");
        SharedPreferences.Editor editor = prefs.edit().putString(KEY_POP_ID, popId);
        if (old == null ? popId != null : !old.equals(popId)) {
            editor.putInt(KEY_POP_COUNT, 0);
        }
        editor.apply();
    }

    /** When the popup was last shown (millis); 0 = never. */
    public static long getLastPopDate() {
        return getLong(KEY_LAST_POP_TIME, 0L);
    }

    /** Records one showing of the popup: its time, and one more in the campaign's show count. */
    public static void setLastPopTime(long time) {
        SharedPreferences prefs = prefs();
        prefs.edit()
                .putLong(KEY_LAST_POP_TIME, time)
                .putInt(KEY_POP_COUNT, prefs.getInt(KEY_POP_COUNT, 0) + 1)
                .apply();
    }

    /** How often the current campaign's popup has been shown. */
    public static int getPopCount() {
        return getInt(KEY_POP_COUNT, 0);
    }

    // ---- location ----

    /** On until the user is asked for location and does not grant it (the home and statistics tabs' permission dialogs). */
    public static boolean isLocationEnabled() {
        return getBoolean(KEY_LOCATION_ENABLED, true);
    }

    public static boolean isShowLocation() {
        return isLocationEnabled();
    }

    public static void setLocationEnabled(boolean enabled) {
        putBoolean(KEY_LOCATION_ENABLED, enabled);
    }

    public static String getCity() {
        return getString(KEY_CITY, "");
    }

    /** The area recommendations are made for: the user's city. */
    public static String getArea() {
        return getCity();
    }

    public static void setCity(String city) {
        putString(KEY_CITY, city);
    }

    /** GeographyModel JSON of the last location fix. */
    public static String getGeography() {
        return getString(KEY_GEOGRAPHY, "");
    }

    public static void setGeography(String geography) {
        putString(KEY_GEOGRAPHY, geography);
    }

    // ---- contacts: default fields (FieldTb JSON per kind) ----

    public static String getMobileField() {
        return getString(KEY_MOBILE_FIELD, "");
    }

    public static void setMobileField(String json) {
        putString(KEY_MOBILE_FIELD, json);
    }

    public static String getEmailField() {
        return getString(KEY_EMAIL_FIELD, "");
    }

    public static String getEmailFieldJson() {
        return getEmailField();
    }

    public static void setEmailField(String json) {
        putString(KEY_EMAIL_FIELD, json);
    }

    public static String getMessageField() {
        return getString(KEY_MESSAGE_FIELD, "");
    }

    public static String getMessageFieldJson() {
        return getMessageField();
    }

    public static void setMessageField(String json) {
        putString(KEY_MESSAGE_FIELD, json);
    }

    public static String getAddressField() {
        return getString(KEY_ADDRESS_FIELD, "");
    }

    public static String getAddressFieldJson() {
        return getAddressField();
    }

    public static void setAddressField(String json) {
        putString(KEY_ADDRESS_FIELD, json);
    }

    public static String getWebsiteField() {
        return getString(KEY_WEBSITE_FIELD, "");
    }

    public static String getWebsiteFieldJson() {
        return getWebsiteField();
    }

    public static void setWebsiteField(String json) {
        putString(KEY_WEBSITE_FIELD, json);
    }

    public static String getDateField() {
        return getString(KEY_DATE_FIELD, "");
    }

    public static void setDateField(String json) {
        putString(KEY_DATE_FIELD, json);
    }

    public static String getSocialField() {
        return getString(KEY_SOCIAL_FIELD, "");
    }

    public static void setSocialField(String json) {
        putString(KEY_SOCIAL_FIELD, json);
    }

    // ---- contacts: own card, groups, special attention ----

    /** The user's own business card (ContactTb JSON). */
    public static String getEditContact() {
        return getString(KEY_EDIT_CONTACT, "");
    }

    public static String getMyContactJson() {
        return getEditContact();
    }

    public static String getUserContactJson() {
        return getEditContact();
    }

    public static void setEditContact(String json) {
        putString(KEY_EDIT_CONTACT, json);
    }

    /**
     * The saved group order with each group's expand state and contacts; empty when none is
     * saved. Every group comes back with a (possibly empty) contact list.
     */
    public static ArrayList<GroupModel> getGroupList() {
        ArrayList<GroupModel> groups = new ArrayList<>();
        String json = getString(KEY_GROUP_LIST, "");
        if (json == null || json.isEmpty()) {
            return groups;
        }
        Gson gson = new Gson();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            // The children are stored as ContactsModel; the group's own list type (an abstract
            // node) can't be built by Gson, so they are read apart.
            JsonElement children = object.remove("calendarList");
            GroupModel group = gson.fromJson(object, GroupModel.class);
            List<ContactsModel> contacts = null;
            if (children != null && children.isJsonArray()) {
                contacts = gson.fromJson(children, new TypeToken<List<ContactsModel>>() {
                }.getType());
            }
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            group.setCalendarList(new ArrayList<>(contacts));
            groups.add(group);
        }
        return groups;
    }

    /** Saves the group rows of a group list in their order; the contact rows go with their group. */
    public static void saveGroupList(List<?> nodes) {
        List<GroupModel> groups = new ArrayList<>();
        if (nodes != null) {
            for (Object node : nodes) {
                if (node instanceof GroupModel) {
                    groups.add((GroupModel) node);
                }
            }
        }
        putString(KEY_GROUP_LIST, new Gson().toJson(groups));
    }

    /** 0 turns dragging in the group list off. */
    public static int getGroupSortMode() {
        return getInt(KEY_GROUP_SORT_MODE, 1);
    }

    public static void setGroupSortMode(int mode) {
        putInt(KEY_GROUP_SORT_MODE, mode);
    }

    /** Contact uuids of the special-attention list, comma separated. */
    public static String getAttentionIds() {
        return getString(KEY_ATTENTION_IDS, "");
    }

    public static String getLabelSelection() {
        return getAttentionIds();
    }

    /** Saves the special-attention uuids; {@code now} writes to disk before returning. */
    public static void saveLabelSelection(String csv, boolean now) {
        SharedPreferences.Editor editor = prefs().edit().putString(KEY_ATTENTION_IDS, csv);
        if (now) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** Contacts JSON handed to the clean-up list screen. */
    public static String getCleanContacts() {
        return getString(KEY_CLEAN_CONTACTS, "");
    }

    public static void setCleanContacts(String json) {
        putString(KEY_CLEAN_CONTACTS, json);
    }

    /** The dial-pad keys (JSON kept by DialPadStore). */
    public static String getDialPadSetting() {
        return getString(KEY_DIAL_PAD_SETTING, "");
    }

    public static void setDialPadSetting(String json) {
        putString(KEY_DIAL_PAD_SETTING, json);
    }

    // ---- advanced settings ----

    public static int getCheckState() {
        return getInt(KEY_CHECK_STATE, 0);
    }

    public static void setCheckState(int state) {
        putInt(KEY_CHECK_STATE, state);
    }

    public static boolean isHideMobile() {
        return getBoolean(KEY_HIDE_MOBILE, false);
    }

    public static void setHideMobile(boolean hide) {
        putBoolean(KEY_HIDE_MOBILE, hide);
    }

    public static boolean isCopyEnabled() {
        return getBoolean(KEY_COPY_ENABLED, true);
    }

    public static void setCopyEnabled(boolean enabled) {
        putBoolean(KEY_COPY_ENABLED, enabled);
    }

    /** The task module switch: tasks in the record sheet and the task-board card on home. */
    public static boolean isStartTaskModule() {
        return getBoolean(KEY_START_TASK_MODULE, false);
    }

    public static boolean isTaskEnabled() {
        return isStartTaskModule();
    }

    public static boolean isShowTaskBoard() {
        return isStartTaskModule();
    }

    public static void setStartTaskModule(boolean enabled) {
        putBoolean(KEY_START_TASK_MODULE, enabled);
    }

    /**
     * The agreed interval until a contact is due again (-1 = not set): a number of
     * {@link #getPushTimeUnit() units}.
     */
    public static int getPushTime() {
        return getInt(KEY_PUSH_TIME, -1);
    }

    public static void setPushTime(int time) {
        putInt(KEY_PUSH_TIME, time);
    }

    /** Unit of the interval: 2 hours, any other value days. */
    public static int getPushTimeUnit() {
        return getInt(KEY_PUSH_TIME_UNIT, UNIT_DAYS);
    }

    public static void setPushTimeUnit(int unit) {
        putInt(KEY_PUSH_TIME_UNIT, unit);
    }

    /** Next-contact mode: -1 off (no interval set), 2 hours, any other value days. */
    public static int getNextContactModel() {
        return getPushTime() == -1 ? -1 : getPushTimeUnit();
    }

    public static int getNoticeType() {
        return getNextContactModel();
    }

    /** Next-contact interval in the unit of {@link #getNextContactModel()}. */
    public static int getNextContactTime() {
        return getPushTime();
    }

    public static int getNoticeValue() {
        return getNextContactTime();
    }

    /** How many times a contact is to be reminded (0 = no reminder for new contacts). */
    public static int getContactCount() {
        return getInt(KEY_CONTACT_COUNT, 0);
    }

    public static int getNextContactRule() {
        return getContactCount();
    }

    public static void setContactCount(int count) {
        putInt(KEY_CONTACT_COUNT, count);
    }

    // ---- simulated call ----

    /** The simulated call's settings (SimulationBean JSON); null when none is saved. */
    public static String getSimulationJson() {
        return getString(KEY_SIMULATION_JSON, null);
    }

    public static void setSimulationJson(String json) {
        putString(KEY_SIMULATION_JSON, json);
    }

    public static boolean isRingEnabled() {
        return getBoolean(KEY_RING_ENABLED, true);
    }

    public static void setRingEnabled(boolean enabled) {
        putBoolean(KEY_RING_ENABLED, enabled);
    }

    public static boolean isShakeEnabled() {
        return getBoolean(KEY_SHAKE_ENABLED, true);
    }

    public static boolean isVibrateEnabled() {
        return isShakeEnabled();
    }

    public static void setShakeEnabled(boolean enabled) {
        putBoolean(KEY_SHAKE_ENABLED, enabled);
    }

    /** The recorded clips' names, comma separated ("" when none). */
    public static String getAudioNames() {
        return getString(KEY_AUDIO_NAMES, "");
    }

    public static void saveAudioNames(String names) {
        putString(KEY_AUDIO_NAMES, names);
    }
}
