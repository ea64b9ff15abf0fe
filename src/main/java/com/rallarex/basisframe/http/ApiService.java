package com.rallarex.basisframe.http;

import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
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
}
