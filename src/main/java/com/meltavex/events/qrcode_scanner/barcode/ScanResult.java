/*
 * Immutable holder for one decoded code, passed from BarcodeTracker to the scan listener.
 */
package com.meltavex.events.qrcode_scanner.barcode;

/**
 * One decoded code: rawValue is the text it holds.
 */
public class ScanResult {

    public final String rawValue;

    public ScanResult(String rawValue) {
        this.rawValue = rawValue;
    }
}
