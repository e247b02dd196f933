/*
 * Builds the redeem-coupon dialog view and wires its controls to listeners. The close icon and
 * submit button go through onClick, and the field's end icon triggers onQrCodeClicked. An error
 * shown by setInputError is cleared, and the icon tint reset, by the text watcher on the next
 * edit. setLoadingViews toggles the submit spinner and locks the close icon. destroyView drops the
 * binding; after that, calls that read binding throw, while setLoadingViews does nothing.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.AlertRedeemCouponBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

/**
 * Implementation of RedeemCodeView interface.
 * It is responsible about the code input and validation.
 */
class RedeemCodeViewImpl(inflater: LayoutInflater, parent: ViewGroup?) :
    BaseObservableViewMvc<RedeemCodeView.Listener>(), RedeemCodeView {

    private var _binding: AlertRedeemCouponBinding? =
        AlertRedeemCouponBinding.inflate(inflater, parent, false)

    private val binding get() = _binding!!


    init {
        rootView = binding.root

        //setup text watcher
        binding.edtCouponCode.addTextChangedListener(object: TextWatcher{
            // Clearing here, before the text changes, removes the error on the first keystroke;
            // the null check skips the recolor on every later edit.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //check input error
                if(binding.edtCouponCodeTextInputLayout.error != null)
                {
                    //remove error
                    binding.edtCouponCodeTextInputLayout.error = null
                    //revert to theme color
                    val colorStateList: ColorStateList = ColorStateList.valueOf(
                        ContextCompat.getColor(rootContext, R.color.themeColor))
                    binding.edtCouponCodeTextInputLayout.setEndIconTintList(colorStateList)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }

        })


        //auto focus to code input
        binding.edtCouponCode.requestFocus()

        //consume clicks on the content area
        binding.llContent.setOnClickListener {

        }

        //setup click listeners
        binding.ivClose.setOnClickListener(this)
        // Both buttons share onClick, which dispatches on the view id.
        binding.btnSubmit.setOnClickListener(this)
        binding.edtCouponCodeTextInputLayout.setEndIconOnClickListener {
            for (listener in listeners) {
                listener.onQrCodeClicked()
            }
        }
    }

    /**
     * Set submit loading adn close button click ability.
     */
    override fun setLoadingViews(enabled: Boolean) {
        _binding?.let{ binding ->
            if(enabled)
            {
                binding.btnSubmit.showLoading(true)
                // While submit shows loading, the close icon cannot fire onCancelClicked.
                binding.ivClose.isEnabled = false
            }
            else
            {
                binding.btnSubmit.showLoading(false)
                binding.ivClose.isEnabled = true
            }
        }
    }

    override fun getCouponInput(): TextInputEditText
    {
        // Returns the live field, so callers read or change its text directly.
        return binding.edtCouponCode
    }

    /**
     * close input click manually
     */
    override fun performCloseClick() {
        // Goes through onClick, so listeners receive onCancelClicked exactly as they would for a
        // user tap.
        binding.ivClose.performClick()
    }

    /**
     * Set input error
     */
    override fun setInputError()
    {
        // Pairs the error text with a red end-icon tint; the text watcher reverts both on the next
        // edit.
        val colorStateList: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(rootContext,
            R.color.darkColorRed))
        binding.edtCouponCodeTextInputLayout.error = rootContext.getString(R.string.invalid_code)
        binding.edtCouponCodeTextInputLayout.setEndIconTintList(colorStateList)

    }

    override
    fun onClick(view: View?) {
        val item = view?.id
        // A null view, or any id other than ivClose and btnSubmit, falls through with no effect.
        when(item){

            R.id.ivClose -> {
                for(listener in listeners) {
                    listener.onCancelClicked(binding.edtCouponCode)
                }
            }
            R.id.btnSubmit -> {
                for(listener in listeners) {
                    listener.onSubmitClicked()
                }
            }
        }
    }

    override fun destroyView() {
        // After this, setLoadingViews does nothing, while the other methods that read binding
        // throw.
        _binding = null
    }
}
