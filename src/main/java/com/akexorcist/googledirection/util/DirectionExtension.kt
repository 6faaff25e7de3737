/*
 * Lets a DirectionRequest be executed with two optional lambdas instead of a DirectionCallback
 * object, by wrapping them in an anonymous callback that forwards each result to the matching
 * lambda.
 */
package com.akexorcist.googledirection.util

import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.model.Direction
import com.akexorcist.googledirection.request.DirectionRequest
import com.akexorcist.googledirection.request.DirectionTask

fun DirectionRequest.execute(
    onDirectionSuccess: ((Direction?) -> Unit)? = null,
    onDirectionFailure: ((Throwable) -> Unit)? = null
): DirectionTask = execute(
    object : DirectionCallback {
        override fun onDirectionSuccess(direction: Direction?) {
            // A lambda left null turns its event into a no-op, so callers may pass only the
            // handler they need.
            onDirectionSuccess?.invoke(direction)
        }

        override fun onDirectionFailure(t: Throwable) {
            onDirectionFailure?.invoke(t)
        }
    }
)
