/*
 * Builds the main activity's root view from its layout and hands it to the base class; clicks are
 * accepted but not acted on.
 */
package tr.com.privolix.arabee.ui.main.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.databinding.ActivityMainNewV3Binding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class MainActivityViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<MainActivityView.Listener>(), MainActivityView {

    /**
     * Unlike the fragment views, this binding is held for the object's whole life and is never
     * cleared.
     */
    private val binding = ActivityMainNewV3Binding.inflate(inflater, parent, false)

    init {
        setRootView(binding.root)
    }

    /**
     * Does nothing for any view, including null.
     */
    override fun onClick(v: View?) {

    }
}
