/*
 * Two constants, each paired with a string resource ID held privately.
 */
package com.norlatia.falciabla.model.enums;

import com.norlatia.falciabla.R;

public enum ProductType {
    BUY(R.string.buy),
    WIN(R.string.win);

    private final int resId;

    ProductType(int resId) {
        this.resId = resId;
    }
}
