/*
 * Stand-in for akexorcist's GoogleDirectionLibrary (not served): runs a call for a Direction and
 * tells the callback its answer or its failure.
 */
package com.akexorcist.googledirection.request

import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.model.Direction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectionRequest(private val call: Call<Direction>) {

    fun execute(callback: DirectionCallback): DirectionTask {
        call.enqueue(object : Callback<Direction> {
            override fun onResponse(call: Call<Direction>, response: Response<Direction>) =
                callback.onDirectionSuccess(response.body())

            override fun onFailure(call: Call<Direction>, t: Throwable) = callback.onDirectionFailure(t)
        })
        return DirectionTask()
    }
}
