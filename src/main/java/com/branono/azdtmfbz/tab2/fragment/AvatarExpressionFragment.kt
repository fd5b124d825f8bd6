/*
 * Builds a tab with three avatar grids and a short list of emoticon packages, and opens detail
 * screens on taps. initView creates the adapters and starts the requests. observeData then fills
 * the emoticon list once the type list arrives: it loads packages for the first top-level type.
 * Each avatar grid observes its own request inside setupAvatarList. All data comes from a
 * MainViewModel shared with the host activity, so other fragments of that activity see the same
 * instance.
 */
package com.branono.azdtmfbz.tab2.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.dream.baselib.utils.AppUtils
import com.dream.baselib.utils.UrlUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.R
import com.branono.azdtmfbz.databinding.FragmentAvatarExpressionBinding
import com.branono.azdtmfbz.tab2.activity.AvatarActivity
import com.branono.azdtmfbz.tab2.activity.EmoListActivity
import com.branono.azdtmfbz.tab2.activity.EmoTypeListActivity
import com.branono.azdtmfbz.tab2.adapter.AvaterOneAdapter
import com.branono.azdtmfbz.tab2.adapter.EmoBigAdapter
import com.branono.azdtmfbz.tab2.bean.Children
import com.branono.azdtmfbz.vm.MainViewModel
import viewext.onClick
import java.util.Locale

