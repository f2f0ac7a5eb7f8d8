/*
 * Declares the views of a fortune history row that a binding exposes and the row's current
 * ResponseFortuneHistory, and leaves the setter to a subclass that decides how a new value reaches
 * those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.model.response.ResponseFortuneHistory;

public abstract class AbstractFortuneHistoryBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView textDescription;
    public final AppCompatTextView textFortuneType;
    public ResponseFortuneHistory mFortuneHistory;

    public AbstractFortuneHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, ConstraintLayout layoutContent, ConstraintLayout cardLayout,
        AppCompatTextView textDescription, AppCompatTextView textFortuneType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.textDescription = textDescription;
        this.textFortuneType = textFortuneType;
    }

    public ResponseFortuneHistory getFortuneHistory() {
        return mFortuneHistory;
    }

    /**
     * FortuneHistoryItemBinding stores the value in mFortuneHistory, which getFortuneHistory()
     * then returns, and schedules a binding pass.
     */
    public abstract void setFortuneHistory(ResponseFortuneHistory fortuneHistory);
}
