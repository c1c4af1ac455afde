// Stand-in for androidx.databinding.DataBindingComponent, whose library the registry doesn't serve.
package androidx.databinding;

public interface DataBindingComponent {}
