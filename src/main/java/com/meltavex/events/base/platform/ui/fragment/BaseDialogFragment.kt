/*
 * Base for alert-style dialogs whose content is a data-binding layout. In DialogFragment,
 * onCreateDialog runs before onCreateView, so the binding is inflated and bound there and is
 * already set when onCreateView reads it. The AlertDialog uses the binding root as its view and
 * takes its title and buttons from the open properties. By default there is no title and no
 * buttons; subclasses override the flags and texts to add them, and the click hooks to react.
 */
package com.meltavex.events.base.platform.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.utils.extension.viewLifecycle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    @Inject
    lateinit var simpleToaster: Toaster

    /**
     * Assigned in onCreateDialog, which must run before anything reads it.
     */
    protected var binding: T by viewLifecycle<T>()

    protected abstract val layoutResId: Int

    protected abstract fun bindView(binding: T, savedInstanceState: Bundle?)

    /**
     * These defaults give a dialog with a null title and no buttons; a button appears only when
     * its has flag is overridden to true.
     */
    protected open val titleText: String?
        get() = null
    protected open val hasPositiveButton: Boolean
        get() = false
    protected open val positiveButtonText: String?
        get() = null
    protected open val hasNegativeButton: Boolean
        get() = false
    protected open val negativeButtonText: String?
        get() = null

    protected open fun onDialogViewReady(view: View) {}

    /**
     * AlertDialog buttons dismiss the dialog after their listener runs, so overrides need not call
     * dismiss.
     */
    protected open fun onPositiveClick() {
        // no-op by default
    }

    protected open fun onNegativeClick() {
        // Default negative click behavior
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        // The parent is null because no container exists while the dialog is being built.
        val dataBinding: T = DataBindingUtil.inflate(inflater, layoutResId, null, false)
        binding = dataBinding

        // Runs before bindView, so subclasses can prepare views before data is bound.
        onDialogViewReady(binding.root)
        bindView(binding, savedInstanceState)

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)

        builder.setTitle(titleText)

        if (hasPositiveButton) {
            builder.setPositiveButton(positiveButtonText) { _, _ ->
                onPositiveClick()
            }
        }

        if (hasNegativeButton) {
            builder.setNegativeButton(negativeButtonText) { _, _ ->
                onNegativeClick()
            }
        }

        return builder.create()
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so simpleToaster is ready for the callbacks that
        // follow.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
