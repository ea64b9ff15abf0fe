package com.rallarex.basisframe.http;

import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.params.CommunicationRecordParams;
import com.rallarex.connections.params.ContactParams;
import com.rallarex.connections.params.FieldParams;
import com.rallarex.connections.params.GroupParams;
import com.rallarex.connections.params.LabelParams;
import com.rallarex.connections.params.PhoneParams;
import com.rallarex.connections.params.QuickParams;
import com.rallarex.connections.params.RecordParams;
import com.rallarex.connections.params.TodoListParams;
import com.rallarex.connections.params.TodoParams;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's endpoints. All are POST with a JSON body (token and timestamp are added by
 * ApiClient); every reply is the envelope, whose content is the model named in each comment.
 */
public interface ApiService {

    /** mobile, mobile_area, type (1 bind WeChat, 2 reset password, 3 register, 5 SMS login). */
    @POST("sms/send")
    Observable<ResponseBeanEncrypt> sendSms(@Body PhoneParams params);

    /** mobile, mobile_area, code. No model. */
    @POST("sms/check")
    Observable<ResponseBeanEncrypt> checkSms(@Body PhoneParams params);

    /** mobile, mobile_area, code, password → LoginModel (userinfo.session_id is the token). */
    @POST("user/register")
    Observable<ResponseBeanEncrypt> register(@Body PhoneParams params);

    /** mobile, mobile_area, password → LoginModel. */
    @POST("user/login")
    Observable<ResponseBeanEncrypt> login(@Body PhoneParams params);

    /** mobile, mobile_area, code → LoginModel. */
    @POST("user/login_sms")
    Observable<ResponseBeanEncrypt> loginBySms(@Body PhoneParams params);

    /** mobile, mobile_area, code, new_password. No model. */
    @POST("user/reset_password")
    Observable<ResponseBeanEncrypt> resetPassword(@Body PhoneParams params);

    /** token only → LoginModel. */
    @POST("user/info")
    Observable<ResponseBeanEncrypt> userInfo();

    /** mobile, mobile_area, code, wx_code → LoginModel (the WeChat account bound). */
    @POST("user/bind_wx_sms")
    Observable<ResponseBeanEncrypt> bindWxBySms(@Body PhoneParams params);

    /** mobile, mobile_area, password, wx_code → LoginModel. */
    @POST("user/bind_wx_password")
    Observable<ResponseBeanEncrypt> bindWxByPassword(@Body PhoneParams params);

    /** mobile, mobile_area, code, wx_code → LoginModel (WeChat login bound to the number). */
    @POST("user/login_wx")
    Observable<ResponseBeanEncrypt> loginWx(@Body PhoneParams params);

    /** mobile, mobile_area, code, wxinfo → LoginModel (a WeChat user binds a number). */
    @POST("user/bind_mobile_wx")
    Observable<ResponseBeanEncrypt> bindMobileWx(@Body PhoneParams params);

    /** mobile, mobile_area, code (sent to the new number). No model. */
    @POST("user/change_mobile")
    Observable<ResponseBeanEncrypt> changeMobile(@Body PhoneParams params);

    /** → AppUpdateModel of the newest version (version, download_url, is_force). */
    @POST("app/version")
    Observable<ResponseBeanEncrypt> appVersion();

    /** last_time → PullDatasModel header: contact_count, total_page, last_time of the changes. */
    @POST("sync/state")
    Observable<ResponseBeanEncrypt> syncState(@Body PhoneParams params);

    /** last_time, page → PullDatasModel: one page of changes since last_time; next_page 1 = last. */
    @POST("sync/pull")
    Observable<ResponseBeanEncrypt> syncPull(@Body PhoneParams params);

    @POST("sync/contact")
    Observable<ResponseBeanEncrypt> syncContact(@Body ContactParams params);

    @POST("sync/group")
    Observable<ResponseBeanEncrypt> syncGroup(@Body GroupParams params);

    @POST("sync/label")
    Observable<ResponseBeanEncrypt> syncLabel(@Body LabelParams params);

    @POST("sync/field")
    Observable<ResponseBeanEncrypt> syncField(@Body FieldParams params);

    @POST("sync/record")
    Observable<ResponseBeanEncrypt> syncRecord(@Body RecordParams params);

