/*
 * Base binding for an intro layout that exposes only its VideoView, which a subclass constructor
 * passes in along with the other views it found; it declares no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractVideoIntroBinding extends ViewDataBinding {
    public final VideoView videoView;

    public AbstractVideoIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideLineAppLogo, ShapeableImageView imageLogoName, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
