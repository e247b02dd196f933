// Stand-in for the phone's camera and for ML Kit's barcode model, which can't run on the host: a
// camera whose frames picture a QR code, and a scanner that reads the frame with zxing.
package tr.com.privolix.arabee.auth

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * A test names its shadows: @Config(shadows = [ShadowCameraProviderCompanion::class,
 * ShadowProcessCameraProvider::class, ShadowImageAnalysis::class, ShadowBarcodeScanning::class]).
 */
object CameraStandIn {

    /**
     * Holds the executor and analyzer the app last handed to ImageAnalysis. Only
     * ShadowImageAnalysis.setAnalyzer sets it, and ShadowCameraProviderCompanion.getInstance
     * clears it. So after each provider request it stays null until the screen sets a new
     * analyzer, and show needs it set.
     */
    private var analyzer: Pair<Executor, ImageAnalysis.Analyzer>? = null

    /** Whether an analyzer waits for frames. */
    val open get() = analyzer != null

    /** The camera sees [code] as a QR code: one frame goes to the analyzer, on its executor. */
    fun show(code: String) {
        // The code is drawn at 240 by 240 pixels. That is also the frame's width, height and row
        // stride, so the luminance array holds 57,600 bytes.
        val size = 240
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
        // The array is filled row by row: index it is column it % size of row it / size, so byte
        // 241 is column 1 of row 1. A dark module becomes 0 and a light one -1, which read as an
        // unsigned byte is 255, full brightness.
        val luminance = ByteArray(size * size) { if (matrix[it % size, it / size]) 0 else -1 }
        // The null assertion throws if no analyzer has been set, so a caller waits for open first.
        // The pair is read into locals now, before the task is posted.
        val (executor, analyzer) = analyzer!!
        // The frame reaches the analyzer through the app's own executor, as CameraX would deliver
        // it, not on the caller's thread. When it runs is up to that executor.
        executor.execute { analyzer.analyze(frame(Frame(luminance, size, size))) }
    }

    /** A frame as CameraX hands it to an analyzer. */
    private fun frame(image: Image): ImageProxy {
        // A dynamic proxy must return a value matching a primitive return type. So every
        // int-returning ImageInfo method answers 0, and every other method answers null.
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageInfo::class.java)) { _, method, _ ->
            if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        }
        // Only the image, its info, size and format are answered. Every other ImageProxy method,
        // close included, gets null, so an analyzer can rely only on these five.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getImage" -> image
                "getImageInfo" -> info
                "getWidth" -> image.width
                "getHeight" -> image.height
                "getFormat" -> image.format
                else -> null
            }
        } as ImageProxy
    }

    /** A YUV_420_888 frame whose luminance is the picture; no colour. */
    private class Frame(private val luminance: ByteArray, private val w: Int, private val h: Int) : Image() {
        /**
         * Reported as YUV_420_888 so it reads as a camera frame. ShadowBarcodeScanning.read uses
         * only plane 0.
         */
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        /**
         * Timestamp, transform and scaling mode are fixed at zero. The frame carries no timing or
         * transform.
         */
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * Three planes, the way YUV_420_888 lays them out. The first is the full-size luminance
         * with stride w. The other two are chroma planes of w * h / 4 bytes (14,400 for a 240
         * frame) with stride w / 2. They are filled with -128, unsigned 128, the neutral chroma
         * value, so the picture has no colour.
         */
        override fun getPlanes(): Array<Plane> =
            arrayOf(Layer(luminance, w), Layer(ByteArray(w * h / 4) { -128 }, w / 2), Layer(ByteArray(w * h / 4) { -128 }, w / 2))
        /**
         * Nothing to release; the bytes are plain arrays.
         */
        override fun close() {}

        /**
         * Pixel stride 1 means samples in a row sit next to each other with no gaps.
         */
        class Layer(private val bytes: ByteArray, private val stride: Int) : Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            /**
             * Each call wraps the same array in a new buffer at position 0. So read's get, which
             * moves a buffer's position, never leaves the plane looking empty to a later call.
             */
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }

    /**
     * The companion is named by a string because it is the nested class Companion. getInstance is
     * reached as that companion's instance method.
     */
    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion")
    class ShadowCameraProviderCompanion {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> {
            // Clearing here drops an analyzer left by an earlier screen. open then stays false
            // until the new screen sets its own.
            analyzer = null
            // ML Kit's init provider, which a device build's manifest merger adds, would start
            // ML Kit once a process; the host keeps one process for many apps, so it starts here.
            MlKitContext.initializeIfNeeded(context)
            // The future is already complete, so a listener added to it is handed to its executor
            // straight away. The provider instance is made by Robolectric.
            return Futures.immediateFuture(Shadow.newInstanceOf(ProcessCameraProvider::class.java))
        }
    }

    /**
     * Binding and unbinding do nothing and bindToLifecycle returns no camera. The analyzer is
     * caught by ShadowImageAnalysis instead.
     */
    @Implements(ProcessCameraProvider::class)
    class ShadowProcessCameraProvider {
        @Implementation
        fun unbindAll() {}

        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera? = null
    }

    @Implements(ImageAnalysis::class)
    class ShadowImageAnalysis {
        @Implementation
        fun setAnalyzer(executor: Executor, imageAnalyzer: ImageAnalysis.Analyzer) {
            // A later call replaces the earlier pair, so frames go only to the analyzer set last.
            analyzer = executor to imageAnalyzer
        }
    }

    /** ML Kit's scanner, reading the frame's luminance with zxing. */
    @Implements(BarcodeScanning::class)
    class ShadowBarcodeScanning {
        /**
         * Robolectric shadows a static method with a static method, which JvmStatic on the
         * companion provides.
         */
        companion object {
            /**
             * The returned scanner answers process with an already completed task holding read's
             * barcodes. Every other method of it returns null.
             */
            @JvmStatic
            @Implementation
            fun getClient(options: BarcodeScannerOptions): BarcodeScanner =
                Proxy.newProxyInstance(CameraStandIn.javaClass.classLoader, arrayOf(BarcodeScanner::class.java)) { _, method, args ->
                    if (method.name == "process") Tasks.forResult(read((args[0] as com.google.mlkit.vision.common.InputImage).mediaImage!!)) else null
                } as BarcodeScanner

            /**
             * Decodes only plane 0, the luminance that show wrote.
             */
            private fun read(image: Image): List<Barcode> {
                val plane = image.planes[0]
                // Copies every remaining byte of a fresh buffer, 57,600 for a 240-pixel frame.
                val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
                // The data width is the row stride and the crop is the whole frame from 0,0. The
                // final false means no horizontal flip.
                val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
                // HybridBinarizer turns the grey levels into black and white. Any decoding
                // exception, such as no code found, becomes null and so an empty list.
                val text = runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
                    ?: return emptyList()
                // The Barcode is built on a proxied BarcodeSource. Raw and display value are the
                // decoded text, the format is QR and the type is text, and every other getter
                // returns null.
                return listOf(Barcode(Proxy.newProxyInstance(CameraStandIn.javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
                    when (method.name) {
                        "getRawValue", "getDisplayValue" -> text
                        "getFormat" -> Barcode.FORMAT_QR_CODE
                        "getValueType" -> Barcode.TYPE_TEXT
                        else -> null
                    }
                } as BarcodeSource))
            }
        }
    }
}
