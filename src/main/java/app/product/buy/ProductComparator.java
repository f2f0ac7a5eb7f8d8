/*
 * Sorts ResponseProduct items by coin in ascending order via compareValues, which places null
 * before any value.
 */
package app.product.buy;

import com.norlatia.falciabla.model.response.ResponseProduct;

import java.util.Comparator;

public final class ProductComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ResponseProduct) first).getCoin(), ((ResponseProduct) second).getCoin());
    }
}
