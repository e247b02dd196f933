/*
 * Shows and edits a user's profile: avatar with a status badge, name field, sign-in method and
 * email. setProfileData fills the views and applies school lock rules, getNameString reads the
 * edited name back, and taps reach listeners through onClick or the top bar. setLoadingViews and
 * setProfileData skip their work once _binding is null after destroyView, but getNameString does
 * not check and throws then. When isAdmin is true, the school locks on name and email are ignored.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogPersonalDetailsBinding
import tr.com.privolix.arabee.datamodule.domain.user.SignInType
import tr.com.privolix.arabee.datamodule.domain.user.UserProfile
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class PersonalDetailsViewNewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val isAdmin: Boolean
) :
    BaseObservableViewMvc<PersonalDetailsViewNew.Listener>(), PersonalDetailsViewNew {

    private var _binding: DialogPersonalDetailsBinding? = null
    private val binding: DialogPersonalDetailsBinding
        get() = _binding!!


    init {
        _binding = DialogPersonalDetailsBinding.inflate(inflater, parent, false)
        rootView = binding.root


        binding {
            collapseTopBar.setOnIconClickListener {
                listeners.forEach {
                    it.onBackClicked()
                }
            }


            btnSave.setOnClickListener(this@PersonalDetailsViewNewImpl)
            rlAvatarStatus.setOnClickListener(this@PersonalDetailsViewNewImpl)
            // Tapping the name field reveals Save and, 400 ms later, scrolls to the root's bottom
            // edge; _binding is read at tap time so a tap after destroyView does nothing.
            ietUsername.setOnClickListener {
                val binding = _binding
                if (binding != null) {
                    binding.btnSave.visibility = View.VISIBLE
                    binding.svDetails.postDelayed(
                        {
                            // scroll to bottom
                            binding.svDetails.smoothScrollTo(0, binding.root.bottom)
                        }, 400
                    )
                }
            }
            // Keeps any focus listener already on the field and calls it first, then turns gaining
            // focus into a click so focusing the field also runs the tap handler above.
            val editTextNameFocusListener = binding.ietUsername.onFocusChangeListener
            ietUsername.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                editTextNameFocusListener?.onFocusChange(v, hasFocus)
                if (hasFocus) v.performClick()
            }


            llEditEmail.setOnClickListener(this@PersonalDetailsViewNewImpl)
        }
    }

    override fun setLoadingViews(loading: Boolean) {
        if (_binding != null) {
            binding {
                btnSave.showLoading(loading)
                // The top bar icon listener is disabled for as long as loading is shown.
                collapseTopBar.enableIconListener(!loading)
            }
        }
    }

    override fun getNameString(): String {
        // Returns an empty string when the field's text is null.
        return binding.ietUsername.text?.toString() ?: String()
    }

    override fun setProfileData(userProfile: UserProfile) {
        if (_binding != null) {
            val userAvatar = UserAvatar.createAvatar(userProfile.avatar)
            val status = UserStatus.createStatus(userProfile.avatarStatus)

            binding.ivAvatar.setImageResource(userAvatar.iconId)
            // Shows the empty badge background and hides the status icon when the status is None
            // or has no icon.
            if (status == UserStatus.None || status.iconId == null) {
                binding.ivStatusBg.setImageResource(R.drawable.ic_status_empty)
                binding.ivStatus.visibility = View.GONE
            } else {
                binding.ivStatusBg.setImageResource(R.drawable.ic_status_bg)
                binding.ivStatus.setImageResource(status.iconId)
                binding.ivStatus.visibility = View.VISIBLE
            }

            // An empty name leaves any text already in the field unchanged.
            if (userProfile.fullName.isNotEmpty()) {
                binding.ietUsername.setText(userProfile.fullName)
            }

            // userEmail only decides whether the email row is shown; the text displayed is always
            // userProfile.email.
            var userEmail: String? = if (userProfile.email.isNotEmpty()) {
                userProfile.email
            } else {
                null
            }

            when (userProfile.signInType) {
                SignInType.Google -> {
                    binding.tvSignInType.text = rootContext.getString(R.string.connected_with_google)
                    binding.ivSignInType.setImageResource(R.drawable.ic_settings_google)
                }
                SignInType.Facebook -> {
                    binding.tvSignInType.text = rootContext.getString(R.string.connected_with_facebook)
                    binding.ivSignInType.setImageResource(R.drawable.ic_settings_fb)
                    // For Facebook sign-in the email is hidden even when the profile has one.
                    userEmail = null
                }
                else -> {
                    binding.tvSignInType.text = rootContext.getString(R.string.connected_with_email)
                    binding.ivSignInType.setImageResource(R.drawable.ic_settings_email)
                    // Only this branch sets the edit-email row's visibility. A non-admin with a
                    // named school and lockChangeEmail set gets GONE, while an admin gets VISIBLE.
                    binding.llEditEmail.visibility =
                        if (!isAdmin && userProfile.school.name.isNotEmpty() && userProfile.school.flags.lockChangeEmail) View.GONE else View.VISIBLE
                }
            }

            if (!userEmail.isNullOrEmpty()) {
                binding.tvUserEmail.text = userProfile.email
                binding.tvUserEmail.visibility = View.VISIBLE
            } else {
                binding.tvUserEmail.visibility = View.GONE
            }


            // The field is only ever disabled here, never re-enabled, so a later call with an
            // unlocked profile leaves it disabled on the same view.
            if (!isAdmin && userProfile.school.name.isNotEmpty() && userProfile.school.flags.lockChangeName) {
                binding.ietUsername.isEnabled = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {
                listeners.forEach {
                    it.onSaveClicked()
                }
            }

            R.id.rlAvatarStatus -> {
                listeners.forEach {
                    it.onAvatarClicked()
                }
            }

            R.id.llEditEmail -> {
                listeners.forEach {
                    it.onEditEmailClicked()
                }
            }
        }
    }

    override fun destroyView() {
        _binding = null
    }
}
