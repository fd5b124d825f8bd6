/*
 * Shows a fixed notice about the personal information collected. initData copies the multi-line
 * noticeText into the notice view, and the other lifecycle hooks do nothing.
 */
package com.dream.common.ui.activity

import android.view.View
import com.dream.baselib.base.BaseActivity
import com.dream.common.databinding.ActivityGatheInformationBinding

/**
 * @description: 收集个人信息清单 界面
 */
class GatheInformationActivity : BaseActivity<ActivityGatheInformationBinding>() {
    override fun getRootView(): View = binding.main

    override fun initViewModel() {}

    override fun initViews() {}

    override fun initData() {
        binding.noticeTextView.text = noticeText
    }

    override fun setListeners() {

    }

    override fun initCallback() {}

    /**
     * trimIndent removes the shared leading indent so each line starts flush. The property is set
     * at construction, before initData reads it.
     */
    private val noticeText = """
        收集个人信息清单明示
        我们非常重视信息安全，并采取一切合理可行的措施，保护您的个人信息。
        1、设备信息
        目的:用来作为我们服务的虚拟用户唯一标识(信息采用MD5加密传输和存储)、了解产品机型适配性、保障账号安全与系统运行安全、判断账号风险、保障政策服务、统计及排查异常崩溃信息场景:APP启动，同意隐私政策之后
        信息内容:网络信息(WLAN接入点、基站等。传感器信息、IP地址、接入网络的方式、网络质量数据、移动网络信息)、设备信息(用户标识ID、设备标识符(IMEI/OAID/Android ID等)、操作系统的设置信息、设备硬件信息)、日志信息
        收集方式:同意隐私政策后自动收集
        2、图片、视频信息
        目的:用于用户使用相关图片、视频功能或提交意见反馈附件
        场景: 使用app对应图片、视频功能和意见反馈选择附件
        信息内容:用户自行选择的图片或视频
        收集方式:用户使用有选择/上传图片或视频的功能后收集(非必要场景不会收集)
    """.trimIndent()

}
