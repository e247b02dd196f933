package tr.com.privolix.arabee.uinew.base

import tr.com.privolix.arabee.remote.ApiUtils

/**
 * The fetch part of a screen's state. Error states override errorModel, so a screen shows
 * ErrorModal whenever it is non-null, whatever the subclass.
 */
abstract class UiFetchState {
    open val errorModel: ApiUtils.ErrorModel? = null
}
