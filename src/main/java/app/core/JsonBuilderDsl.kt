package app.core

import org.json.JSONArray
import org.json.JSONObject

// JsonBuilderKt's builders as their Kotlin callers write them (the block runs with the builder as receiver).
fun jsonObject(block: JsonBuilder.() -> Unit): JSONObject = JsonBuilderKt.jsonObject(block)

fun jsonArray(list: List<String>): JSONArray = JsonBuilderKt.jsonArray(list)