    /** optype, params = JSON list of RecordTb. */
    @POST("sync/record")
    Observable<ResponseBeanEncrypt> syncRecords(@Body Map<String, Object> body);

    @POST("sync/quick")
    Observable<ResponseBeanEncrypt> syncQuick(@Body QuickParams params);

    @POST("settings/update")
    Observable<ResponseBeanEncrypt> updateSettings(@Body Map<String, Object> body);

    @POST("stat/share")
    Observable<ResponseBeanEncrypt> recordShare();

    /** name, file (Base64 of the image). */
    @POST("file/qrcode")
    Observable<ResponseBeanEncrypt> uploadQrCode(@Body Map<String, Object> body);

    /** code. No model. */
    @POST("cdkey/exchange")
    Observable<ResponseBeanEncrypt> exchangeCdkey(@Body PhoneParams params);

    /** → List&lt;BuyVipPriceModel&gt;. */
    @POST("vip/prices")
    Observable<ResponseBeanEncrypt> vipPrices();

    /** type (a price's type) → PayOrderModel; the order is created unpaid. */
    @POST("pay/order")
    Observable<ResponseBeanEncrypt> createPayOrder(@Body PhoneParams params);

    /** → List&lt;MessageModel&gt;. */
    @POST("message/templates")
    Observable<ResponseBeanEncrypt> messageTemplates();

    /** → List&lt;TaskModel&gt; (one page). */
    @POST("todo/list")
    Observable<ResponseBeanEncrypt> todoList(@Body TodoListParams params);

    /** Adds or changes the task todo_uuid. No model. */
    @POST("todo/update")
    Observable<ResponseBeanEncrypt> updateTodo(@Body TodoParams params);

    /** → ManCountModel: total = how many of the user's synced contacts use the app (list empty). */
    @POST("friend/count")
    Observable<ResponseBeanEncrypt> friendCount();

    /** contact_uuid (one of the user's contacts) → ManCountModel: the common friends and their count. */
    @POST("friend/common")
    Observable<ResponseBeanEncrypt> commonFriends(@Body Map<String, Object> body);

    /** page, size → List&lt;ContactsModel&gt;: the contacts with open (unfinished) tasks, one page. */
    @POST("todo/contacts")
    Observable<ResponseBeanEncrypt> todoContacts(@Body TodoListParams params);

    /** page, size → List&lt;PhoneListModel&gt;: the user's phone lists. */
    @POST("phonelist/list")
    Observable<ResponseBeanEncrypt> phoneLists(@Body Map<String, Object> body);

    /** uuid (a phone list), page, size → List&lt;CommunicationModel&gt;: its people and their call state. */
    @POST("phonelist/records")
    Observable<ResponseBeanEncrypt> phoneListRecords(@Body Map<String, Object> body);

    /** child_uuid (a person of a phone list) → List&lt;CommunicationRecordModel&gt;: their communication records, newest first. */
    @POST("phonelist/person/records")
    Observable<ResponseBeanEncrypt> personnelRecords(@Body Map<String, Object> body);

    /** child_uuid, content (uuid, mobile, name when known) → CommunicationRecordModel: the record added. */
    @POST("phonelist/person/record/add")
    Observable<ResponseBeanEncrypt> addPersonnelRecord(@Body CommunicationRecordParams params);

    // ---- mine tab ----

    /** → List&lt;AppUpdateModel&gt;: the vendor's other apps (name, icon, desc, download_url). */
    @POST("app/others")
    Observable<ResponseBeanEncrypt> otherApps();

    /** nickname. No model. */
    @POST("user/nickname")
    Observable<ResponseBeanEncrypt> updateNickname(@Body Map<String, Object> body);

    /** content, company: the user's own card (userinfo.my_card). No model. */
    @POST("user/card")
    Observable<ResponseBeanEncrypt> updateCard(@Body Map<String, Object> body);

    /** content, contact. No model. */
    @POST("feedback/submit")
    Observable<ResponseBeanEncrypt> submitFeedback(@Body Map<String, Object> body);

    /** → List&lt;MyCDkeyModel&gt;: the user's unused codes, one row per type (type, type_name, total). */
    @POST("cdkey/mine")
    Observable<ResponseBeanEncrypt> myCdkeys();

