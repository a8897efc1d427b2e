package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. No layout here uses a
 * binding adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
