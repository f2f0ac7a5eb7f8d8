/*
 * Long-press handler owned by a FragmentFortuneSend.UserInfoAdapter for one ResponseUserInfo
 * entry; it opens UserInfoBottomSheet with that entry in the adapter's fragment.
 */
package app.fortune.send;

import android.view.View;

import app.fortune.send.userinfo.UserInfoBottomSheet;

import com.norlatia.falciabla.model.response.ResponseUserInfo;
import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import androidx.fragment.app.FragmentManager;

/**
 * Returning true consumes the long press, so no ordinary click follows it.
 */
public final class UserInfoLongClickListener implements View.OnLongClickListener {

  public final FragmentFortuneSend.UserInfoAdapter parent;
  /**
   * Fixed at construction, so the sheet always receives the entry object this listener was made
   * for.
   */
  public final ResponseUserInfo info;

  @Override
  public final boolean onLongClick(View it) {
    FragmentManager fragmentManager = this.parent.fragment.getChildFragmentManager();
    // Throws if the child manager is null, before the sheet opens.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    // Passes this entry's existing info, unlike AddUserInfoClickListener, which passes null.
    UserInfoBottomSheet.show(fragmentManager, this.info, new LongClickDismissCallback(this.parent.fragment));
    return true;
  }

  public UserInfoLongClickListener(FragmentFortuneSend.UserInfoAdapter parent, ResponseUserInfo info) {
    this.parent = parent;
    this.info = info;
  }

}
