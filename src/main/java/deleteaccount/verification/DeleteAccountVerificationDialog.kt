/*
 * Shows a dialog that starts deleting the account when it is first created and stays open as the
 * progress view until the view model sends its close event. The injector fills the fields in
 * onAttach, and the view model factory reads the provider field. onCreateDialog builds the binding
 * and hands it the view model, and onCreateView later returns that same root. Errors go to the
 * error handler. One-shot navigation events go first to the nearest navigation host, then to the
 * activity's coordinator.
 */
package deleteaccount.verification

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.profile.DeleteAccountViewModel
import app.ui.binding2.FragmentDeleteAccountVerificationBinding
import errors.ErrorHandlerManager
import hosts.findNavigationHost
import injection.ViewModelFactoryInjector
import javax.inject.Provider
import navigation.CoordinatorEvent
import navigation.CoordinatorHost
import observers.EventObserver
import users.R
import utils.autoCleared
import utils.observe

class DeleteAccountVerificationDialog : DialogFragment() {

    private val layoutId: Int get() = R.layout.fragment_delete_account_verification

    /**
     * The cast throws ClassCastException if the hosting activity does not implement
     * CoordinatorHost.
     */
    private val coordinatorHost get() = (requireActivity() as CoordinatorHost<*>)
        .coordinator

    private var binding: FragmentDeleteAccountVerificationBinding by autoCleared()

    // The view model instance comes from the injected provider.
    private val viewModel: DeleteAccountViewModel by viewModels {
        // The factory ignores modelClass and always returns the provider's instance, so the
        // unchecked cast holds only because this delegate asks for DeleteAccountViewModel. The
        // fragment's ViewModelStore caches the result, so the provider is called once per store.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelProvider.get() as T
        }
    }

    lateinit var errorHandlerManager: ErrorHandlerManager

    /**
     * Set by ViewModelFactoryInjector in onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<DeleteAccountViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.closeEvent, ::dismissAndReturn)
        // The delete request starts as soon as the dialog is first created, so the dialog serves as
        // the progress view for that call.
        if (savedInstanceState == null) {
            viewModel.onDeleteClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding already exists because DialogFragment calls onCreateDialog before
        // onCreateView. Using the view lifecycle owner keeps bound LiveData tied to the view
        // rather than the fragment.
        return binding.apply { lifecycleOwner = viewLifecycleOwner }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errors.observe(viewLifecycleOwner, errorHandlerManager::handleError)
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::sendCoordinatorEvent))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate<FragmentDeleteAccountVerificationBinding>(
            LayoutInflater.from(context), layoutId, null, false,
        )
        bindViewModel(binding, savedInstanceState)
        return AlertDialog.Builder(
            requireContext(),
        ).run {
            setView(binding.root)
            create()
        }.apply {
            // The transparent window background lets the layout's own background show through
            // instead of the dialog frame.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before onCreate
        // touches viewModel.
        ViewModelFactoryInjector.inject(this)
        super.onAttach(context)
    }

    private fun bindViewModel(dataBinding: FragmentDeleteAccountVerificationBinding, savedInstanceState: Bundle?) {
        dataBinding.model = viewModel
    }

    private fun dismissFragment() {
        dismiss()
    }

    private fun dismissAndReturn(unit: Unit): Unit {
        dismissFragment()
    }

    // Falls back to the activity's coordinator when the nearer host does not handle the event.
    private fun sendCoordinatorEvent(
        event: CoordinatorEvent
    ) {
        when {
            findNavigationHost(this).constraints.check(event) -> return
            else -> coordinatorHost.check(event)
        }
    }
}
