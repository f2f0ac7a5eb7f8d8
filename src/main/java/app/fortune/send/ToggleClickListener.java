/*
 * Click listener bound to one row of the fragment's user-info list; it flips that row's selection
 * in the shared view model.
 */
package app.fortune.send;

import android.view.View;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

/**
 * Toggles the person selection: clicking the selected position clears it to -1, and any other
 * position selects it.
 */
public final class ToggleClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View it) {
    int selectedItemPosition = this.parent.fragment.getViewModel().getUserInfoSelection().get();
    // Example: with selection 2, a click on row 2 stores -1 and a click on row 4 stores 4.
    if (selectedItemPosition == this.position) {
      selectedItemPosition = -1;
    } else {
      selectedItemPosition = this.position;
    }

    this.parent.fragment.getViewModel().getUserInfoSelection().set(selectedItemPosition);
  }

  public final FragmentFortuneSend.UserInfoAdapter parent;
  /**
   * The position is fixed at construction, so the listener must be rebuilt if the row's position
   * changes.
   */
  public final int position;

  public ToggleClickListener(FragmentFortuneSend.UserInfoAdapter parent, int position) {
    this.parent = parent;
    this.position = position;
  }

}
