package app.product.buy;

import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.Comparator;

public final class ProductComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Compares by getCoin. Elements that are not ResponseProduct throw ClassCastException.
        return g.a.b_2.u(((ResponseProduct) first).getCoin(), ((ResponseProduct) second).getCoin());
    }
}
