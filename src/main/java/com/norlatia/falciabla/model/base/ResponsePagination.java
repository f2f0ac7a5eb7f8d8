/*
 * A page of items as Gson reads it: the current page, whether more pages follow, the list and a
 * total.
 */
package com.norlatia.falciabla.model.base;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class ResponsePagination<T> {
    /**
     * Boxed types stay null when a key is missing, so callers must check for null before unboxing.
     */
    @SerializedName("current")
    private Integer current;
    @SerializedName("hasNext")
    private Boolean hasNext;
    @SerializedName("list")
    private ArrayList<T> list;
    @SerializedName("total")
    private Integer total;

    public final Integer getCurrent() {
        return current;
    }

    public final Boolean getHasNext() {
        return hasNext;
    }

    public final ArrayList<T> getList() {
        return list;
    }
}
