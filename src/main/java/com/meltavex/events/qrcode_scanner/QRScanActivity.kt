/*
 * Scans barcodes and returns to the caller a URI parsed from the first scan whose raw text matches
 * a regex passed in the launch intent. onCreate compiles that pattern, finishing at once if it is
 * absent, then looks up the capture fragment already in the layout. Scan results arrive through
 * onScanResult, and any result ends the activity with either RESULT_OK plus the URI or
 * RESULT_FIRST_USER. The torch menu item flips the fragment's torch and redraws its own icon.
 */
package com.meltavex.events.qrcode_scanner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.meltavex.events.qrcode_scanner.barcode.ScanResult
import com.meltavex.events.R
import com.meltavex.events.qrcode_scanner.BarcodeTracker.BarcodeScanListener
import com.meltavex.events.qrcode_scanner.util.bindView
import com.meltavex.events.qrcode_scanner.util.getStatusBarHeight
import java.util.regex.Pattern

class QRScanActivity : AppCompatActivity(), BarcodeScanListener {

    private lateinit var barcodeCaptureFragment: BarcodeCaptureFragment
    /**
     * Assigned only in onCreate, once the intent extra is present.
     */
    private lateinit var matchPattern: Pattern

    companion object {
        // An extra to be passed on qr scanner activity creation to pass target match pattern
        const val PARAM_MATCH_PATTERN = "extra_match_pattern"
    }

    private fun setupToolbar() {
        val toolbar = bindView(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The layout extends under a transparent status bar, so the toolbar is then pushed down by
        // the status bar height.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        (toolbar.layoutParams as FrameLayout.LayoutParams).setMargins(0, getStatusBarHeight(this), 0, 0)
    }

    private fun matchesPattern(text: String): Boolean {
        val matcher = matchPattern.matcher(text)
        // find() accepts a match anywhere in the text, so pattern "event" accepts "abc/event/1";
        // the whole string need not match.
        return matcher.find()
    }

    override fun onScanResult(result: ScanResult?) {
        val text = result?.rawValue
        if (text != null && matchesPattern(text)) {
            val uri = Uri.parse(text)
            if (uri != null) {
                val intent = Intent()
                intent.data = uri
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }
        }
        // A missing or non-matching scan also ends the activity, with no data intent, so the
        // caller decides whether to retry.
        setResult(Activity.RESULT_FIRST_USER, null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        val pattern = intent.getStringExtra(PARAM_MATCH_PATTERN)
        if (pattern == null) {
            finish()
            return
        } else {
            matchPattern = Pattern.compile(pattern)
        }
        // The cast fails if the container holds any other fragment type.
        barcodeCaptureFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as BarcodeCaptureFragment

        setupToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.qr_scan_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_torch) {
            barcodeCaptureFragment.isTorchEnabled = !barcodeCaptureFragment.isTorchEnabled
            // Triggers onPrepareOptionsMenu so the icon follows the new torch state.
            invalidateOptionsMenu()
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val torchStateItem = menu.findItem(R.id.action_torch)
        // The icon shows what a tap would do: flash-off while the torch is on.
        if (barcodeCaptureFragment.isTorchEnabled) {
            torchStateItem.setIcon(R.drawable.ic_flash_off)
        } else {
            torchStateItem.setIcon(R.drawable.ic_flash_on)
        }
        return true
    }
}
