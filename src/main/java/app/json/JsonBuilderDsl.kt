package app.json

import app.functions.UnaryFunction
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// The config builders fill app.json's builders; these hand what they build to kotlinx's JSON DSL.

fun kotlinx.serialization.json.JsonObjectBuilder.putJsonObject(key: String, block: UnaryFunction) =
    put(key, buildObject(block))

fun kotlinx.serialization.json.JsonObjectBuilder.putJsonArray(key: String, block: UnaryFunction) =
    put(key, JsonArray(JsonArrayBuilder().also { block.apply(it) }.elements as List<kotlinx.serialization.json.JsonElement>))

fun kotlinx.serialization.json.JsonArrayBuilder.addJsonObject(block: UnaryFunction) =
    add(buildObject(block))

private fun buildObject(block: UnaryFunction): JsonObject = JsonObjectBuilder().also { block.apply(it) }.build()
