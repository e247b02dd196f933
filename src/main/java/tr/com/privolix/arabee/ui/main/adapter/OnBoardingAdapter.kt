/*
 * Supplies a fixed count of four onboarding pages to a RecyclerView-backed pager. Each page shows
 * an image, a title and a description, picked by position from three resource arrays. Each holder
 * loads all three arrays when it is created, so bind only indexes into them. Each array needs at
 * least four entries, or binding a later position throws an out-of-bounds error.
 */
package tr.com.privolix.arabee.ui.main.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.OnBoardingPagerItemBinding

class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.OnBoardingHolder>() {

  companion object {
    const val LIST_SIZE = 4
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingHolder {
    val binding = OnBoardingPagerItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    return OnBoardingHolder(binding)
  }

  override fun onBindViewHolder(holder: OnBoardingHolder, position: Int) {
    return holder.bind(position)
  }

  override fun getItemCount(): Int {
    return LIST_SIZE
  }

  inner class OnBoardingHolder(val binding: OnBoardingPagerItemBinding) :
          RecyclerView.ViewHolder(binding.root) {

    private var pageImages: TypedArray =
            binding.root.context.resources.obtainTypedArray(R.array.on_boarding_images)
    /**
     * Copies the resource ids out of the TypedArray and then recycles it, so pageImages must not
     * be read after this initializer; an entry with no resource id becomes -1.
     */
    private val pageImageIds =
            IntArray(pageImages.length()) { pageImages.getResourceId(it, -1) }
                    .also { pageImages.recycle() }
    private val pageTitleArr =
            binding.root.context.resources.getStringArray(R.array.on_boarding_titles)
    private val pageDescArr =
            binding.root.context.resources.getStringArray(R.array.on_boarding_descs)

    fun bind(position: Int) {
      binding.ivPage.setImageResource(pageImageIds[position])
      binding.tvPageTitle.text = pageTitleArr[position]
      binding.tvPageDesc.text = pageDescArr[position]
    }
  }
}
