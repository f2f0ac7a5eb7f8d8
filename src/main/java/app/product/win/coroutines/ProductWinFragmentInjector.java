/*
 * Entry point that HiltFragmentBase reaches through the generated component to inject a
 * ProductWinFragment.
 */
package app.product.win.coroutines;

public interface ProductWinFragmentInjector {
    void injectProductWinFragment(ProductWinFragment fragment);
}
