package androidx.databinding;

/**
 * Per-app interface that the data-binding compiler would generate. No binding adapter here takes
 * an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
