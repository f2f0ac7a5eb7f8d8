/*
 * Abstract base for the repair layout's binding. It forwards the component, root and field count
 * to ViewDataBinding and exposes the video view as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Of the six views the constructor receives, only the video view is stored. The guidelines,
 * logo and texts are not kept.
 */
public abstract class ActivityRepairBinding extends ViewDataBinding {
  public final VideoView videoView;

  public ActivityRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineEnd, Guideline guideLineStart, ShapeableImageView imageLogo,
      AppCompatTextView textTitle, AppCompatTextView textUnderLogo, VideoView videoView) {
    // The field count tells ViewDataBinding how many observable fields subclasses may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }
}
