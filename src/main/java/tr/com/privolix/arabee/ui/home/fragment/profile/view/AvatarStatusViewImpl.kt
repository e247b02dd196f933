/*
 * Builds a dialog where the user picks a new status and avatar. It inflates one row per status and
 * one per avatar, highlights the starting ones, and mirrors each tap in a header preview. Picks
 * are kept in newUserStatus and newUserAvatar until Done. Done reports them to every listener, or
 * reports a close when both still equal the constructor values. The binding is valid from init
 * until destroyView. Only setLoadingViews and the delayed scroll read it null-checked; every other
 * member uses the non-null getter and needs it set.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.DialogAvatarStatusBinding
import tr.com.privolix.arabee.databinding.ListItemAvatarBinding
import tr.com.privolix.arabee.databinding.ListItemUserStatusBinding
import tr.com.privolix.arabee.enums.UserAvatar
import tr.com.privolix.arabee.enums.UserStatus
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class AvatarStatusViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val userStatus: UserStatus,
    private val userAvatar: UserAvatar,
) :
    BaseObservableViewMvc<AvatarStatusView.Listener>(), AvatarStatusView {

    /**
     * Working copies of the choice; the constructor values stay fixed so that Done can tell
     * whether anything changed.
     */
    private var newUserStatus = userStatus
    private var newUserAvatar = userAvatar

    /**
     * Row bindings kept in the same order as their views in llStatus and llAvatar, so a list index
     * identifies a row when re-highlighting.
     */
    private val statusViews = ArrayList<ListItemUserStatusBinding>()
    private val avatarViews = ArrayList<ListItemAvatarBinding>()

    private var _binding: DialogAvatarStatusBinding? = null
    /**
     * The !! makes any read after destroyView throw a NullPointerException.
     */
    private val binding get() = _binding!!

    init {

        _binding = DialogAvatarStatusBinding.inflate(inflater, parent, false)
        setRootView(binding.root)

        // All three clicks go to onClick, which tells them apart by view id.
        binding.rlClose.setOnClickListener(this)
        binding.rlClearStatus.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)

        // Must run after _binding is set, since both fill containers taken from it.
        setStatusViews()
        setAvatarViews()

    }

    override fun setLoadingViews(loading: Boolean) {
        _binding?.let {
            it.btnDone.showLoading(loading)
            it.ivClose.isEnabled = !loading
            it.rlClose.isEnabled = !loading
        }
    }

    override fun destroyView() {
        // Drops the row bindings and the root binding; after this only the null-checked paths may
        // run.
        statusViews.clear()
        avatarViews.clear()
        _binding = null
    }

    //status
    private fun setStatusViews() {

        // Starts from an empty container so that child indexes line up with statusViews.
        binding.llStatus.removeAllViews()

        UserStatus.getUserStatusNoDefault().forEachIndexed lit@{ index, userStatus ->

            val viewHolder = ListItemUserStatusBinding.inflate(inflater, parent,false)

            // A status with no icon leaves its row image empty.
            userStatus.iconId?.let {
                viewHolder.ivStatus.setImageResource(it)
            }

            viewHolder.flStatus.setOnClickListener {
                selectedStatus(userStatus, index)
            }

            // Only the starting status is highlighted here, and the header is set only if that
            // status is in the list; otherwise the header keeps its layout look.
            if (userStatus == this.userStatus) {
                setHeaderStatus(userStatus)
                viewHolder.flStatus.setBackgroundResource(R.drawable.status_rounded_bg)
            }

            statusViews.add(viewHolder)
            binding.llStatus.addView(viewHolder.root)
        }

    }

    private fun setHeaderStatus(userStatus: UserStatus) {

        // None, or any status without an icon, shows the empty backdrop and hides the icon.
        if (userStatus == UserStatus.None || userStatus.iconId == null) {
            binding.ivStatusBg.setImageResource(R.drawable.ic_status_empty)
            binding.ivStatus.visibility = View.GONE
        } else {
            binding.ivStatusBg.setImageResource(R.drawable.ic_status_bg)
            binding.ivStatus.setImageResource(userStatus.iconId)
            binding.ivStatus.visibility = View.VISIBLE
        }

    }

    /**
     * An index of -1 matches no row, so every row turns dashed; onClick relies on this to clear
     * the status to None.
     */
    private fun selectedStatus(userStatus: UserStatus, newStatIndex: Int) {

        newUserStatus = userStatus
        setHeaderStatus(userStatus)

        statusViews.forEachIndexed { index, ht ->

            if (index == newStatIndex) {
                ht.flStatus.setBackgroundResource(R.drawable.status_rounded_bg)
            } else {
                ht.flStatus.setBackgroundResource(R.drawable.status_dashed_rounded_bg)
            }

        }

    }

    //avatar
    private fun setAvatarViews() {

        binding.llAvatar.removeAllViews()
        // Stays -1 when the starting avatar is not in the list, which skips the scroll below.
        var newAvatarIndex = -1

        UserAvatar.getUserAvatarNoDefault().forEachIndexed lit@{ index, userAvatar ->

            val viewHolder = ListItemAvatarBinding.inflate(inflater, parent,false)

            viewHolder.ivAvatar.setImageResource(userAvatar.iconId)

            viewHolder.root.setOnClickListener {
                selectedAvatar(userAvatar, index)
            }

            if (userAvatar == this.userAvatar) {
                setHeaderAvatar(userAvatar)
                viewHolder.flAvatarSelected.visibility = View.VISIBLE
                newAvatarIndex = index
            }

            avatarViews.add(viewHolder)
            binding.llAvatar.addView(viewHolder.root)
        }

        if (newAvatarIndex >= 0) {
            scrollAvatarToPosition(newAvatarIndex)
        }
    }

    private fun scrollAvatarToPosition(newAvatarIndex: Int) {

        // Waits 500 ms so that the scroll view has a width; the view may be destroyed by then,
        // hence the null-checked reads.
        binding.llAvatar.postDelayed({
            val childCount = _binding?.llAvatar?.childCount ?: 0

            for (i in 0 until childCount) {

                if (i != newAvatarIndex) continue

                val tv = _binding?.llAvatar?.getChildAt(i)

                tv?.let {
                    val scrollWidth = _binding?.hsvAvatars?.width ?: 0
                    // Centres the child: with a 400 px wide scroller and a child at left 600 that
                    // is 100 wide, 600 - 200 + 50 scrolls to 450.
                    val scrollTo = tv.left - (scrollWidth / 2) + (tv.width / 2)
                    _binding?.hsvAvatars?.smoothScrollTo(
                        scrollTo,
                        tv.top
                    )
                }

                break

            }
        }, 500)
    }

    private fun setHeaderAvatar(userAvatar: UserAvatar) {
        binding.ivCurrAvatar.setImageResource(userAvatar.iconId)
    }

    private fun selectedAvatar(userAvatar: UserAvatar, newAvatarIndex: Int) {

        newUserAvatar = userAvatar
        setHeaderAvatar(userAvatar)

        // Shows the selection frame only on the tapped avatar and hides it on all others.
        avatarViews.forEachIndexed { index, ht ->
            ht.flAvatarSelected.visibility = if (index == newAvatarIndex) View.VISIBLE else View.GONE
        }

    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.rlClose -> {
                for (l in listeners) l.onCloseClicked()
            }

            R.id.rlClearStatus -> {
                selectedStatus(UserStatus.None, -1)
            }

            R.id.btnDone -> {
                for (l in listeners) {
                    // Checked per listener: if both picks are unchanged, for example the starting
                    // avatar tapped again, onCloseClicked is sent instead of onDoneClicked.
                    if (newUserAvatar == userAvatar && newUserStatus == userStatus) l.onCloseClicked()
                    else l.onDoneClicked(newUserAvatar, newUserStatus)
                }
            }

        }

    }

}
