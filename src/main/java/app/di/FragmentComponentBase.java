/*
 * Abstract fragment-level component type that joins twelve fragment injector and entry-point
 * interfaces with Hilt's FragmentComponent and its view-model factory entry point, adding no
 * members of its own.
 */
package app.di;

import app.fortune.detail.FortuneDetailEntryPoint;
import app.fortune.prefix.FortunePrefixEntryPoint;
import app.fortune.send.FortuneSendInjector;
import app.fortune.send.userinfo.UserInfoInjector;
import app.fortune.share.FragmentFortuneShareInjector;
import app.history.HistoryEntryPoint;
import app.profile.notifications.NotificationSettingsInjector;
import app.product.FragmentProductInjector;
import app.product.buy.ProductBuyFragmentInjector;
import app.product.win.coroutines.ProductWinFragmentInjector;
import app.ui.home.HomeInjector;
import app.ui.profile.ProfileFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * HomeInjector is among these interfaces, so a component built from this class can be cast to
 * HomeInjector, as HomeFragmentBase does. A concrete subclass must implement every inherited
 * method.
 */
public abstract class FragmentComponentBase implements HistoryEntryPoint, FortuneDetailEntryPoint,
  FragmentFortuneShareInjector, HomeInjector, FortunePrefixEntryPoint,
  FortuneSendInjector, UserInfoInjector, FragmentProductInjector,
  ProductBuyFragmentInjector, ProductWinFragmentInjector, ProfileFragmentInjector,
  NotificationSettingsInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
  GeneratedComponent {
}
