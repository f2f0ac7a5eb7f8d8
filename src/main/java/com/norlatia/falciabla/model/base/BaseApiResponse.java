/*
 * Generic envelope that Gson fills from a JSON reply by field name; only the payload and the
 * message have getters.
 */
package com.norlatia.falciabla.model.base;

import com.google.gson.annotations.SerializedName;
public final class BaseApiResponse<T> {
    /**
     * Stays null when the reply has no data key.
     */
    @SerializedName("data")
    private T data;
    @SerializedName("error")
    private boolean error;
    @SerializedName("message")
    // not final, so getMessage returns the server's text instead of an inlined ""
    private String message = "";
    @SerializedName("status")
    private final int status = 200;
    @SerializedName("tag")
    private final String tag = "success";
    @SerializedName("language")
    private final String language = "tr";


    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return this.message;
    }
}
