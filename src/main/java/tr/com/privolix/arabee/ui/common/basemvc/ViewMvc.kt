/*
 * Minimal view contract: each implementer exposes the root View it renders into.
 */
package tr.com.privolix.arabee.ui.common.basemvc

import android.view.View

interface ViewMvc {
    val rootView: View
}
