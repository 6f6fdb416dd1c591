/*
 * Replaces plain inflation with data binding: the binding comes from layoutId(), is tied to this
 * activity's lifecycle so LiveData bindings update, then goes to initBinding.
 */
package com.meltavex.events.base.platform.ui.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var binding: T
        protected set

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, layoutId())
        binding.lifecycleOwner = this
        initBinding(binding)
    }

    protected abstract fun initBinding(binding: T)
}
