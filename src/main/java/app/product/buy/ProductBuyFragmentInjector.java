package app.product.buy;

/**
 * HiltListFragment casts the result of generatedComponent() to this type to inject ProductBuyFragment.
 */
public interface ProductBuyFragmentInjector {
    void injectProductBuyFragment(ProductBuyFragment productBuyFragment);
}
