/*
 * Declares the contract for a QR scanning screen. The view reports close taps and each scanned
 * value to its listeners, and startCamera begins the preview and frame analysis.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.View
import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

/**
 * View interface for fragment responsible for QR Code scanning.
 */
interface QrCodeScannerNew: ObservableViewMvc<QrCodeScannerNew.Listener>,View.OnClickListener, ViewBindingTriggers {

    interface Listener {
        fun onCloseClicked()
        fun requestPermission()
        fun checkCameraPermission()
        fun getQrCode(barcode:String?)
    }

    fun startCamera()
}
