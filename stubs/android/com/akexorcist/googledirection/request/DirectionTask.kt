/*
 * Stand-in for akexorcist's GoogleDirectionLibrary (not served): a request under way.
 */
package com.akexorcist.googledirection.request

class DirectionTask
