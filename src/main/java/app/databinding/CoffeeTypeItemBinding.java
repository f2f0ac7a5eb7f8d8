/*
 * Holds the views of a coffee-type layout (a select button, an icon, an image, and name and
 * description texts) together with the CoffeeTypeModel they display. A subclass implements
 * setCoffeeType, which stores the model and copies its title, subtitle and preview flag into these
 * views. The base type just keeps the view references for that subclass and for callers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.model.subData.CoffeeTypeModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CoffeeTypeItemBinding extends ViewDataBinding {
  public final MaterialButton selectButton;

  public final AppCompatImageView iconView;

  public final ShapeableImageView imageView;

  public final MaterialTextView nameText;

  public final MaterialTextView descriptionText;

  /**
   * Stays null until setCoffeeType is first called.
   */
  public CoffeeTypeModel mCoffeeType;

  /**
   * Every view is passed in already found, so the constructor does no lookup and only keeps the
   * references in final fields.
   */
  public CoffeeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton selectButton, AppCompatImageView iconView, ShapeableImageView imageView,
      ConstraintLayout layoutBottom, MaterialTextView nameText,
      MaterialTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButton = selectButton;
    this.iconView = iconView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public abstract void setCoffeeType(CoffeeTypeModel coffeeType);
}
