/*
 * Shows an event's invite link as a QR code and lets the user share or copy it. The view model
 * comes from an injected provider and is initialised with the event from the navigation arguments.
 * In onCreate the fragment subscribes to share and copy events, which pass the URL to the share
 * manager or the clipboard. Once the view exists, each invite URL value is drawn as a square QR
 * bitmap after the image view has been laid out. The toolbar's up navigation is wired to the
 * fragment's nav controller.
 */
package com.meltavex.events.feature.users.member.platform.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.meltavex.analytics_api.domain.AnalyticsManager
import com.meltavex.analytics_api.domain.event.Events
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.R as UiKitR
import com.meltavex.events.feature.users.databinding.FragmentShareInviteUrlBinding
import com.meltavex.events.feature.users.member.platform.manager.ShareInviteUrlManager
import com.meltavex.events.feature.users.member.platform.viewmodel.ShareInviteUrlViewModel
import com.meltavex.events.utils.createQRCodeBitmap
import com.meltavex.events.utils.extension.observe
import javax.inject.Inject
import javax.inject.Provider

/**
 * ShareInviteUrlFragment: the invite link of an event as text and QR code, with share and
 * copy
 */
class ShareInviteUrlFragment : BaseFragment<FragmentShareInviteUrlBinding>() {
    // The factory hands out the instance from the injected provider
    override val viewModel: ShareInviteUrlViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because the provider always returns an
                    // ShareInviteUrlViewModel, whatever modelClass is requested.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelProvider.get() as T
                }
            }
        },
    )
    /**
     * Read lazily from the fragment arguments, so the first access in onCreate requires the event
     * argument to be present.
     */
    private val navArgs by navArgs<ShareInviteUrlFragmentArgs>()

    /**
     * The factory lambda reads this provider only when viewModel is first accessed, so it must be
     * injected before onCreate touches viewModel.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ShareInviteUrlViewModel>

    override fun layoutId() = R.layout.fragment_share_invite_url

    @Inject
    lateinit var shareInviteUrlManager: ShareInviteUrlManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the event before any observer is attached, so emitted values already
        // belong to this event.
        viewModel.init(navArgs.event)
        // These two handlers need no view, so they are registered once in onCreate. inviteUrl is
        // observed in onViewCreated instead because its handler uses the binding.
        observe(viewModel.shareInviteUrlEvent, ::shareInvite)
        observe(viewModel.copyInviteUrlEvent,   ::copyInvite)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Tied to viewLifecycleOwner so the QR handler stops when the view is destroyed, while the
        // binding may be gone.
        viewLifecycleOwner.observe(viewModel.inviteUrl, ::showQrCode)
    }

    override fun initBinding(binding: FragmentShareInviteUrlBinding, savedInstanceState: Bundle?) {
        // Gives the layout the view model so its expressions can read state and trigger the share
        // and copy events.
        binding.setViewModel(viewModel)
    }

    private fun showQrCode(url: String) {
        renderQrCode(url)

    }

    private fun shareInvite(url: String) {
        // The event name from the arguments goes to the share manager along with the URL.
        shareInviteUrlManager.share(url, navArgs.event.name)
    }

    private fun copyInvite(url: String) {
        copyUrl(url)
    }

    // ─────────────────────────────────────────────────────────────
    // Actions
    // ─────────────────────────────────────────────────────────────



    private fun copyUrl(url: String) {
        val context = requireContext()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and plain text, so pasting yields the raw URL.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, url))
        analyticsManager.trackEvent(Events.inviteCopiedEvent())
        Toast.makeText(context, R.string.invite_link_copied, Toast.LENGTH_SHORT).show()
    }

    // ─────────────────────────────────────────────────────────────
    // QR Code
    // ─────────────────────────────────────────────────────────────

    private fun renderQrCode(url: String) {
        val qrImageView = binding.fragmentShareInviteQrcodeImageView
        // Before layout the width is zero, so the bitmap is built in doOnLayout once the real size
        // is known.
        qrImageView.doOnLayout {
        // The width is used for both sides, so a 600 px wide view gets a 600 × 600 bitmap.
        val size = qrImageView.width
        val color = ContextCompat.getColor(qrImageView.context, UiKitR.color.qr_code)

        val qrBitmap = createQRCodeBitmap(
            content = url,
            width = size,
            height = size,
            onColor = color,
            offColor = Color.WHITE,
        )
        qrImageView.setImageBitmap(qrBitmap)
        }
    }

    // ─────────────────────────────────────────────────────────────
    // View Setup
    // ─────────────────────────────────────────────────────────────

    private fun setupView() {
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(UiKitR.id.toolbar)!!
        // Up behaviour is built from the whole nav graph with no drawer, and the fallback returns
        // false when the controller cannot navigate up.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
