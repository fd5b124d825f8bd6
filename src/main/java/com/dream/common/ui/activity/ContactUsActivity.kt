/*
 * Hosts the feedback form. It greys the submit button, updates the button label with a live
 * character count while the user types, and sends taps through a 3000 ms debounce wrapper to a
 * FeedbackActions object with code 0.
 */
package com.dream.common.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import api.ApiService
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.network.NetworkClient
import com.dream.common.databinding.ActivityContactUsBinding
import viewext.DebouncedClickListener
import viewext.setRoundedBackground

class ContactUsActivity : BaseActivity<ActivityContactUsBinding>() {

    /**
     * Created when the activity object is built. If NetworkClient.retrofit is still null then,
     * construction throws IllegalStateException, so the client must be set up before this screen
     * opens.
     */
    val apiService: ApiService =
        (NetworkClient.retrofit ?: throw IllegalStateException("NetworkClient未初始化"))
            .create(ApiService::class.java)

    override fun initViews() {
        binding.btnSubmit.setRoundedBackground("#C8C8C9", 24f, null)
    }

    override fun setListeners() {
        // Code 0 picks this FeedbackActions instance's tap behaviour.
        binding.btnSubmit.setOnClickListener(DebouncedClickListener(3000L, FeedbackActions(this, 0)))

        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // For example, 37 typed characters gives the label "提交反馈(37/1000) ".
                binding.btnSubmit.text = buildString {
                    append("提交反馈(")
                    append(s.length)
                    append("/1000) ")
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        }.apply {
            // The watcher only takes effect once it is added here; without this line the label
            // never changes.
            binding.feedbackEdit.addTextChangedListener(this)
        }
    }

    override fun getRootView(): View = binding.main

    override fun initViewModel() {}

    override fun initData() {}

    override fun initCallback() {}

    companion object {
        const val DEFAULT_CODE = 0
    }
}
