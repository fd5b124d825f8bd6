package com.branono.azdtmfbz.tab2.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.room.ScreenActions
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.BaseViewModel
import com.branono.azdtmfbz.databinding.FragmentEmoticonsListBinding
import com.branono.azdtmfbz.tab2.adapter.EmoBigAdapter
import com.branono.azdtmfbz.vm.MainViewModel

class EmoticonsListFragment : BaseFragment<FragmentEmoticonsListBinding>(){
    private var typeId : Int?=null
    lateinit var emoBigAdapter: EmoBigAdapter

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun initView() {
        typeId = arguments?.getInt("typeId")
        emoBigAdapter = EmoBigAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = emoBigAdapter
        // Throws if the fragment was created without a "typeId" argument, because getInt on a null
        // bundle gives null; getInstance always sets one.
        // The observer body sets the prefix, the packages and the "more" listener (page type 1).
        mainViewModel.getEmoList(typeId!!).observe(this) { emoBean ->
            ScreenActions(this, 16).invoke(emoBean)
        }
    }

    override fun showAd() {
    }

    override fun initData() {
    }

    override fun observeData() {
    }

    override fun initClickListeners() {
    }

    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    /**
     * Create instances through getInstance so that the type id survives the fragment being
     * recreated from its arguments.
     */
    companion object {
        @JvmStatic
        fun getInstance(id: Int): EmoticonsListFragment {
            val instance = EmoticonsListFragment()
            val bundle = Bundle()
            bundle.putInt("typeId",id)
            instance.arguments = bundle
            return instance
        }
    }
}
