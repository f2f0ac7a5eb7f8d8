/*
 * Abstract base binding for a wish list item. It holds one text view, passed in as wishText and
 * stored as labelView, and three bound variables (count, text and coinInfo) whose setters the
 * generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class WishItemBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public Integer count;
    public String text;
    /**
     * coinInfo is an ObservableInt, so an implementation can register it to be told when its value
     * changes.
     */
    public ObservableInt coinInfo;
    public WishItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView wishText) {
        super(bindingComponent, view, localFieldCount);
        this.labelView = wishText;
    }
    public abstract void setCount(Integer count);
    public abstract void setText(String text);
    public abstract void setCoinInfo(ObservableInt coinInfo);
}
