package com.rallarex.basisframe.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;

import java.lang.reflect.Type;

import io.reactivex.functions.Function;

/**
 * Turns a reply envelope into its model or an {@link ApiException}. {@code data.content} holds
 * the reply model as plain JSON text (no cipher exists in the app).
 */
public final class ResponseParser {
    private static final Gson GSON = new Gson();

    private ResponseParser() {
    }

    /** Returns the reply when {@code isError()} is false, else throws its {@link ApiException}. */
    public static ResponseBeanEncrypt check(ResponseBeanEncrypt response) {
        if (response.isError()) {
            throw new ApiException(response);
        }
        return response;
    }

    /** The model in {@code content}, or null when a success reply carries none. */
    public static <T> T parse(ResponseBeanEncrypt response, Type type) {
        check(response);
        ResponseBeanEncrypt.EncryptData data = response.getData();
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        }
        return GSON.fromJson(data.getContent(), type);
    }

    /** For {@code Observable.map}: the model of each reply (it must carry one), or the error. */
    public static <T> Function<ResponseBeanEncrypt, T> model(final Type type) {
        return response -> {
            T model = parse(response, type);
            if (model == null) {
                throw new IllegalStateException("reply carries no model");
            }
            return model;
        };
    }
}
