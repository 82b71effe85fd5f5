/*
 * Holds a fragment's view binding and clears it when the fragment's view is destroyed, so the
 * property can't outlive the view. While the fragment exists, the delegate watches
 * viewLifecycleOwnerLiveData and attaches a destroy listener to each new view lifecycle. The
 * forever observer is removed when the fragment itself is destroyed. Callers must set the binding
 * after creating the view and before reading the property.
 */
package com.dorrito.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {
    internal var _binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewLifecycleOwnerLiveDataObserver =
                Observer<LifecycleOwner?> { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _binding = null
                        }
                    })
                }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(
                    viewLifecycleOwnerLiveDataObserver
                )
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(
                    viewLifecycleOwnerLiveDataObserver
                )
            }
        })
    }

    /**
     * Throws before the first setBinding, and again in the gap between view destruction and the
     * next setBinding.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _binding ?: throw
        IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
    }

    fun setBinding(viewBinding: T) {
        // A previous binding should have been cleared when the view was destroyed.
        if (_binding != null) {
            Timber.e("Should not set binding again before it has been cleared: $viewBinding")
        }
        // A binding that is still present is only logged, not rejected; the new one replaces it.
        _binding = viewBinding
    }
}
