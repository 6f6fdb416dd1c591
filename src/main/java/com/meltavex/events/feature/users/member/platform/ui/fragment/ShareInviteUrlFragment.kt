package com.meltavex.events.feature.users.member.platform.ui.fragment

import analytics.AnalyticsManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.base.ui.BindingFragment
import app.ui.binding2.ItemDetailBinding
import extensions.copyToClipboard
import extensions.observe
import extensions.showToast
import javax.inject.Inject
import javax.inject.Provider
import members.R
import navigation.ShareInviteUrlFragmentArgs
import qrcode.QrCodeEncoder
import sharing.ShareInviteUrlManager
import tracking.TrackerEvent
import uikit.R as UiKitR
import viewmodel.ItemDetailViewModel

/**
 * ShareInviteUrlFragment — экран с QR-кодом ссылки-приглашения,
 * её отправкой и копированием
 */
class ShareInviteUrlFragment : BindingFragment<ItemDetailBinding>() {
    // The factory hands out the instance from the injected provider
    override val viewModel: ItemDetailViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because the provider always returns an
                    // ItemDetailViewModel, whatever modelClass is requested.
                    @Suppress("UNCHECKED_CAST")
                    return viewModelProvider.get() as T
                }
            }
        },
    )
    private val navArgs by navArgs<ShareInviteUrlFragmentArgs>()

    /**
     * The factory reads this provider lazily, so injection must finish before viewModel is first
     * touched in onCreate.
     */
    @Inject
    lateinit var viewModelProvider: Provider<ItemDetailViewModel>

    override val layoutResId = R.layout.fragment_share_invite_url

    @Inject
    lateinit var shareInviteUrlManager: ShareInviteUrlManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event from the navigation arguments is handed to the view model before any observer
        // is attached.
        viewModel.setEvent(navArgs.event)
        // These observers are bound to the fragment, not the view, so they stay registered across
        // view recreation.
        observe(this, viewModel.qrCodeUrl(), ::showQrCode)
        observe(this, viewModel.shareUrlEvent(), ::shareInvite)
        observe(this, viewModel.copyUrlEvent(),   ::copyInvite)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun bindView(binding: ItemDetailBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun showQrCode(url: String) {
        renderQrCode(url)

    }

    private fun shareInvite(url: String) {
        // The event name goes to the share manager along with the link.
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
        copyToClipboard(context, url)
        // Analytics is tracked only after the link is on the clipboard, and the toast comes last.
        analyticsManager.track(TrackerEvent.inviteLinkCopied())
        showToast(this, R.string.invite_link_copied)
    }

    // ─────────────────────────────────────────────────────────────
    // QR Code
    // ─────────────────────────────────────────────────────────────

    private fun renderQrCode(url: String) {
        val qrImageView = binding.qrCodeImage
        // The bitmap is square, with both sides taken from the image view's current width in
        // pixels.
        val size = qrImageView.width
        val color = qrImageView.resources.getColor(UiKitR.color.qr_code)

        val qrBitmap = QrCodeEncoder.encode(
            content = url,
            width = size,
            height = size,
            color = color,
            backgroundColor = Color.WHITE,
        )
        qrImageView.setImageBitmap(qrBitmap)
    }

    // ─────────────────────────────────────────────────────────────
    // View Setup
    // ─────────────────────────────────────────────────────────────

    private fun setupView() {
        setupToolbar()
    }

    private fun setupToolbar() {
        // The toolbar is looked up by the uikit id, so this runs only once the view exists.
        val toolbar = requireView().findViewById<Toolbar>(UiKitR.id.toolbar)
        // There is no drawer layout, and the fallback returns false, so navigating up above the
        // graph's start is not handled here.
        val appBarConfiguration = AppBarConfiguration.Builder(
            navController.graph
        ).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
