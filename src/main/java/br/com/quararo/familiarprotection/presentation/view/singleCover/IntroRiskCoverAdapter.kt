/*
 * Feeds a ViewPager with intro pages, one per OnBoardingItem, each showing that item's description
 * text and image resource. Each page view serves as its own key: instantiateItem adds the inflated
 * root to the container and returns it, isViewFromObject compares by that view, and destroyItem
 * removes it again.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import br.com.quararo.familiarprotection.databinding.ItemIntroRiskCoverBinding
import br.com.taltario.common.models.OnBoardingItem

class IntroRiskCoverAdapter(
    private val list: List<OnBoardingItem>
): PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = container.rootView.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Inflated unattached, since the root is added to the container explicitly below.
        val bind: ItemIntroRiskCoverBinding = ItemIntroRiskCoverBinding.inflate(inflater, container, false)
        bind.subTextView.text = list[position].description

        bind.onboargingImageView.setImageResource(list[position].image)

        container.addView(bind.root)
        return bind.root
    }
}
