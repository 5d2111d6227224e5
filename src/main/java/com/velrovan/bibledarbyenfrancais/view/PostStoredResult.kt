/*
 * Hands a coroutine's stored result back to its own onPostExecute callback.
 */
package com.velrovan.bibledarbyenfrancais.view

private fun postStoredResult(coroutine: utils.Companion.AsyncTaskCoroutine<Any?, Any?>) {
    coroutine.onPostExecute(coroutine.getResult())
}