    /** is_used (1 the codes the user redeemed, 0 the user's unused codes), type → List&lt;MyCDkeyModel&gt;. */
    @POST("cdkey/list")
    Observable<ResponseBeanEncrypt> cdkeyList(@Body Map<String, Object> body);

    /** is_invited (1 only the used codes) → InviteCodeListModel. */
    @POST("invite/list")
    Observable<ResponseBeanEncrypt> inviteCodes(@Body Map<String, Object> body);

    /** code (another user's invite code). No model. */
    @POST("invite/submit")
    Observable<ResponseBeanEncrypt> submitInviteCode(@Body Map<String, Object> body);

    /** uuid (a shared phone list), time, type (1 minutes, 2 hours, 3 days, 4 unlimited) → QrcodeModel. */
    @POST("share/valid_time")
    Observable<ResponseBeanEncrypt> updateShareValidTime(@Body Map<String, Object> body);

    /** share_token (the token of a share QR code). No model. */
    @POST("share/join")
    Observable<ResponseBeanEncrypt> joinShare(@Body Map<String, Object> body);

    /** uuid (a shared phone list) → List&lt;MembersModel&gt;: the owner first, then the members. */
    @POST("share/members")
    Observable<ResponseBeanEncrypt> shareMembers(@Body Map<String, Object> body);

    /** uuid, u_id: the list's owner removes that member. No model. */
    @POST("share/member/delete")
    Observable<ResponseBeanEncrypt> deleteShareMember(@Body Map<String, Object> body);

    /** uuid: the owner stops sharing the list (every member leaves it). No model. */
    @POST("share/cancel")
    Observable<ResponseBeanEncrypt> cancelShare(@Body Map<String, Object> body);

    /** uuid: a member leaves a list shared with them. No model. */
    @POST("share/quit")
    Observable<ResponseBeanEncrypt> quitShare(@Body Map<String, Object> body);

    /** mobile (a contact's numbers, comma separated) → IsRegisterModel. */
    @POST("contact/is_register")
    Observable<ResponseBeanEncrypt> contactIsRegister(@Body Map<String, Object> body);

    /** mobile: an invitation SMS was sent to that number. No model. */
    @POST("sms/invite_report")
    Observable<ResponseBeanEncrypt> smsInviteReport(@Body Map<String, Object> body);

    /** title, list (JSON of PhoneListExcelModel rows) → PhoneListModel. */
    @POST("phonelist/upload")
    Observable<ResponseBeanEncrypt> uploadPhoneList(@Body Map<String, Object> body);

    /** → List&lt;KCoinProductModel&gt;. */
    @POST("kcoin/products")
    Observable<ResponseBeanEncrypt> kcoinProducts();

    /** → KCoinRuleModel. */
    @POST("kcoin/rules")
    Observable<ResponseBeanEncrypt> kcoinRules();

    /** page, size → KCoinDataModel (balance and one page of the log). */
    @POST("kcoin/log")
    Observable<ResponseBeanEncrypt> kcoinLog(@Body Map<String, Object> body);

    /** id (a product) → ExchangeScoreAndMoneyModel. */
    @POST("kcoin/check")
    Observable<ResponseBeanEncrypt> kcoinCheck(@Body Map<String, Object> body);

    /** id: exchange the product for coins. No model. */
    @POST("kcoin/exchange")
    Observable<ResponseBeanEncrypt> kcoinExchange(@Body Map<String, Object> body);

    /** id → PayOrderModel for the coins the user lacks (created unpaid). */
    @POST("kcoin/pay")
    Observable<ResponseBeanEncrypt> kcoinPay(@Body Map<String, Object> body);

    /** contacts (JSON list), group_num, label_num → BackupModel. */
    @POST("backup/create")
    Observable<ResponseBeanEncrypt> createBackup(@Body Map<String, Object> body);

    /** → LastBackupModel. */
    @POST("backup/last")
    Observable<ResponseBeanEncrypt> lastBackup();

    /** → List&lt;BackupModel&gt;, newest first. */
    @POST("backup/list")
    Observable<ResponseBeanEncrypt> backups();

    /** page, size → List&lt;WeekReportModel&gt;, newest week first. */
    @POST("week/report")
    Observable<ResponseBeanEncrypt> weekReports(@Body Map<String, Object> body);
}
