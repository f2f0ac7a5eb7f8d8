/*
 * Stand-in for gun0912.tedbottompicker.TedBottomPicker (the TedBottomPicker image picker, not
 * served here): with(activity).show(listener) opens the picker sheet.
 */
package gun0912.tedbottompicker;

import androidx.fragment.app.FragmentActivity;

public class TedBottomPicker extends TedBottomSheetDialogFragment {

    public static Builder with(FragmentActivity fragmentActivity) {
        return new Builder(fragmentActivity);
    }

    public static class Builder extends BaseBuilder<Builder> {

        private Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void show(OnImageSelectedListener onImageSelectedListener) {
            this.onImageSelectedListener = onImageSelectedListener;
            create().show(fragmentActivity.getSupportFragmentManager(), "TedBottomPicker");
        }
    }
}
