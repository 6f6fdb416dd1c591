/*
 * Hosts the camera navigation graph and hands each media file reported by the view model to a
 * callback kept in the companion object. The graph is inflated in onCreate, and the activity's
 * intent extras become the start destination's arguments. The view model is built lazily by a
 * factory that returns whatever the injected provider supplies, so viewModelProvider must be
 * injected before collectEvents first reads the view model. The callback is static state shared by
 * all instances, and results are dropped while none is set.
 */
package com.meltavex.events.feature.camera.presentation.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.meltavex.events.base.platform.ui.activity.BaseActivity
import com.meltavex.events.feature.camera.R
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.FileData
import com.meltavex.events.feature.camera.presentation.viewmodel.CameraViewModel
import javax.inject.Inject
import javax.inject.Provider

class CameraActivity : BaseActivity() {

    companion object {
        /**
         * Only the latest registration is kept, and it stays set until clearResultCallback runs.
         */
        private var resultCallback: ((FileData) -> Unit)? = null

        fun setResultCallback(result: (FileData) -> Unit) {
            resultCallback = result
        }

        fun clearResultCallback() {
            resultCallback = null
        }
    }

    override fun layoutId(): Int =
        R.layout.activity_camera
    
    @Inject
    lateinit var viewModelProvider: Provider<CameraViewModel>
    
    /**
     * Nothing is created until first access, and the factory ignores the requested class.
     */
    private val viewModelLazy: Lazy<CameraViewModel> = viewModels<CameraViewModel>(
        factoryProducer = { ActivityViewModelFactory(this) },
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This relies on the layout holding nav_host_fragment already being in place.
        setupNavigation()
        collectEvents()
    }
    
    private fun getViewModel(): CameraViewModel {
        return viewModelLazy.value
    }
    
    private fun setupNavigation() {
        val navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.camera_navigation)
        // Passing intent.extras forwards the caller's extras to the start destination.
        navController.setGraph(navGraph, intent.extras)
    }
    
    private fun collectEvents() {
        observe(getViewModel().sendMediaFileEvent) { result ->
            deliverResult(result)
        }
    }
    
    /**
     * Passes the result to the registered callback, if any.
     */
    private fun deliverResult(result: FileData?) {
        // The non-null assertion is reached only when a callback is registered.
        resultCallback?.invoke(result!!)
    }
    
    /**
     * Factory that creates the view model through the injected provider.
     */
    private class ActivityViewModelFactory(
        private val activity: CameraActivity
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The ViewModelStore calls create only when it holds no cached instance.
            return activity.viewModelProvider.get() as T
        }
    }
}
