package tr.com.privolix.arabee.ui.main.view

import android.view.View

import tr.com.privolix.arabee.ui.common.basemvc.ObservableViewMvc
import tr.com.privolix.arabee.ui.common.basemvc.ViewBindingTriggers

/**
 * View used to scan a qr code.
 */
interface QrCodeScannerNew : ObservableViewMvc<QrCodeScannerNew.Listener>, View.OnClickListener,
    ViewBindingTriggers {

    /**
     * Activates the camera and opens it.
     */
    fun startCamera()

    /**
     * Listener of the view.
     */
    interface Listener {
        /**
         * Requests camera permission.
         */
        fun requestPermission()

        /**
         * Called with a scanned qr code.
         */
        fun getQrCode(barcode: String)

        /**
         * Called when the close icon is clicked.
         */
        fun onCloseClicked()

        /**
         * Checks camera permission.
         */
        fun checkCameraPermission()
    }
}
