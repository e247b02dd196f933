/*
 * Reads camera frames and reports QR codes found in them through a callback. CameraX calls analyze
 * for each frame; processDelay lets through at most one frame per second and drops the rest.
 * Accepted frames go to an ML Kit scanner limited to QR codes. Each raw value found is passed to
 * the Listener.
 */
package tr.com.privolix.arabee.ui.start

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrCodeAnalyzer(private val listener: Listener): ImageAnalysis.Analyzer{
    /**
     * Elapsed-realtime timestamp of the last accepted frame; starting at 0 means the first frame
     * is accepted.
     */
    private var lastAnalysisTime = 0L

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // processDelay runs first, so the timestamp advances even when the frame has no image and
        // is then dropped.
        if (processDelay() && imageProxy.image != null) {
            val mediaImage = imageProxy.image
            val inputImage = InputImage.fromMediaImage(mediaImage!!, imageProxy.imageInfo.rotationDegrees)

            val scannerOptions = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()

            // A new scanner is made for every accepted frame and closed once that frame is done.
            val scanner = BarcodeScanning.getClient(scannerOptions)

            scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        for (barcode in barcodes) {
                            // Every QR code in one frame is reported on its own, and rawValue can
                            // be null.
                            listener.getQRCode(barcode.rawValue)
                        }
                    }
                    .addOnFailureListener {

                    }.addOnCompleteListener {
                        // Closing happens only once ML Kit finishes, after success or failure,
                        // because ImageAnalysis holds back new frames until the proxy is closed.
                        mediaImage.close()
                        imageProxy.close()
                        scanner.close()
                    }
        } else {
            // Dropped frames must still be closed, or the analyzer stops getting frames.
            imageProxy.image?.close()
            imageProxy.close()
        }
    }

    // Lets at most one frame per second through to the scanner
    private fun processDelay(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // With the last accepted frame at 5000 ms, a frame at 5600 gives 600 < 1000 and is
        // dropped; one at 6000 is accepted and becomes the new mark.
        return if (currentTime - lastAnalysisTime < 1000) {
            false
        } else {
            lastAnalysisTime = currentTime
            true
        }
    }

    fun interface Listener {
        fun getQRCode(barcode: String?)
    }
}
