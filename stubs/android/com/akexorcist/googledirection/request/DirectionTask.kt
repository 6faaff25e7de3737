/*
 * Stand-in for akexorcist's GoogleDirectionLibrary (not served): a request under way.
 */
package com.akexorcist.googledirection.request

import com.akexorcist.googledirection.model.Direction
import retrofit2.Call

class DirectionTask(val call: Call<Direction>)
