/*
 * Loads avatar, emoji, category and wallpaper data through a TypeRepository and publishes each
 * response as LiveData. Most loaders create a new MutableLiveData on each call, pass the request
 * to the base class's safeApiCall or safeApiCallWithLoading, and return that holder, which gets a
 * value only in the success handler. getEmoType instead writes to the shared _emoType field, so
 * all its observers see each refresh. Failures are logged, and the category and wallpaper loaders
 * also report them through showError.
 */
package com.branono.azdtmfbz.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.AppHelpers
import com.dream.baselib.base.BaseViewModel
import com.branono.azdtmfbz.repo.TypeRepository
import com.branono.azdtmfbz.tab2.bean.AvaterBean
import com.branono.azdtmfbz.tab2.bean.EmoBean
import com.branono.azdtmfbz.tab2.bean.TopTypeBean
import com.branono.azdtmfbz.wallpaper.bean.Type
import com.branono.azdtmfbz.wallpaper.bean.WallpaperBean
import com.branono.azdtmfbz.wallpaper.bean.WallpaperList

class MainViewModel : BaseViewModel() {
    companion object {
        /**
         * Publishes the type list of getType's response (IndexedClickListener kind 12 calls it too).
         */
        @JvmStatic
        fun onTypeListLoaded(result: MutableLiveData<List<Type>>, viewModel: MainViewModel, data: WallpaperBean) {
            // Assigning value instead of using postValue means this must run on the main thread,
            // which LiveData enforces.
            result.value = data.typeList
            Log.e(viewModel.TAG, "getType: ${data.typeList}", )
        }
    }

    private val mainRepo = TypeRepository()
    /**
     * Shared by every getEmoType call, so each successful load replaces the last one for all
     * current observers.
     */
    val _emoType = MutableLiveData<TopTypeBean>()



    /**
     *
     * 获取头像列表
     */
    fun getAvaterList(type:String,size:String,typeNum:String,xx_timestamp:String,sign:String):MutableLiveData<ArrayList<AvaterBean>>{
        // A fresh holder per call means observers of an earlier call never receive this call's
        // result.
        val result = MutableLiveData<ArrayList<AvaterBean>>()

        safeApiCallWithLoading(
            call = {
                val results = mainRepo.getAvatarList(type,size,typeNum,xx_timestamp,sign)
                results
            },
            successHandler = { data ->
                result.value = data
            },
            errorHandler = { error ->
                AppHelpers.logDebug(TAG, "login:$error ")
            }
        )
        // If the request fails, the returned holder stays empty, since only the success handler
        // sets it.
        return result
    }

    /**
     *
     * 获取表情列表
     */
    fun getEmoList(typeId:Int):MutableLiveData<EmoBean>{
        val result = MutableLiveData<EmoBean>()
        safeApiCallWithLoading(
            call = {
                val results = mainRepo.getEmoList(typeId)
                results
            },
            successHandler = { data ->
                result.value = data
            },
            errorHandler = { error ->
                AppHelpers.logDebug(TAG, "login:$error ")
            }
        )
        return result
    }

    /**
     *
     * 获取表情分类列表
     */
    fun getEmoType(){
        // Returns nothing; callers must observe _emoType before or after calling to get the
        // result.
        safeApiCallWithLoading(
            call = {
                val results = mainRepo.getTopType()
                results
            },
            successHandler = { data ->
                _emoType.value = data
            },
            errorHandler = { error ->
                AppHelpers.logDebug(TAG, "login:$error ")
            }
        )
    }

    /**
     *
     * 获取分类列表
     */
    fun getType(type:String):MutableLiveData<List<Type>>{
        val result = MutableLiveData<List<Type>>()
        // Uses the variant without "WithLoading", unlike the avatar and emoji loaders.
        safeApiCall(
            call = {
                val results = mainRepo.getType(type)
                results
            },
            successHandler = { data: WallpaperBean ->
                onTypeListLoaded(result, this, data)
            },
            errorHandler = { error ->
                AppHelpers.logDebug(TAG, "login:$error ")
                showError("用户信息加载失败: $error")
            }
        )
        return result
    }
    /**
     *
     * 获取壁纸列表
     */
    fun getWallPagerList(typeId:String):MutableLiveData<WallpaperList>{
        val result = MutableLiveData<WallpaperList>()
        safeApiCall(
            call = {
                val results = mainRepo.getWallList(typeId)
                results
            },
            successHandler = { data ->
                result.value = data
            },
            errorHandler = { error ->
                AppHelpers.logDebug(TAG, "login:$error ")
                showError("用户信息加载失败: $error")
            }
        )
        return result
    }
}
