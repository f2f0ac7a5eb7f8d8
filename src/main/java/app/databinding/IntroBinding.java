/*
 * Base binding for the intro screen. It receives eight views and keeps five of them as public
 * fields: the login button, the dots indicator, the pager, the terms text and the video view.
 * Binding work is left to its subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class IntroBinding extends ViewDataBinding {
  public final MaterialButton btnGoogleLogin;

  public final DotsIndicator dotsIndicator;

  /**
   * Despite its name, this field holds a ViewPager2, not a RecyclerView.
   */
  public final ViewPager2 recyclerView;

  public final MaterialTextView textTerms;

  public final VideoView videoView;

  /**
   * The guideline, logo image and subtitle arguments are accepted but not assigned to any field.
   */
  public IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoogleLogin, DotsIndicator dotsIndicator, Guideline guideLineAppLogo,
      ShapeableImageView imageLogoName, ViewPager2 recyclerView, AppCompatTextView textSubTitle,
      MaterialTextView textTerms, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleLogin = btnGoogleLogin;
    this.dotsIndicator = dotsIndicator;
    this.recyclerView = recyclerView;
    this.textTerms = textTerms;
    this.videoView = videoView;
  }
}
