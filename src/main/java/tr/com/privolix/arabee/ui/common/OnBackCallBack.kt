package tr.com.privolix.arabee.ui.common

interface OnBackCallBack{
    /**
     * isEnabled reports whether the back press should be handled.
     */
    fun onBackPressed(isEnabled: Boolean)
}
