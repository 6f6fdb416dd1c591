/*
 * Replaces InjectingActivity's plain setContentView with data-binding inflation of layoutId, ties
 * the binding to this activity's lifecycle, then hands the binding to the subclass.
 */
package app.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content view is inflated through data binding.
 */
abstract class DataBindingActivity : InjectingActivity() {

    protected lateinit var binding: ViewDataBinding

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        onBindingCreated(binding)
    }

    protected abstract fun onBindingCreated(binding: ViewDataBinding)
}
