/*
 * Converts between JSON text and objects with Gson. Serialization shares one lazily built Gson,
 * while array parsing creates a fresh one on each call. Every alias method delegates to
 * fromJsonArray or toJson2.
 */
package com.dream.baselib.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object GsonUtils {

    val gsonLazy = lazy {
        GsonBuilder()
            .create()
    }
    /**
     * 将 JSON 字符串转换为 List<T>
     *用例：
    val json = "[{\"name\":\"Alice\",\"age\":20}, {\"name\":\"Bob\",\"age\":22}]"
    val students = fromJsonArray(Student::class.java, json)
     * @param json JSON 字符串（必须是 JSON 数组格式， [{"name":"xxx"},{}]）
     * @return List<T>
     */
    fun <T> fromJsonArray(cls:Class<T>, json: String): ArrayList<T> {
        val gson = GsonBuilder().create()
        val list = ArrayList<T>()
        // asJsonArray throws if the top level is not an array; "[]" yields an empty list.
        val jsonArray = JsonParser.parseString(json).asJsonArray
        for (jsonElement in jsonArray) {
            // Each element is deserialized separately into cls, keeping array order.
            list.add(gson.fromJson(jsonElement,cls))
        }
        return list
    }
    fun <T> fromJsonArrays(cls: Class<T>, json: String): ArrayList<T> = fromJsonArray(cls, json)
    fun <T> fromJsonList(cls: Class<T>, json: String): ArrayList<T> = fromJsonArray(cls, json)
    fun <T> parseList(cls: Class<T>, json: String): ArrayList<T> = fromJsonArray(cls, json)
    fun toJson(o: Any?): String = toJson2(o)
    fun toJsonString(o: Any?): String = toJson2(o)
     fun toJson2(o: Any?): String {
         // Gson serializes a null argument as the text "null".
         return gsonLazy.value.toJson(o)
     }
}
