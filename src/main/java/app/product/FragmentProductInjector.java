package app.product;

import com.norlatia.falciabla.ui.main.fragment.product.FragmentProduct;

/**
 * HiltProductBaseFragment casts the result of generatedComponent() to this type to inject FragmentProduct.
 */
public interface FragmentProductInjector {
    void injectFragmentProduct(FragmentProduct fragmentProduct);
}
