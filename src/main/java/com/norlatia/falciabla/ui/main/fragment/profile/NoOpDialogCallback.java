/*
 * Provides a shared dialog-button callback that only checks that its dialog argument is non-null
 * and then returns, for buttons that need no action.
 */
package com.norlatia.falciabla.ui.main.fragment.profile;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogCallback extends Lambda implements Function1 {
   /**
    * The callback holds no state, so one instance is enough and callers reuse it instead of
    * allocating a new one.
    */
   public static final NoOpDialogCallback NO_OP = new NoOpDialogCallback();

   public NoOpDialogCallback() {
      super(1);
   }

   @Override
   public final Object invoke(Object dialog) {
      Intrinsics.checkNotNullParameter((MaterialDialog)dialog, "it");
      return Unit.INSTANCE;
   }
}
