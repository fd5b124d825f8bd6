/*
 * Holds one Boolean flag in LiveData so observers can react whenever setIsGuanli changes it.
 */
package com.branono.azdtmfbz.min.vm

import androidx.lifecycle.MutableLiveData

import com.dream.baselib.base.BaseViewModel

class CollectionViewModel : BaseViewModel() {
   var _isGuanli= MutableLiveData<Boolean>()

    fun setIsGuanli(isGuanLi:Boolean){
        // postValue delivers on the main thread later, so quick successive calls may leave
        // observers seeing only the last value.
        _isGuanli.postValue(isGuanLi)
    }
}
