/*
 * Abstract base binding for a user info list item. It exposes a label and a value text view plus
 * three bound variables, coinCount, userInfo and coinInfo, whose setters the generated subclass
 * implements. The subclass's executeBindings reads all three fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.model.response.ResponseUserInfo;

public abstract class UserInfoItemBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public final AppCompatTextView valueView;
    public Integer coinCount;
    public ResponseUserInfo userInfo;
    public ObservableInt coinInfo;
    /**
     * The order matters: regionRight is stored as labelView and regionLeft as valueView.
     */
    public UserInfoItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView regionRight, AppCompatTextView regionLeft) {
        super(bindingComponent, view, localFieldCount);
        this.labelView = regionRight;
        this.valueView = regionLeft;
    }
    public abstract void setCoinCount(Integer coinCount);
    public abstract void setUserInfo(ResponseUserInfo userInfo);
    public abstract void setCoinInfo(ObservableInt coinInfo);
}
