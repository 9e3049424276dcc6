package androidx.databinding;

/**
 * The binding-component type that the data-binding compiler generates for an app. This app's
 * layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
