/*
 * Shows one component passed in through the intent and lets the user save it into a stored list
 * for its size. initData reads the bean, shows its icon and title, and decodes the JSON list
 * stored in CacheStore under the component's size. If an entry there has the same identification,
 * the screen is marked as saved. The add button appends the component to that list, writes the
 * list back and closes the screen; isSaved blocks a second append.
 */
package com.branono.azdtmfbz.component.activity

import android.view.View
import com.bumptech.glide.AppHelpers
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.CacheStore
import com.dream.baselib.utils.GsonUtils
import com.dream.common.ad.AdManager
import com.branono.azdtmfbz.databinding.ActivityComponentDetailsBinding
import viewext.onClick
import app.component.bean.ComponentBean

class ComponentDetailsActivity : BaseActivity<ActivityComponentDetailsBinding>() {

    var component: ComponentBean? = null
    var isSaved: Boolean = false

    override fun initData() {
        // The launching intent must carry a ComponentBean under "mItem"; every later component!!
        // in this class relies on this assignment.
        component = intent.getSerializableExtra("mItem") as ComponentBean

        binding.secondImage.setImageResource(
            component!!.icIcon
        )
        binding.descriptionText.text = component!!.mTitle

        val size = component!!.size
        // Saved lists are keyed by the component's size string, the same keys MyComponentActivity
        // reads by widget type.
        val savedJson = CacheStore.get(size)
        val selectList = if (savedJson.isNotEmpty()) {
            try {
                GsonUtils.fromJsonArray(
                    ComponentBean::class.java, savedJson
                )
            } catch (e: Exception) {
                AppHelpers.logError("解析列表失败: $size", e)
                emptyList<ComponentBean>()
            }
        } else {
            emptyList()
        }
        selectList.forEach {
            // A match on identification alone counts as saved, so a stored copy with a different
            // title or icon still blocks adding.
            if (it.identification == component!!.identification) {
                isSaved = true
                binding.bntAdd.text = "已保存"
            }
        }
    }

    override fun initParam() {
    }

    override fun initTitleBar() {
    }

    override fun showAd() {
        AdManager.showHalfScreenAd("interstitial_ad_zi_tab_3", this , null)
    }

    override fun getContentView(): View {
        return binding.main
    }

    override fun bindListeners() {
        binding.bntAdd.onClick {
            if (!isSaved) {
                // The list is read again at tap time rather than reused from initData, so the
                // append starts from the latest stored contents.
                val savedJson = CacheStore.get(component!!.size)
                val selectList = if (savedJson.isNotEmpty()) {
                    try {
                        GsonUtils.fromJsonArray(
                            ComponentBean::class.java, savedJson
                        )
                    } catch (e: Exception) {
                        AppHelpers.logError("解析列表失败: ${component!!.size}", e)
                        emptyList<ComponentBean>()
                    }
                } else {
                    emptyList()
                }
                val arrayList = ArrayList<ComponentBean>()
                arrayList.addAll(selectList)
                // With two stored items, three are written back. A list that could not be parsed
                // was replaced by an empty one, so its old contents are overwritten.
                arrayList.add(component!!)
                val toJsonString = GsonUtils.toJsonString(arrayList)
                CacheStore.put(component!!.size, toJsonString)
                isSaved = true
                binding.bntAdd.text = "已保存"
                finish()
            }
        }
        binding.bntBack.onClick {
            finish()
        }
    }
}
