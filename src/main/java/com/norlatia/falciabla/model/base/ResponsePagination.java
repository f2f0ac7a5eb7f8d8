package com.norlatia.falciabla.model.base;

import b.g.e.s.b_2;

import java.util.ArrayList;

/**
 * Every field is boxed and starts null, so each getter may return null.
 */
public final class ResponsePagination<T> {
    @b_2("current")
    private Integer current;
    @b_2("hasNext")
    private Boolean hasNext;
    @b_2("list")
    private ArrayList<T> list;
    @b_2("total")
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
