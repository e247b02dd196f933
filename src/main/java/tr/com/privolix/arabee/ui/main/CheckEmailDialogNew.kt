/*
 * Full-screen dialog that shows the check-email view and closes itself when the user taps Done.
 * CheckEmailViewImpl supplies the layout and calls onDoneClicked through the Listener interface.
 */
package tr.com.privolix.arabee.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.ui.common.BaseDialogFragment
import tr.com.privolix.arabee.ui.main.view.CheckEmailView
import tr.com.privolix.arabee.ui.main.view.CheckEmailViewImpl

@AndroidEntryPoint
class CheckEmailDialogNew : BaseDialogFragment(), CheckEmailView.Listener {

    private lateinit var mView: CheckEmailView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, so the full-screen theme is already in place when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = CheckEmailViewImpl(inflater, container)
        mView.registerListener(this)
        return mView.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mView.destroyView()
    }

    override fun onDoneClicked() {
        // Navigation back happens only when clickDelayed() returns a non-null value.
        clickDelayed()?.let { findNavController().navigateUp() }
    }

}
