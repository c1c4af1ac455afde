// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data-binding compiler
// generates for an app (no binding adapter here needs a component, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
