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

/**
 * Exposes five of the intro layout's views as fields.
 */
public abstract class IntroBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 pager;

  public final MaterialTextView textTerms;

  public final VideoView videoView;

  /**
   * The guideline, logo image and subtitle text are accepted but not stored, so callers can reach
   * only the button, dots indicator, pager, terms text and video view.
   */
  public IntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, DotsIndicator dotsIndicator, Guideline guideLineAppLogo,
      ShapeableImageView imageLogoName, ViewPager2 pager, AppCompatTextView textSubTitle,
      MaterialTextView textTerms, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.dotsIndicator = dotsIndicator;
    this.pager = pager;
    this.textTerms = textTerms;
    this.videoView = videoView;
  }
}
