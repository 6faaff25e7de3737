/*
 * Stand-in for akexorcist's GoogleDirectionLibrary (not served): hears how a request ended.
 */
package com.akexorcist.googledirection

import com.akexorcist.googledirection.model.Direction

interface DirectionCallback {
    fun onDirectionSuccess(direction: Direction?)
    fun onDirectionFailure(t: Throwable)
}
