/*
 * Switches the product screen between buying and winning. Mode 1 posts ProductType.BUY and mode 2
 * posts ProductType.WIN to the view model's productType, and any other mode does nothing.
 */
package app.ui.listener;

import android.view.View;

import app.databinding.ProductBaseBinding;
import app.databinding.ProductFragmentBinding;

import com.norlatia.falciabla.model.enums.ProductType;
import com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
  public final ClickTarget target;

  public final int mode;

  public ClickListener(ClickTarget target, int mode) {
    this.target = target;
    this.mode = mode;
  }

  @Override
  public void onClick(View view) {
    // The target must be a ProductFragmentBinding or the cast throws. A null target passes the
    // cast and then fails requireNonNull.
    ProductBaseBinding binding = (ProductFragmentBinding) target;
    Objects.requireNonNull(binding);
    switch(mode) {

      case 1: { // onBuy
        FragmentProductViewModel viewModel = binding.viewModel;
        // A binding without a view model ignores the click instead of throwing.
        if (viewModel != null) {
          viewModel.productType.postValue(ProductType.BUY);
        }
        break;
      }


      case 2: { // onWin
        FragmentProductViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
          viewModel.productType.postValue(ProductType.WIN);
        }
        break;
      }

    }
  }

  public interface ClickTarget {
  }
}
