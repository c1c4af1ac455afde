package dark

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The Kotlin fragments' form of FragmentBindings.viewBinding (`by viewBinding(XBinding::inflate)`):
 * the same ViewBindingProperty, inflated on first read and dropped with the fragment's view.
 */
fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T): ViewBindingProperty<T> =
    FragmentBindings.viewBinding(this, inflate)
