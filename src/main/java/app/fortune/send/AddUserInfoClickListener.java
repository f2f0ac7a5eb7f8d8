/*
 * Click handler owned by a FragmentFortuneSend.UserInfoAdapter; it opens UserInfoBottomSheet in
 * the adapter's fragment.
 */
package app.fortune.send;

import android.view.View;

import app.fortune.send.userinfo.UserInfoBottomSheet;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import androidx.fragment.app.FragmentManager;

/**
 * Opens the user info sheet with null info. Its dismissal is forwarded to onDismissCallback, the
 * same as a long press.
 */
public final class AddUserInfoClickListener implements View.OnClickListener {

  public final FragmentFortuneSend.UserInfoAdapter parent;

  @Override
  public final void onClick(View it) {
    // The child manager ties the sheet to that fragment rather than to its activity.
    FragmentManager fragmentManager = this.parent.fragment.getChildFragmentManager();
    // Throws, naming childFragmentManager, if the manager came back null; nothing is shown in that
    // case.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    UserInfoBottomSheet.show(fragmentManager, null, new AddUserInfoDismissCallback(this.parent.fragment));
  }

  public AddUserInfoClickListener(FragmentFortuneSend.UserInfoAdapter parent) {
    this.parent = parent;
  }

}
