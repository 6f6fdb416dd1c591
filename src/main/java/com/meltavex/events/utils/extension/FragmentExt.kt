/*
 * Offers two fragment property helpers: a lazy ViewModel made by a caller-supplied function and
 * stored in a chosen ViewModelStoreOwner, and a delegate that keeps a value only for the life of
 * the fragment's view. The value must be assigned after the view exists and read only while it
 * exists.
 */
package com.meltavex.events.utils.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The calling fragment or activity has to implement [ViewModelStoreOwner]
 */
inline fun <reified T : ViewModel> Fragment.viewModelWithProvider(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline provider: () -> T
): Lazy<T> {
    return createViewModelLazy(
        viewModelClass = T::class,
        storeProducer = { ownerProducer().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The provider's result is cast to the requested class, and the lazy only ever
                 * asks for T.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <VM : ViewModel> create(modelClass: Class<VM>) = provider() as VM
            }
        }
    )
}

fun <T : Any> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> {
    class ViewLifecycleProperty(fragment: Fragment) : ReadWriteProperty<Fragment, T>, LifecycleObserver {
        private var binding: T? = null
        private var viewLifecycleOwner: LifecycleOwner? = null

        init {
            // For each new view owner, this stops observing the previous view lifecycle first, so
            // only the current view's ON_DESTROY clears the value.
            fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { owner ->
                viewLifecycleOwner?.lifecycle?.removeObserver(this)
                owner.lifecycle.addObserver(this)
                viewLifecycleOwner = owner
            })
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            binding = null
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // Throws if read before assignment or after the view is destroyed.
            return binding!!
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }
    }

    return ViewLifecycleProperty(this)
}
