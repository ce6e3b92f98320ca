package android.databinding;

/**
 * The component the data-binding compiler writes for each app; this app has no binding adapters,
 * so it is empty.
 */
public interface DataBindingComponent {
}
