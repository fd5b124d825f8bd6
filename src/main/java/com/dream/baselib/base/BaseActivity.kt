package com.dream.baselib.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.ScreenListeners
import androidx.room.ScreenActions
import androidx.viewbinding.ViewBinding
import com.dream.baselib.widget.LoadingDialog
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens. The binding class is the type argument VB; it is inflated by
 * reflection (its static inflate(LayoutInflater)) and set as the content view. Subclasses fill in
 * the open hooks they need; each one is a no-op here.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    val TAG: String = javaClass.simpleName

    lateinit var mBinding: VB

    /** The same object as [mBinding]. */
    val binding: VB
        /**
         * JvmName keeps this getter from clashing with getBinding() on the JVM.
         */
        @JvmName("requireBinding") get() = mBinding

    fun getBinding(): VB = mBinding

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mBinding = ScreenActions(layoutInflater, 8).invoke(bindingClass()) as VB
        setContentView(mBinding.root)
        // Pads the content view by the status bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(getContentView(), ScreenListeners(this, 3))

        // The hooks run in this fixed order, after the content view and insets are set.
        // initViewModel runs before createViewModel, so it can prepare what createViewModel
        // returns.
        initParam()
        initViewModel()
        // createViewModel is called once, here. Returning null leaves loading and error
        // unobserved.
        createViewModel()?.let { viewModel ->
            viewModel.loading.observe(this, FunctionObserver(0, ActivityCallback(this, 0)))
            viewModel.error.observe(this, FunctionObserver(1, ActivityCallback(this, 1)))
        }
        initTitleBar()
        initView()
        initViews()
        setupViews()
        initData()
        loadPrivacyList()
        initObserver()
        initCallback()
        initEvent()
        initListener()
        setListeners()
        setupListeners()
        bindListeners()
        bindNextButton()
        onPreload()
        showAd()
        onPostInit()
    }

    override fun onResume() {
        super.onResume()
        onResumeSetup()
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity goes, so it does not outlive its window.
        hideLoading()
        releaseResources()
        super.onDestroy()
    }

    /** Finds VB among the type arguments of the nearest generic superclass. */
    private fun bindingClass(): Class<*> {
        // The walk starts at the runtime class, so a deeper subclass that fixes VB further up
        // still finds it. The first ViewBinding class argument found wins.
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
        // Reached when VB is never given as a concrete class, for example a subclass that is still
        // generic in VB.
        throw IllegalStateException("$TAG: no ViewBinding type argument")
    }

    fun showLoading() {
        // The dialog is created on the first call and reused by later calls.
        val dialog = loadingDialog ?: LoadingDialog(this).also {
            it.message = "加载中..."
            loadingDialog = it
        }
        dialog.show()
    }

    fun hideLoading() {
        // This is a no-op when showLoading was never called.
        loadingDialog?.dismiss()
    }

    /** The screen's root view. */
    open fun getRootView(): View = mBinding.root

    /** The view padded by the window insets. */
    open fun getContentView(): View = getRootView()

    /** The view model whose loading and error state this screen shows. */
    open fun createViewModel(): BaseViewModel? = null

    /**
     * These creation hooks are called by onCreate in the order listed there.
     */
    open fun initParam() {}
    open fun initViewModel() {}
    open fun initTitleBar() {}
    open fun initView() {}
    open fun initViews() {}
    open fun setupViews() {}
    open fun initData() {}
    open fun loadPrivacyList() {}
    open fun initObserver() {}
    open fun initCallback() {}
    open fun initEvent() {}
    open fun initListener() {}
    open fun setListeners() {}
    open fun setupListeners() {}
    open fun bindListeners() {}
    open fun bindNextButton() {}
    open fun onPreload() {}
    open fun showAd() {}
    open fun onPostInit() {}
    /**
     * Called on every resume, after super.onResume.
     */
    open fun onResumeSetup() {}
    /**
     * Called from onDestroy, after the dialog is hidden and before super.onDestroy.
     */
    open fun releaseResources() {}
}
