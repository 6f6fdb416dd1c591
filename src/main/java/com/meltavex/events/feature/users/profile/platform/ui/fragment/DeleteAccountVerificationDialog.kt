/*
 * Shows the delete-account verification dialog as a DialogFragment whose data-binding layout is
 * driven by DeleteAccountVerificationViewModel. Dagger injection in onAttach must come before the
 * view model is first read in onCreate, because the view model is built from the injected
 * provider. The binding is inflated in onCreateDialog and handed to the AlertDialog. It is
 * returned again from onCreateView so its lifecycle owner can be set. View model errors go to the
 * error handler and coordinator events go to the host's coordinator or the activity's, while a
 * cancel event dismisses the dialog.
 */
package com.meltavex.events.feature.users.profile.platform.ui.fragment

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
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.platform.event.EventObserver
import com.meltavex.events.base.platform.navigation.Coordinator
import com.meltavex.events.base.platform.navigation.CoordinatorEvent
import com.meltavex.events.base.platform.navigation.CoordinatorHost
import com.meltavex.events.base.utils.extension.getCoordinatorHost
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.databinding.FragmentDeleteAccountVerificationBinding
import com.meltavex.events.feature.users.profile.platform.ui.viewmodel.DeleteAccountVerificationViewModel
import com.meltavex.events.utils.extension.getDisplayMetrics
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.viewLifecycle
import com.meltavex.events.utils.extension.viewModelWithProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class DeleteAccountVerificationDialog : DialogFragment() {

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var viewModelProvider: Provider<DeleteAccountVerificationViewModel>

    /**
     * Inflated in onCreateDialog, which runs before onCreateView reads it.
     */
    private var binding: FragmentDeleteAccountVerificationBinding by viewLifecycle()

    private val viewModel: DeleteAccountVerificationViewModel by viewModelWithProvider { viewModelProvider.get() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe(viewModel.onCancelDialogEvent) { onCancelClick() }
        // The code is sent when the dialog is first created, not again when it is recreated.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId(), null, false)
        initBinding(binding, savedInstanceState)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(binding.root)
        }

        return builder.create().apply {
            // The transparent window background lets the layout's own background show, and the !!
            // assumes the created dialog has a window.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the binding's LiveData expressions follow the dialog view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, errorHandlerManager::handleError)
        viewModel.coordinatorEvent.observe(viewLifecycleOwner, EventObserver(::sendCoordinatorEvent))
    }

    override fun onStart() {
        super.onStart()
        // Width is three quarters of the screen width, so 1080 px gives 810; it is set after
        // super.onStart, once the dialog's window is in place.
        val width = (getDisplayMetrics(requireContext()).widthPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun layoutId(): Int {
        return R.layout.fragment_delete_account_verification
    }

    private fun initBinding(
        binding: FragmentDeleteAccountVerificationBinding,
        savedInstanceState: Bundle?
    ) {
        binding.viewModel = viewModel
    }

    // Falls back to the activity's coordinator when the host's coordinator doesn't handle the event
    private fun sendCoordinatorEvent(event: CoordinatorEvent) {
        // takeIf yields null when onEvent returns false, so the elvis sends the same event to the
        // activity's coordinator.
        getCoordinatorHost().coordinator.takeIf { it.onEvent(event) }
            ?: getActivityCoordinator().onEvent(event)
    }

    private fun getActivityCoordinator(): Coordinator {
        // Throws ClassCastException if the activity is not a CoordinatorHost.
        return (requireActivity() as CoordinatorHost<*>).coordinator
    }

    private fun onCancelClick() {
        // Allowing state loss avoids a crash if the cancel event arrives after the fragment's
        // state is saved.
        dismissAllowingStateLoss()
    }
}
