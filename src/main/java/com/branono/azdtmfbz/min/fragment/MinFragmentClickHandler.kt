/*
 * Routes clicks on the min fragment to screens, with the index fixed at construction choosing the
 * target: contact screens, the privacy list, a no-update toast, collection, cache, or the
 * component screen as the default. Each branch starts an activity from the fragment's context or
 * activity, and requireContext and requireActivity throw otherwise, so the handler must run only
 * while the fragment is attached. The clicked view argument is ignored.
 */
package com.branono.azdtmfbz.min.fragment

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.branono.azdtmfbz.component.activity.MyComponentActivity
import com.branono.azdtmfbz.min.activity.CacheActivity
import com.branono.azdtmfbz.min.activity.CollectionActivity
import com.dream.common.ui.activity.ContactUsActivity

class MinFragmentClickHandler(
    private val fragment: MinFragment,
    private val index: Int
) : Function1<Any, Unit> {
    override fun invoke(affectedView: Any) {
        when (index) {
            // Indexes 0 and 1 open the same contact screen and differ only in the "model" extra
            // they pass.
            0 -> {
                with(fragment.requireContext()) {
                    startActivity(Intent(this, ContactUsActivity::class.java).apply {
                        putExtras(bundleOf("model" to 0))
                    })
                }
            }

            1 -> {
                with(fragment.requireContext()) {
                    startActivity(Intent(this, ContactUsActivity::class.java).apply {
                        putExtras(bundleOf("model" to 1))
                    })
                }
            }

            2 -> {
                with(fragment.requireActivity()) {
                    startActivity(Intent(this, CommonPrivacyListActivity::class.java))
                }
            }

            3 -> {
                // Shows a fixed short toast saying there is no newer version; nothing is actually
                // checked.
                com.bumptech.glide.AppHelpers.toast(
                    fragment.requireContext(), Toast.LENGTH_SHORT, "暂无新版本"
                )
            }

            4 -> {
                with(fragment.requireActivity()) {
                    startActivity(Intent(this, CollectionActivity::class.java))
                }
            }

            5 -> {
                with(fragment.requireActivity()) {
                    startActivity(Intent(this, CacheActivity::class.java))
                }
            }
            else -> {
                with(fragment.requireActivity()) {
                    startActivity(Intent(this, MyComponentActivity::class.java))
                }
            }
        }
    }
}
