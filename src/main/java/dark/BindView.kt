package dark

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/** Kotlin's receiver forms of LazyViewBindings.bindView: `val title: TextView by bindView(R.id.title)`. */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = LazyViewBindings.bindView(this, id)

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = LazyViewBindings.bindView(this, id)

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = LazyViewBindings.bindView(this, id)