class AvatarExpressionFragment :
    BaseFragment<FragmentAvatarExpressionBinding>() {

    /**
     * Scoped to the activity, so this fragment and getViewModel hand out the same instance the
     * activity and its other fragments use.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    lateinit var emoBigAdapter: EmoBigAdapter

    companion object {
        /**
         * Index into the type list's top entries; 0 selects the first type, whose packages fill
         * firstGridList.
         */
        const val defaultIndex = 0
    }

    override fun initView() {
        // Every section is built here before the view model requests finish.
        setupAvatarList(
            binding.oneRly,
            4,
            0
        )
        setupAvatarList(
            binding.twoRly,
            2,
            1
        )
        setupAvatarList(
            binding.threeRly,
            2,
            2
        )

        // Created here, before observeData registers its observer, which sets this adapter's
        // prefix, listener and list.
        emoBigAdapter = EmoBigAdapter(requireActivity())
        binding.firstGridList.layoutManager = LinearLayoutManager(requireActivity())
        binding.firstGridList.adapter = emoBigAdapter

        // Starts the type request whose result _emoType delivers to the observer in observeData.
        mainViewModel.getEmoType()

    }

    override fun showAd() {
        // Shows an interstitial under this placement key, with no callback.
        AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", requireActivity(),null)
    }

    override fun initData() {
    }

    override fun observeData() {
        // Indexing top with defaultIndex throws if the returned type list has no top entries.
        mainViewModel._emoType.observe(this) { topTypeBean ->
            mainViewModel.getEmoList(topTypeBean.top[AvatarExpressionFragment.defaultIndex].id)
                .observe(this) { emoBean ->
                    emoBigAdapter.prefix = emoBean.prefix
                    emoBigAdapter.setItemListener(EmoClickListener(this, emoBean, 0))
                    // Only the first four packages are shown. Click positions 0 to 3 therefore
                    // line up with the same indices in emoBean.packages.
                    emoBigAdapter.setList(emoBean.packages.take(4))
                    // The tapped package and the response prefix are passed in the bundle to
                    // EmoListActivity.
                    emoBigAdapter.setOnItemClickListener { adapter, view, position ->
                        val packageBean = emoBean.packages[position]
                        val bundle = Bundle()
                        bundle.putParcelable("data", packageBean)
                        bundle.putString("prefix", emoBean.prefix)
                        intentActivityRight<EmoListActivity>(bundle)
                    }
                }
        }
    }

    override fun initClickListeners() {
        // Opens the full type list with no extras.
        binding.bntMoreEmo.onClick {
            val context = requireActivity()
            context.startActivity(Intent(context, EmoTypeListActivity::class.java))
        }

        // The three "all" buttons pass fixed mId values "117", "118" and "119". These are the same
        // values the item click in setupAvatarList maps ids 800 to 802 to.
        binding.bntOneAll.onClick {
            var mIntent = Intent(requireContext(), AvatarActivity::class.java)
            var bundle = Bundle()
            bundle.putString("mId", "117")
            mIntent.putExtras(bundle)
            requireActivity().startActivity(mIntent)
        }
        binding.bntTwoAll.onClick {
            var mIntent = Intent(requireContext(), AvatarActivity::class.java)
            var bundle = Bundle()
            bundle.putString("mId", "118")
            mIntent.putExtras(bundle)
            requireActivity().startActivity(mIntent)
        }
        binding.bntThreeAll.onClick {
            var mIntent = Intent(requireContext(), AvatarActivity::class.java)
            var bundle = Bundle()
            bundle.putString("mId", "119")
            mIntent.putExtras(bundle)
            requireActivity().startActivity(mIntent)
        }
    }

    /**
     * Builds one grid with its own adapter and its own getAvaterList request. The response is
     * handed to ChildListCallback together with index and spanCount.
     */
    private fun setupAvatarList(
        avaterRly: RecyclerView,
        spanCount: Int,
        index: Int
    ) {
        val avaterOneAdapter = AvaterOneAdapter(R.layout.item_avater)
        avaterOneAdapter.mContext = requireActivity()
        avaterOneAdapter.clickHandler = AvatarExpressionFragmentHolder(this)
        avaterRly.layoutManager =
            GridLayoutManager(requireActivity(), spanCount)
        avaterRly.adapter = avaterOneAdapter
        // The same timestamp goes into the signed string and, as text, into the request, so both
        // carry one value.
        var timestamp = System.currentTimeMillis()
        var sign = AppUtils.getDeviceId(requireActivity()) + "HEAD_PORTRAIT" + timestamp
        Log.e(TAG, "setAvaterList原值: $sign")
        // The signature is the device id, the type and the timestamp joined, URL-encoded, then
        // lowercased. If encode returns null, the sign becomes "".
        sign = lowercaseOrDefault(UrlUtils.encode(sign), Locale.ENGLISH)
        Log.e(TAG, "setAvaterList加密后的值: $sign")
        mainViewModel.getAvaterList("HEAD_PORTRAIT", "4", "3", timestamp.toString(), sign)
            .observe(this) { avaterListBean ->
                ChildListCallback(avaterOneAdapter, index, spanCount).invoke(avaterListBean)
            }

        avaterOneAdapter.setOnItemClickListener { adapter, view, position ->
            val avaterBean = avaterOneAdapter.data[position]
            var mIntent = Intent(requireContext(), AvatarActivity::class.java)
            var bundle = Bundle()

            // The cast throws if an item in this adapter is not a Children.
            val type = (avaterBean as Children).id.toString()
            val lowercaseType = type.lowercase(Locale.ENGLISH)
            // Example: an id of 801 becomes "801" and maps to mId "118". Any id other than 800 to
            // 802 sends an empty mId.
            if (lowercaseType == "800") {
                bundle.putString("mId", "117")
            } else if (lowercaseType == "801") {
                bundle.putString("mId", "118")
            } else if (lowercaseType == "802") {
                bundle.putString("mId", "119")
            } else {
                bundle.putString("mId", "")
            }

            // This is the position within this grid's adapter, not across the three grids.
            bundle.putInt("mPosition", position)

            mIntent.putExtras(bundle)
            requireActivity().startActivity(mIntent)
        }
    }

    /**
     * Returns the activity-scoped model, so the base class works on the shared instance.
     */
    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    /**
     * Returns defaultValue only when value is null. A non-null value is lowercased with the given
     * locale.
     */
    fun lowercaseOrDefault(value: String?, locale: Locale, defaultValue: String = ""): String {
        return value?.lowercase(locale) ?: defaultValue
    }
}
