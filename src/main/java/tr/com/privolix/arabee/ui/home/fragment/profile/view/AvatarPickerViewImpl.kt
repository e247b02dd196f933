/*
 * Inflates the avatar picker layout and makes itself the click listener of the close icon and the
 * six avatar views. Each click is turned into a Listener callback for every registered listener.
 * The binding lives from construction until destroyView.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutAvatarPickerDialogBinding
import tr.com.privolix.arabee.enums.AvatarEnum
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class AvatarPickerViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<AvatarPickerView.Listener>(), AvatarPickerView {

    private var _binding: LayoutAvatarPickerDialogBinding? = null
    /**
     * This is a non-null accessor; it throws if it is read after destroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    init {
        // attachToParent is false because the owning fragment returns rootView itself.
        _binding = LayoutAvatarPickerDialogBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        binding.ivClose.setOnClickListener(this)
        binding.cicvAvatar01.setOnClickListener(this)
        binding.cicvAvatar02.setOnClickListener(this)
        binding.cicvAvatar03.setOnClickListener(this)
        binding.cicvAvatar04.setOnClickListener(this)
        binding.cicvAvatar05.setOnClickListener(this)
        binding.cicvAvatar06.setOnClickListener(this)
    }


    /**
     * Maps the clicked view id to a callback. cicvAvatar01 to cicvAvatar03 give WOMAN01 to
     * WOMAN03, and cicvAvatar04 to cicvAvatar06 give MAN01 to MAN03. A null view or any other id
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
            R.id.cicvAvatar01 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.WOMAN01)
                }
            }
            R.id.cicvAvatar02 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.WOMAN02)
                }
            }
            R.id.cicvAvatar03 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.WOMAN03)
                }
            }
            R.id.cicvAvatar04 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.MAN01)
                }
            }
            R.id.cicvAvatar05 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.MAN02)
                }
            }
            R.id.cicvAvatar06 -> {
                for (listener in listeners) {
                    listener.onAvatarClicked(AvatarEnum.MAN03)
                }
            }
        }
    }

    override fun destroyView() {
        // Only the binding reference is cleared here; the listeners stay registered.
        _binding = null
    }
}
