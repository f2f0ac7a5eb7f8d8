package com.norlatia.falciabla.model.base;

import b.g.e.s.b_2;

/**
 * Wraps a payload of type T. Only data and message have getters.
 */
public final class BaseApiResponse<T> {
    @b_2("data")
    private T data;
    @b_2("error")
    private boolean error;
    @b_2("message")
    private final String message = "";
    @b_2("status")
    private final int status = 200;
    @b_2("tag")
    private final String tag = "success";
    @b_2("language")
    private final String language = "tr";


    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return this.message;
    }
}
