/*
 * Holds the views of a fortune layout (a save button, a banner container, a progress layout and
 * three text views) along with the ResponseFortune being shown. A subclass implements setFortune
 * to turn that response into text for the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.progressManager.ProgressConstraintLayout;
import com.norlatia.falciabla.model.response.ResponseFortune;
import com.google.android.material.button.MaterialButton;

public abstract class FortuneBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final FrameLayout layoutBanner;

  public final ProgressConstraintLayout progressLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView subtitleText;

  /**
   * Holds whatever setFortune last received, null included; it is null before the first call.
   */
  public ResponseFortune mFortune;

  /**
   * The views arrive already looked up, and the constructor only stores them in the final fields.
   */
  public FortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, FrameLayout layoutBanner,
      ProgressConstraintLayout progressLayout, AppCompatTextView titleText,
      AppCompatTextView descriptionText, AppCompatTextView subtitleText,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.layoutBanner = layoutBanner;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
  }

  public abstract void setFortune(ResponseFortune fortune);
}
