package com.dream.baselib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.ScreenListeners
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.AppHelpers
import com.dream.baselib.net.NetResult
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's fragments. The binding class is the type argument VB, inflated by reflection
 * (its static inflate(LayoutInflater, ViewGroup, boolean)). Subclasses fill in the open hooks they
 * need; each one is a no-op here.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    val TAG: String = javaClass.simpleName

    lateinit var binding: VB

    /**
     * The view is inflated with the container for its layout params but not attached (attachToRoot
     * false), since the fragment manager adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass()
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the fragment's root by the status bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(view, ScreenListeners(this, 0))
        initExtra()
        // initExtra and initTemp run before the view model lookup. The first non-null of
        // getViewModel, provideViewModel and createViewModel is used. Errors are observed with
        // viewLifecycleOwner, so the observer ends with the view.
        initTemp()
        (getViewModel() ?: provideViewModel() ?: createViewModel())?.error?.observe(
            viewLifecycleOwner, FunctionObserver(1) { message: String? ->
                if (!message.isNullOrEmpty()) {
                    // Null or empty messages are skipped, so clearing the error shows nothing.
                    AppHelpers.toast(requireContext(), Toast.LENGTH_LONG, message)
                }
            })
        initView()
        initData()
        initRequest()
        loadData()
        initObserver()
        observeData()
        initListener()
        initClickListeners()
        bindClickListeners()
        showAd()
        showInterstitialAd()
    }

    /** Finds VB among the type arguments of the nearest generic superclass. */
    private fun bindingClass(): Class<*> {
        // This is the same lookup as in BaseActivity: the first ViewBinding class argument up the
        // superclass chain.
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("$TAG: no ViewBinding type argument")
    }

    /** Starts activity T with the given extras. */
    inline fun <reified T> intentActivityRight(bundle: Bundle) {
        // reified T lets the activity class be named at the call site. The bundle's extras are
        // added to the intent.
        val intent = Intent(requireActivity(), T::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** Starts the intent from the given fragment. */
    fun navigate(intent: Intent, fragment: Fragment) {
        fragment.startActivity(intent)
    }

    /** Observes this data for the owner's lifetime, handing each value to onSucceed. */
    fun <T> LiveData<T>.kObserveNetResult(owner: LifecycleOwner, block: NetResult<T>.() -> Unit) {
        // The block only registers handlers. It runs once, here, not once per value.
        val result = NetResult<T>().apply(block)
        // Without onSucceed in the block, delivered values are dropped.
        observe(owner, FunctionObserver(0) { value: T -> result.succeed?.invoke(value) })
    }

    /** The view model whose errors this fragment shows; three names are in use. */
    open fun getViewModel(): BaseViewModel? = null
    open fun provideViewModel(): BaseViewModel? = null
    open fun createViewModel(): BaseViewModel? = null

    /**
     * These view hooks are called by onViewCreated in the order listed there, each time the view
     * is created.
     */
    open fun initExtra() {}
    open fun initTemp() {}
    open fun initView() {}
    open fun initData() {}
    open fun initRequest() {}
    open fun loadData() {}
    open fun onDataLoaded() {}
    open fun initObserver() {}
    open fun observeData() {}
    open fun initListener() {}
    open fun initClickListeners() {}
    open fun bindClickListeners() {}
    open fun showAd() {}
    open fun showInterstitialAd() {}
}
